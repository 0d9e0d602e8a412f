/*
 * Represents a result set as an entity with one OutputBean, whose text record count and list of
 * ResultsetBean rows are set and read directly. Each row has eight String fields. Nothing is
 * copied, parsed or checked, so values come back exactly as they were stored.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class HistoryInfoCityEntity extends BaseEntity {
    /**
     * Null until setOutput runs; a reader must check it before reaching the count or the rows.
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
         * Not derived from resultset, so the count and the actual number of rows can differ, and
         * either may be null.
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
         * Stores the list reference as passed, so the caller and this bean see the same list
         * afterwards.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Eight String fields, the fewest of the row types in these entities, each with a simple
         * getter and setter and null when unset.
         */
        public static class ResultsetBean {
            private String aac031;
            private String zhmx;
            private String yac211;
            private String yac033;
            private String aab004;
            private String aab001;
            private String aae140;
            private String yab003;

            public String getAac031() {
                return aac031;
            }

            public void setAac031(String aac031) {
                this.aac031 = aac031;
            }

            public String getZhmx() {
                return zhmx;
            }

            public void setZhmx(String zhmx) {
                this.zhmx = zhmx;
            }

            public String getYac211() {
                return yac211;
            }

            public void setYac211(String yac211) {
                this.yac211 = yac211;
            }

            public String getYac033() {
                return yac033;
            }

            public void setYac033(String yac033) {
                this.yac033 = yac033;
            }

            public String getAab004() {
                return aab004;
            }

            public void setAab004(String aab004) {
                this.aab004 = aab004;
            }

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getAae140() {
                return aae140;
            }

            public void setAae140(String aae140) {
                this.aae140 = aae140;
            }

            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
            }

        }
    }
}
