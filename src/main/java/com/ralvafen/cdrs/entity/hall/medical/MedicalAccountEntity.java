/*
 * Holds a two-level result. The entity wraps one OutputBean, which carries a record count and a
 * list of ResultsetBean rows, and each row holds five plain strings. Callers reach row data
 * through getOutput().getResultset(). Since no field is initialized here, each step may return
 * null until its setter has run.
 */
package com.ralvafen.cdrs.entity.hall.medical;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class MedicalAccountEntity extends BaseEntity {
    /**
     * Null until setOutput is called; getOutput hands back this same reference.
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
         * Kept as text and set separately from resultset, so nothing here keeps it equal to the
         * list size.
         */
        private String recordcount;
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

        /**
         * Static, so a row can be created without an enclosing OutputBean; a row has no link back
         * to its parent.
         */
        public static class ResultsetBean {
            private String bnzc;
            private String bnsr;
            private String akc087;
            private String lnjzsr;
            private String aac001;

            public String getBnsr() {
                return bnsr;
            }

            public void setBnsr(String bnsr) {
                this.bnsr = bnsr;
            }

            public String getBnzc() {
                return bnzc;
            }

            public void setBnzc(String bnzc) {
                this.bnzc = bnzc;
            }


            public String getAkc087() {
                return akc087;
            }

            public void setAkc087(String akc087) {
                this.akc087 = akc087;
            }

            public String getLnjzsr() {
                return lnjzsr;
            }

            public void setLnjzsr(String lnjzsr) {
                this.lnjzsr = lnjzsr;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

        }
    }
}
