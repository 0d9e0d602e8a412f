/*
 * Uses the same three-level shape as the other entities here: the entity holds an OutputBean,
 * which holds a text record count and a list of ResultsetBean rows with ten String fields. Values
 * pass through unchanged, because every method either returns a field or assigns one.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class DaBingBuChongEntity extends BaseEntity {
    /**
     * Null on a new instance, so callers must set it before any chained getter call through it.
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
         * A text count kept apart from the list, so it may disagree with resultset.size() or be
         * null.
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

        /**
         * Keeps the given list reference rather than a copy, so caller and bean share one list.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Ten String fields whose accessors appear in a different order from the declarations;
         * this changes nothing at runtime because access is by name.
         */
        public static class ResultsetBean {
            private String akc062;
            private String aab001;
            private String aab004;
            private String akc010;
            private String aae002;
            private String yac212;
            private String jfblhj;
            private String yae205;
            private String aae143;
            private String aac001;

            public String getAkc062() {
                return akc062;
            }

            public void setAkc062(String akc062) {
                this.akc062 = akc062;
            }

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getAkc010() {
                return akc010;
            }

            public void setAkc010(String akc010) {
                this.akc010 = akc010;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            public String getYac212() {
                return yac212;
            }

            public void setYac212(String yac212) {
                this.yac212 = yac212;
            }

            public String getJfblhj() {
                return jfblhj;
            }

            public void setJfblhj(String jfblhj) {
                this.jfblhj = jfblhj;
            }

            public String getYae205() {
                return yae205;
            }

            public void setYae205(String yae205) {
                this.yae205 = yae205;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            /**
             * The aab004 and aae143 accessors come last, after aac001, though both fields are
             * declared earlier; look up a field's accessor by name rather than by position.
             */
            public String getAab004() {
                return aab004;
            }

            public void setAab004(String aab004) {
                this.aab004 = aab004;
            }

            public String getAae143() {
                return aae143;
            }

            public void setAae143(String aae143) {
                this.aae143 = aae143;
            }

        }
    }
}
