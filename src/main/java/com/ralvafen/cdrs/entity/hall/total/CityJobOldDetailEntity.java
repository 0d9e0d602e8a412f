/*
 * Holds a query result as an entity, an OutputBean and a list of ResultsetBean rows of fifteen
 * String fields each. The outer object only points at the OutputBean, which in turn owns the count
 * and the list. Getters return the stored references and setters replace them, with no copying,
 * validation or computed values anywhere. All fields are plain strings whatever they hold, so
 * arithmetic or comparison on them needs parsing by the caller.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class CityJobOldDetailEntity extends BaseEntity {
    /**
     * Left null until setOutput is called; nothing in this class creates an OutputBean on its own.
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
         * A String, not a number, and not kept in step with resultset; whether to trust it over
         * resultset.size() or the reverse is up to the reader.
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
         * Returns the live list, so mutating it changes the rows held by this OutputBean.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Fifteen String fields, each with a plain getter and setter; an unset field reads as null
         * rather than as an empty string.
         */
        public static class ResultsetBean {
            private String aab001;
            private String dwjfje;
            private String aaa042;
            private String aaa041;
            private String aic020;
            private String aic024;
            private String aae120;
            private String dwjfrq;
            private String aae002;
            private String grjfje;
            private String yic486;
            private String yac212;
            private String aae143;
            private String aab004;
            private String aac001;

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getDwjfje() {
                return dwjfje;
            }

            public void setDwjfje(String dwjfje) {
                this.dwjfje = dwjfje;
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

            public String getAic020() {
                return aic020;
            }

            public void setAic020(String aic020) {
                this.aic020 = aic020;
            }

            public String getAic024() {
                return aic024;
            }

            public void setAic024(String aic024) {
                this.aic024 = aic024;
            }

            public String getAae120() {
                return aae120;
            }

            public void setAae120(String aae120) {
                this.aae120 = aae120;
            }

            public String getDwjfrq() {
                return dwjfrq;
            }

            public void setDwjfrq(String dwjfrq) {
                this.dwjfrq = dwjfrq;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            public String getGrjfje() {
                return grjfje;
            }

            public void setGrjfje(String grjfje) {
                this.grjfje = grjfje;
            }

            public String getYic486() {
                return yic486;
            }

            public void setYic486(String yic486) {
                this.yic486 = yic486;
            }

            public String getYac212() {
                return yac212;
            }

            public void setYac212(String yac212) {
                this.yac212 = yac212;
            }

            /**
             * The aab004 accessors sit before the aae143 ones although the fields are declared the
             * other way round. Java resolves members by name, so this order has no effect on
             * behaviour.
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

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

        }
    }
}
