/*
 * Carries the widest of the three related row layouts in this package: ten string fields per row,
 * against seven in OldCityQueryEntity and six in OldTownQueryEntity. It uses the same chain from
 * the entity to an OutputBean to a ResultsetBean list, with recordcount kept as a separate string.
 * Accessors only store and return values, so nulls and empty strings travel through untouched. Any
 * display formatting must happen in the caller.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class OldGovQueryEntity extends BaseEntity {
    /**
     * Null until set; getOutput never creates an OutputBean on demand.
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
         * A string set on its own; it is not computed from the list.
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
            // Keeps the caller's list reference rather than copying it.
            this.resultset = resultset;
        }

        /**
         * Static nested class with ten fields, none initialized, so a new row returns null from
         * every getter.
         */
        public static class ResultsetBean {
            private String yab003;
            private String aic162;
            private String aae003;
            private String aae145;
            private String aae036;
            private String aac003;
            private String yic406;
            private String aab004;
            private String aic142;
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

            public String getYic406() {
                return yic406;
            }

            public void setYic406(String yic406) {
                this.yic406 = yic406;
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

            /**
             * Returned raw; unlike the amount getters in BornEntity and InjuryQueryEntity, no "--"
             * substitution happens here.
             */
            public String getAae145() {
                return aae145;
            }

            public void setAae145(String aae145) {
                this.aae145 = aae145;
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

            public String getAic162() {
                return aic162;
            }

            public void setAic162(String aic162) {
                this.aic162 = aic162;
            }

            /**
             * A pass-through accessor; nothing validates or trims its contents.
             */
            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

        }
    }
}
