/*
 * Holds a query result as an entity pointing to one OutputBean, which holds a record count and a
 * list of ResultsetBean rows. Each row has seventeen String fields, the widest row type among
 * these entities. Data enters only through setters and leaves only through getters, and no method
 * transforms, defaults or validates it. The list is kept by reference, so whoever builds the
 * object and whoever reads it share one list, and any check that the count matches the rows has to
 * happen outside.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class HistoryInfoTownEntity extends BaseEntity {
    /**
     * Null on construction; setOutput replaces it outright and getOutput returns it unchanged.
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
         * Text that may be null; callers parsing it to a number must handle both cases and must
         * not assume it equals resultset.size().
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
         * Returns the stored list or null, never a copy or an empty default.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Seventeen String fields with matching getter and setter pairs; nothing generates
         * accessors here, so a new field needs both added by hand.
         */
        public static class ResultsetBean {
            private String jfje;
            private String ync003;
            private String aac003;
            private String jfys;
            private String yac033;
            private String ync006;
            private String yab003;
            private String aac004;
            private String ync140;
            private String aac001;
            private String aac002;
            private String aac031;
            private String ync149;
            private String aac008;
            private String ync150;
            private String yae097;
            private String aae140;

            public String getJfje() {
                return jfje;
            }

            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public String getYnc003() {
                return ync003;
            }

            public void setYnc003(String ync003) {
                this.ync003 = ync003;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getJfys() {
                return jfys;
            }

            public void setJfys(String jfys) {
                this.jfys = jfys;
            }

            public String getYac033() {
                return yac033;
            }

            public void setYac033(String yac033) {
                this.yac033 = yac033;
            }

            public String getYnc006() {
                return ync006;
            }

            public void setYnc006(String ync006) {
                this.ync006 = ync006;
            }

            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
            }

            public String getAac004() {
                return aac004;
            }

            public void setAac004(String aac004) {
                this.aac004 = aac004;
            }

            public String getYnc140() {
                return ync140;
            }

            public void setYnc140(String ync140) {
                this.ync140 = ync140;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

            public String getAac031() {
                return aac031;
            }

            public void setAac031(String aac031) {
                this.aac031 = aac031;
            }

            public String getYnc149() {
                return ync149;
            }

            public void setYnc149(String ync149) {
                this.ync149 = ync149;
            }

            public String getAac008() {
                return aac008;
            }

            public void setAac008(String aac008) {
                this.aac008 = aac008;
            }

            public String getYnc150() {
                return ync150;
            }

            public void setYnc150(String ync150) {
                this.ync150 = ync150;
            }

            public String getYae097() {
                return yae097;
            }

            public void setYae097(String yae097) {
                this.yae097 = yae097;
            }

            /**
             * Last pair in the row; like every accessor here it neither trims nor converts, so
             * surrounding whitespace or an empty string is kept as given.
             */
            public String getAae140() {
                return aae140;
            }

            public void setAae140(String aae140) {
                this.aae140 = aae140;
            }
        }
    }
}
