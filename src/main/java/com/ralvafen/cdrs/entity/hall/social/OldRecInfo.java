/*
 * Holds an OutputBean pairing a record-count string with a list of five-field rows, all read and
 * changed through plain getters and setters. Nothing is initialized or transformed, so a caller
 * walking getOutput().getResultset() must handle null at each step.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class OldRecInfo extends BaseEntity {
    /**
     * The same reference is returned as was set; it is null until setOutput runs.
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
         * Independent of resultset; parse it before using it as a number, and expect that it may
         * not match the list size.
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
            // Returns the live list, not a copy, so edits through it reach this bean.
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Static, so rows exist without an outer instance; each field starts null.
         */
        public static class ResultsetBean {
            private String aae034;
            private String aac003;
            private String aae042;
            private String tsxx;
            private String aac001;

            public String getAae034() {
                return aae034;
            }

            public void setAae034(String aae034) {
                this.aae034 = aae034;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            /**
             * Pass-through; the text is neither trimmed nor checked.
             */
            public String getTsxx() {
                return tsxx;
            }

            public void setTsxx(String tsxx) {
                this.tsxx = tsxx;
            }

            public String getAae042() {
                return aae042;
            }

            public void setAae042(String aae042) {
                this.aae042 = aae042;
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
