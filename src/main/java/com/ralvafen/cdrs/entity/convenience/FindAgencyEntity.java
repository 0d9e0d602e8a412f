/*
 * Carries a result with five String fields per row inside the same wrapper shape as DrugEntity:
 * FindAgencyEntity holds one OutputBean, which holds a text record count and a list of
 * ResultsetBean rows. Values pass through untouched, and each one starts as null and changes only
 * through its own setter.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class FindAgencyEntity extends BaseEntity {
    /**
     * Null until setOutput runs, so callers have to check it before they reach the rows.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    public static class OutputBean {
        private String recordcount;
        /**
         * The count and this list are never checked against each other, and a null or empty list
         * is stored as given.
         */
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        public void setRecordcount(String recordcount) {
            this.recordcount = recordcount;
        }

        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        public static class ResultsetBean {
            private String yke212;
            /**
             * aae005 and aae006 share their names with fields in the FindPharmacyEntity and
             * HospitalDetailEntity rows, but each class keeps its own values.
             */
            private String aae005;
            private String aab034;
            private String aae006;
            private String yke211;

            public String getYke212() {
                return yke212;
            }

            public void setYke212(String yke212) {
                this.yke212 = yke212;
            }

            public String getAae005() {
                return aae005;
            }

            public void setAae005(String aae005) {
                this.aae005 = aae005;
            }

            public String getAab034() {
                return aab034;
            }

            public void setAab034(String aab034) {
                this.aab034 = aab034;
            }

            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getYke211() {
                return yke211;
            }

            public void setYke211(String yke211) {
                this.yke211 = yke211;
            }
        }
    }
}
