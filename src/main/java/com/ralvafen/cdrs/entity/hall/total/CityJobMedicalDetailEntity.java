/*
 * Wraps one result set in the same shape as the other entities in this package: an OutputBean with
 * a text record count and a list of rows, each row a ResultsetBean of fourteen String fields.
 * Objects are filled only through setters and read through getters. There are no defaults other
 * than Java's null, no copying of the list and no checks. Agreement between the count and the
 * rows, and the format of each field, depend entirely on whoever populates the object.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class CityJobMedicalDetailEntity extends BaseEntity {
    /**
     * The only state of the outer object; it is null on a fresh instance and again after
     * setOutput(null).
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
         * Held as a String with no link to resultset.size(), so a caller needing a number must
         * parse it and handle null or malformed text itself.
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
         * Stores the caller's list reference directly, so later adds or removes on that list are
         * seen through getResultset; passing null clears the rows.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Each row has fourteen independent String fields with one getter and one setter apiece;
         * none is required, so any of them may come back null.
         */
        public static class ResultsetBean {
            private String yf;
            private String aaa042;
            private String aaa041;
            private String akc010;
            private String grsj;
            private String dwsj;
            private String aae002;
            private String nd;
            private String yac212;
            private String aae143;
            private String aab004;
            private String aac001;
            private String hrzhhj;
            private String yae204;

            /**
             * Accessor names come from the field name with its first letter capitalised, for
             * example yf becomes getYf and setYf. Renaming a field without its accessors breaks
             * that pairing for name-based tools.
             */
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

            public String getAkc010() {
                return akc010;
            }

            public void setAkc010(String akc010) {
                this.akc010 = akc010;
            }

            public String getGrsj() {
                return grsj;
            }

            public void setGrsj(String grsj) {
                this.grsj = grsj;
            }

            public String getDwsj() {
                return dwsj;
            }

            public void setDwsj(String dwsj) {
                this.dwsj = dwsj;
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

            public String getHrzhhj() {
                return hrzhhj;
            }

            public void setHrzhhj(String hrzhhj) {
                this.hrzhhj = hrzhhj;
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
