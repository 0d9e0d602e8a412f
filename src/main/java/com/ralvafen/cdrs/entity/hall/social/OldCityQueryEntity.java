/*
 * Holds one OutputBean whose recordcount string and resultset list are exposed through plain
 * accessors; each row has seven fields. No value is parsed, formatted or defaulted, so every
 * getter can return null until its setter runs. The list getter returns the shared list itself.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class OldCityQueryEntity extends BaseEntity {
    /**
     * Null until setOutput is called; the same reference is handed back.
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
         * Not linked to resultset. A caller using it as a count must parse it and allow for a
         * mismatch with the list length.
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
            // Returns the stored reference, so changes a caller makes to it alter this bean's
            // rows.
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * A static nested row type, separate from the row types of OldTownQueryEntity and
         * OldGovQueryEntity despite their shared field names.
         */
        public static class ResultsetBean {
            private String yab003;
            private String aae003;
            private String aae036;
            private String aac003;
            private String aab004;
            private String aic142;
            private String aac002;

            /**
             * Pass-through: the text comes back exactly as set, empty string included.
             */
            public String getAae003() {
                return aae003;
            }

            public void setAae003(String aae003) {
                this.aae003 = aae003;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getAae036() {
                return aae036;
            }

            public void setAae036(String aae036) {
                this.aae036 = aae036;
            }

            public String getAic142() {
                return aic142;
            }

            public void setAic142(String aic142) {
                this.aic142 = aic142;
            }

            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
            }

            public String getAab004() {
                return aab004;
            }

            public void setAab004(String aab004) {
                this.aab004 = aab004;
            }

            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

        }
    }
}
