/*
 * Wraps a single OutputBean that pairs a record-count string with a list of rows, each holding
 * twelve string fields. Values flow in through setters and out through getters without any
 * parsing, formatting or defaulting. A reader therefore gets null for anything never set. Unlike
 * BornEntity and InjuryQueryEntity, no getter here rewrites its value, so display code must handle
 * empty or missing text itself.
 */
package com.ralvafen.cdrs.entity.hall.medical;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class ZhuYuanEntity extends BaseEntity {
    /**
     * Null until assigned; check it before chaining into getResultset.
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
         * Kept as text. A caller that needs a number must parse it and handle null or empty text,
         * since this class does neither.
         */
        private String recordcount;
        /**
         * The list may be null, empty or of any length; no bound ties it to recordcount.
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
            // Stores the reference, so the caller and this bean share one list afterwards.
            this.resultset = resultset;
        }

        /**
         * Twelve fields, all strings. The order in which they are declared differs from the order
         * of the accessors below, which has no effect on behavior.
         */
        public static class ResultsetBean {
            private String akc192;
            private String akc194;
            private String akb021;
            private String yka055;
            private String akc190;
            private String yka107;
            private String yka065;
            private String aac003;
            private String aac004;
            private String aac001;
            private String jszt;
            private String aac002;

            public String getAac004() {
                return aac004;
            }

            public void setAac004(String aac004) {
                this.aac004 = aac004;
            }

            /**
             * Returned exactly as stored, with no mapping to readable text.
             */
            public String getJszt() {
                return jszt;
            }

            public void setJszt(String jszt) {
                this.jszt = jszt;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getYka055() {
                return yka055;
            }

            public void setYka055(String yka055) {
                this.yka055 = yka055;
            }

            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getAkc190() {
                return akc190;
            }

            public void setAkc190(String akc190) {
                this.akc190 = akc190;
            }

            public String getAkc194() {
                return akc194;
            }

            public void setAkc194(String akc194) {
                this.akc194 = akc194;
            }

            public String getAkc192() {
                return akc192;
            }

            public void setAkc192(String akc192) {
                this.akc192 = akc192;
            }

            public String getYka107() {
                return yka107;
            }

            public void setYka107(String yka107) {
                this.yka107 = yka107;
            }

            public String getYka065() {
                return yka065;
            }

            public void setYka065(String yka065) {
                this.yka065 = yka065;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            /**
             * A plain pass-through like the others; nothing masks or checks the value.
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
