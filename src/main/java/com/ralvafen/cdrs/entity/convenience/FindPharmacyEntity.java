/*
 * Holds one OutputBean whose text record count and list of ResultsetBean rows follow the wrapper
 * of the sibling entities, with six String fields in each row. All six names also exist in the
 * HospitalDetailEntity row, and akb020 and akb021 also exist in the FindHospitalEntity row, yet
 * each class stands alone and nothing maps values between them.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class FindPharmacyEntity extends BaseEntity {
    /**
     * Starts as null, so check getOutput before asking for rows.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    public static class OutputBean {
        /**
         * Stored as text and never compared with the list size.
         */
        private String recordcount;
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        public void setRecordcount(String recordcount) {
            this.recordcount = recordcount;
        }

        /**
         * Returns the same list object that setResultset stored, not a copy.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * The accessors below come in a different order from the fields, with aae013 first; this
         * order has no effect on behaviour.
         */
        public static class ResultsetBean {
            private String akb020;
            private String ykd064;
            private String aae006;
            private String aae013;
            private String akb021;
            private String aae005;

            public String getAae013() {
                return aae013;
            }

            public void setAae013(String aae013) {
                this.aae013 = aae013;
            }

            public String getAkb020() {
                return akb020;
            }

            public void setAkb020(String akb020) {
                this.akb020 = akb020;
            }

            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getYkd064() {
                return ykd064;
            }

            public void setYkd064(String ykd064) {
                this.ykd064 = ykd064;
            }

            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getAae005() {
                return aae005;
            }

            public void setAae005(String aae005) {
                this.aae005 = aae005;
            }
        }
    }
}
