/*
 * Models a query result as three nested plain beans: the entity holds one OutputBean, the
 * OutputBean holds a record count and a list of ResultsetBean rows, and each row holds twelve
 * String fields. Data enters only through setters and leaves only through getters. No method
 * converts, validates or derives anything, so whatever a caller stores is exactly what later
 * readers get back. Every value, the count included, is kept as text, so number or date parsing
 * falls to the code that reads it.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class BornDetailEntity extends BaseEntity {
    /**
     * Null until setOutput runs, so a reader walking getOutput().getResultset() has to handle a
     * missing output before it reaches the list.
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
         * Independent of resultset: nothing recomputes it from the list, so a count of "5" can sit
         * beside a list of two rows, and it may also be null or a non-numeric string.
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
         * Hands back the stored list itself, not a copy, and null if setResultset was never
         * called; a null list and an empty list stay distinct here.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Static, so rows can be built without an enclosing OutputBean. Each accessor follows the
         * getX/setX bean pattern on the field name, so the field names are the property names seen
         * by any name-based mapping.
         */
        public static class ResultsetBean {
            private String aab001;
            private String aae002;
            private String amc001;
            private String aaa042;
            private String aaa041;
            private String ymc244;
            private String yac212;
            private String aae143;
            private String aab004;
            private String ymc237;
            private String aac001;
            private String yae204;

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

            public String getAmc001() {
                return amc001;
            }

            public void setAmc001(String amc001) {
                this.amc001 = amc001;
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

            public String getYmc244() {
                return ymc244;
            }

            public void setYmc244(String ymc244) {
                this.ymc244 = ymc244;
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

            public String getYmc237() {
                return ymc237;
            }

            public void setYmc237(String ymc237) {
                this.ymc237 = ymc237;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            public String getYae204() {
                return yae204;
            }

            public void setYae204(String yae204) {
                this.yae204 = yae204;
            }
        }
    }
}
