/*
 * Wraps a result as one OutputBean with a record-count string and a list of six-field rows, all
 * held as text. Accessors only store and return references. Values, null and empty ones included,
 * reach the caller exactly as set.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class OldTownQueryEntity extends BaseEntity {
    /**
     * Null until setOutput runs; getOutput never builds one itself.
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
         * Stored text, not tied in code to resultset's size.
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
            // Stores the given list itself, so the caller and the bean then share it.
            this.resultset = resultset;
        }

        /**
         * A static nested row type with its own identity, distinct from the similar row classes of
         * OldCityQueryEntity and OldGovQueryEntity.
         */
        public static class ResultsetBean {
            private String yab003;
            private String aae003;
            private String aae036;
            private String ync050;
            private String aac003;
            private String aac002;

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

            /**
             * The only field found in this row layout and not in the other two related query
             * entities; passed through unchanged.
             */
            public String getYnc050() {
                return ync050;
            }

            public void setYnc050(String ync050) {
                this.ync050 = ync050;
            }

            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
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
