/*
 * Stores a result set as an entity holding one OutputBean, which holds a record count and a list
 * of ResultsetBean rows with thirteen String fields each. Callers populate the tree through
 * setters and read it back through getters. The objects share no state beyond the references a
 * caller hands in. Since the list is stored as given and nothing is validated, emptiness, nulls
 * and agreement between count and rows are left to whoever builds and reads the object.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class GovOldDetailEntity extends  BaseEntity {
    /**
     * Null until assigned; getOutput returns whatever reference was last set, including null.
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
         * Stored as text, so a value of "3" is never checked against a list that might hold two or
         * four rows.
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
         * Assigns the reference without copying, so the caller and this bean share one list.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Thirteen independent String fields with no defaults; each reads as null until its setter
         * runs.
         */
        public static class ResultsetBean {
            private String aab001;
            private String aaa042;
            private String jfjs;
            private String aaa041;
            private String grhzhje;
            private String aae002;
            private String yac212;
            private String aae143;
            private String aab004;
            private String aac001;
            private String dwhzhje;
            private String yae204;
            private String aac003;

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getAaa042() {
                return aaa042;
            }

            public void setAaa042(String aaa042) {
                this.aaa042 = aaa042;
            }

            public String getJfjs() {
                return jfjs;
            }

            public void setJfjs(String jfjs) {
                this.jfjs = jfjs;
            }

            public String getAaa041() {
                return aaa041;
            }

            public void setAaa041(String aaa041) {
                this.aaa041 = aaa041;
            }

            public String getGrhzhje() {
                return grhzhje;
            }

            public void setGrhzhje(String grhzhje) {
                this.grhzhje = grhzhje;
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

            public String getDwhzhje() {
                return dwhzhje;
            }

            public void setDwhzhje(String dwhzhje) {
                this.dwhzhje = dwhzhje;
            }

            public String getYae204() {
                return yae204;
            }

            public void setYae204(String yae204) {
                this.yae204 = yae204;
            }

            /**
             * Last accessor pair; a new field needs both a getter and a setter here to be readable
             * and writable as a bean property.
             */
            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }
        }
    }
}
