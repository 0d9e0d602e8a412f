/*
 * Holds a query result in three nested levels: the entity keeps one OutputBean, the bean keeps a
 * record count and a list of ResultsetBean rows, and each row has seven string fields. Every
 * accessor only assigns or returns, with no defaults or checks, so anything never set reads as
 * null and callers walking getOutput() then getResultset() must expect null at each step.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class TownMedicalDetailEntity extends BaseEntity {

    /**
     * Null until set, and returned by reference, so edits made through the getter reach this
     * entity.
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
         * Stored as text and not compared with the size of resultset anywhere here.
         */
        private String recordcount;
        /**
         * The list is held by reference, so changes to the returned list are changes to these
         * rows.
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
         * Unlike the row in TownOldDetailEntity, no getter here substitutes "--" for an empty
         * value; empty strings and nulls come back unchanged.
         */
        public static class ResultsetBean {

            private String yab003;
            private String aae041;
            private String aae042;
            private String yae204;
            private String ykc267;
            private String ykc279;
            private String aac001;

            public String getAae041() {
                return aae041;
            }

            public void setAae041(String aae041) {
                this.aae041 = aae041;
            }

            public String getAae042() {
                return aae042;
            }

            public void setAae042(String aae042) {
                this.aae042 = aae042;
            }

            public String getYkc279() {
                return ykc279;
            }

            public void setYkc279(String ykc279) {
                this.ykc279 = ykc279;
            }

            public String getYkc267() {
                return ykc267;
            }

            public void setYkc267(String ykc267) {
                this.ykc267 = ykc267;
            }

            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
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
