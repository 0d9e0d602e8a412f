/*
 * Holds a query result in three nested levels: the entity keeps one OutputBean, which keeps a
 * record count and a list of ResultsetBean rows, each a flat set of fourteen string fields. Every
 * accessor stores or returns its field unchanged, with no defaults, trimming or checks, so a value
 * never set reads back as null. Callers reach a row by getOutput(), then getResultset(), then an
 * index, and either of the first two steps can yield null if nothing was set.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class LoseJobDetailEntity extends BaseEntity {

    /**
     * Null until setOutput is called; the getter hands back the same object reference, so changes
     * made through it are seen by this entity.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    /**
     * Static nested class, so it can be built without an outer entity instance, and it carries no
     * link back to the entity that holds it.
     */
    public static class OutputBean {

        /**
         * Kept as a string exactly as given; nothing here parses it or compares it with the size
         * of resultset, so the two can differ.
         */
        private String recordcount;
        /**
         * The list reference is stored and returned as is, not copied, so adding to or clearing
         * the returned list changes this bean's rows.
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

        /**
         * One row of the result; its getters and setters follow a different order from the field
         * declarations, which has no effect on behaviour.
         */
        public static class ResultsetBean {

            /**
             * All fourteen values are strings, so any numeric content arrives as text and any
             * conversion is left to the code that reads it.
             */
            private String aae002;
            private String aae143;
            private String ajc030;
            private String ajc031;
            private String ajc020;
            private String yac212;
            private String aab004;
            private String nd;
            private String aaa042;
            private String aab001;
            private String aaa041;
            private String aac001;
            private String yf;
            private String yae204;

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getYf() {
                return yf;
            }

            public void setYf(String yf) {
                this.yf = yf;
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

            public String getAjc031() {
                return ajc031;
            }

            public void setAjc031(String ajc031) {
                this.ajc031 = ajc031;
            }

            public String getAjc020() {
                return ajc020;
            }

            public void setAjc020(String ajc020) {
                this.ajc020 = ajc020;
            }

            public String getAjc030() {
                return ajc030;
            }

            public void setAjc030(String ajc030) {
                this.ajc030 = ajc030;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            public String getNd() {
                return nd;
            }

            public void setNd(String nd) {
                this.nd = nd;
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
