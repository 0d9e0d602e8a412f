/*
 * Holds a query result as plain mutable beans: a DrugEntity wraps one OutputBean, which carries a
 * record count and a list of ResultsetBean rows, each made of sixteen String fields with matching
 * getters and setters. Nothing here parses, validates or links these values, and every field
 * starts as null and changes only through its own setter. Code that reads a result goes through
 * getOutput, then getResultset, then the getters of each row, and must allow for null at every
 * step.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class DrugEntity extends BaseEntity {
    /**
     * Stays null until setOutput is called; getOutput then returns that same instance, not a copy.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    /**
     * Static nested, so an OutputBean can be built and filled without a DrugEntity instance.
     */
    public static class OutputBean {
        /**
         * Kept as text: nothing here turns it into a number or checks it against resultset.size(),
         * so a count of "5" next to a three-row list is stored as given.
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
         * Returns the stored list itself, so adding or removing rows through it changes this bean.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through
         * getResultset.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Sixteen String fields, each with one getter and one setter in declaration order; there
         * is no constructor logic, defaulting or trimming, so a value that was never set reads as
         * null.
         */
        public static class ResultsetBean {
            private String yka003;
            private String yka338;
            private String yka002;
            /**
             * aae013 also appears under the same name in the FindPharmacyEntity and
             * HospitalDetailEntity rows; the classes are separate, so no value passes between them
             * here.
             */
            private String aae013;
            private String yka268;
            private String yka001;
            private String ykd042;
            private String ykd041;
            private String yke059;
            private String aka070;
            private String aka074;
            private String yka266;
            private String ykd039;
            private String yka339;
            private String yke008;
            private String yka340;

            public String getYka003() {
                return yka003;
            }

            public void setYka003(String yka003) {
                this.yka003 = yka003;
            }

            public String getYka338() {
                return yka338;
            }

            public void setYka338(String yka338) {
                this.yka338 = yka338;
            }

            public String getYka002() {
                return yka002;
            }

            public void setYka002(String yka002) {
                this.yka002 = yka002;
            }

            public String getAae013() {
                return aae013;
            }

            public void setAae013(String aae013) {
                this.aae013 = aae013;
            }

            public String getYka268() {
                return yka268;
            }

            public void setYka268(String yka268) {
                this.yka268 = yka268;
            }

            public String getYka001() {
                return yka001;
            }

            public void setYka001(String yka001) {
                this.yka001 = yka001;
            }

            public String getYkd042() {
                return ykd042;
            }

            public void setYkd042(String ykd042) {
                this.ykd042 = ykd042;
            }

            public String getYkd041() {
                return ykd041;
            }

            public void setYkd041(String ykd041) {
                this.ykd041 = ykd041;
            }

            public String getYke059() {
                return yke059;
            }

            public void setYke059(String yke059) {
                this.yke059 = yke059;
            }

            public String getAka070() {
                return aka070;
            }

            public void setAka070(String aka070) {
                this.aka070 = aka070;
            }

            public String getAka074() {
                return aka074;
            }

            public void setAka074(String aka074) {
                this.aka074 = aka074;
            }

            public String getYka266() {
                return yka266;
            }

            public void setYka266(String yka266) {
                this.yka266 = yka266;
            }

            public String getYkd039() {
                return ykd039;
            }

            public void setYkd039(String ykd039) {
                this.ykd039 = ykd039;
            }

            public String getYka339() {
                return yka339;
            }

            public void setYka339(String yka339) {
                this.yka339 = yka339;
            }

            public String getYke008() {
                return yke008;
            }

            public void setYke008(String yke008) {
                this.yke008 = yke008;
            }

            public String getYka340() {
                return yka340;
            }

            public void setYka340(String yka340) {
                this.yka340 = yka340;
            }
        }
    }
}
