/*
 * Holds one OutputBean with a text record count and a list of ResultsetBean rows, each made of six
 * String fields with plain getters and setters. All six row fields come back under the same names
 * in the much larger HospitalDetailEntity row, but no code here converts one into the other. Every
 * value starts as null and is stored unchanged.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class FindHospitalEntity extends BaseEntity {
    /**
     * Null until set; getOutput hands back the stored reference.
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
         * Text only; nothing parses it or ties it to the list length.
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
         * Returns the live list, so changes made through it alter this bean.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * All six getters return null until their setters run, and no value is checked or
         * converted.
         */
        public static class ResultsetBean {
            private String akb021;
            private String akb020;
            private String akb023;
            private String aae006;
            private String akb024;
            private String aab003;

            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getAkb020() {
                return akb020;
            }

            public void setAkb020(String akb020) {
                this.akb020 = akb020;
            }

            public String getAkb023() {
                return akb023;
            }

            public void setAkb023(String akb023) {
                this.akb023 = akb023;
            }

            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getAkb024() {
                return akb024;
            }

            public void setAkb024(String akb024) {
                this.akb024 = akb024;
            }

            public String getAab003() {
                return aab003;
            }

            public void setAab003(String aab003) {
                this.aab003 = aab003;
            }
        }
    }
}
