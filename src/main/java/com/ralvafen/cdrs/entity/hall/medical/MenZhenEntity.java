/*
 * Holds one output block with a record count and a list of rows, each row seven raw strings.
 * Access runs from the entity to its OutputBean to the ResultsetBean list. Any level can be null
 * because the class sets no defaults.
 */
package com.ralvafen.cdrs.entity.hall.medical;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class MenZhenEntity extends BaseEntity {


    /**
     * The same reference goes in and comes out; calling setOutput(null) clears it.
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
         * Stored as given; nothing keeps it in step with resultset.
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

        public void setResultset(List<ResultsetBean> resultset) {
            // Keeps the caller's list object, so later changes the caller makes to that list are
            // seen here too.
            this.resultset = resultset;
        }

        /**
         * A static nested type, distinct from ZhuYuanEntity's ResultsetBean even where field names
         * overlap, so rows of one cannot be stored in the other's list.
         */
        public static class ResultsetBean {
            private String akb021;
            private String akc190;
            private String akc192;
            private String yka107;
            private String aac001;
            private String yka056;
            private String yka055;

            /**
             * Getters and setters pass values through untouched; an empty string stays empty
             * rather than becoming null or a placeholder.
             */
            public String getYka056() {
                return yka056;
            }

            public void setYka056(String yka056) {
                this.yka056 = yka056;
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

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

        }
    }
}
