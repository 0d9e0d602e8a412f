/*
 * Wraps a query result in nested beans: the entity holds one OutputBean, the OutputBean holds a
 * text record count and a list of ResultsetBean rows, and each row holds eleven String fields.
 * Every method is a plain getter or setter, so the structure carries data without any computation,
 * copying or checks.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class InjuryDetailEntity extends BaseEntity {
    /**
     * Null until setOutput runs; chained reads through it need a null check first.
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
         * Separate from resultset and never recomputed, so a count of "0" beside a non-empty list,
         * or the reverse, passes unchallenged.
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
         * Stores the caller's list itself, so later edits to that list change these rows.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Eleven String fields, each null until its setter is called; no field is required and
         * none is converted.
         */
        public static class ResultsetBean {
            private String aab001;
            private String aae002;
            private String aaa042;
            private String aaa041;
            private String yac212;
            private String aae143;
            private String aab004;
            private String alc001;
            private String aac001;
            private String ylc237;
            private String yae205;

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            public String getAaa042() {
                return aaa042;
            }

            public void setAaa042(String aaa042) {
                this.aaa042 = aaa042;
            }

            public String getAaa041() {
                return aaa041;
            }

            public void setAaa041(String aaa041) {
                this.aaa041 = aaa041;
            }

            public String getYac212() {
                return yac212;
            }

            public void setYac212(String yac212) {
                this.yac212 = yac212;
            }

            public String getAae143() {
                return aae143;
            }

            public void setAae143(String aae143) {
                this.aae143 = aae143;
            }

            public String getAab004() {
                return aab004;
            }

            public void setAab004(String aab004) {
                this.aab004 = aab004;
            }

            public String getAlc001() {
                return alc001;
            }

            public void setAlc001(String alc001) {
                this.alc001 = alc001;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            public String getYlc237() {
                return ylc237;
            }

            public void setYlc237(String ylc237) {
                this.ylc237 = ylc237;
            }

            /**
             * Final accessor pair; a field added below needs its own getter and setter to be
             * visible as a bean property.
             */
            public String getYae205() {
                return yae205;
            }

            public void setYae205(String yae205) {
                this.yae205 = yae205;
            }
        }
    }
}
