/*
 * Represents a query result as one OutputBean holding a record-count string and a list of
 * ResultsetBean rows, each with thirteen string fields. All accessors pass values straight through
 * except getAlc121, which converts the stored text into display form on every read. The field
 * itself keeps the setter's input. Its field set overlaps BornEntity's, but the nested types are
 * separate classes, so rows cannot move between the two lists without copying field by field.
 */
package com.ralvafen.cdrs.entity.hall.social;

import android.text.TextUtils;

import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

import java.util.List;

public class InjuryQueryEntity extends BaseEntity {
    /**
     * Starts null, so chains such as getOutput().getResultset() need a null check first.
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
         * Held as text and set independently; it need not match resultset's size.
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
         * Returns the same list object that was stored; no defensive copy is made.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * A static nested class that can be instantiated on its own; all of its fields begin null.
         */
        public static class ResultsetBean {
            private String aac004;
            private String aac001;
            private String aac003;
            private String aab004;
            private String aab001;
            private String aac002;
            private String aac006;
            private String aac007;
            private String ffzt;
            private String aae002;
            private String aae145;
            private String alc121;
            private String aab191;

            public String getAac004() {
                return aac004;
            }

            public void setAac004(String aac004) {
                this.aac004 = aac004;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getAac006() {
                return aac006;
            }

            public void setAac006(String aac006) {
                this.aac006 = aac006;
            }

            /**
             * Returned exactly as stored; no translation to display text is done here.
             */
            public String getFfzt() {
                return ffzt;
            }

            public void setFfzt(String ffzt) {
                this.ffzt = ffzt;
            }

            public String getAac007() {
                return aac007;
            }

            public void setAac007(String aac007) {
                this.aac007 = aac007;
            }

            public String getAab191() {
                return aab191;
            }

            public void setAab191(String aab191) {
                this.aab191 = aab191;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            // Formatted as money, or "--" when the amount is missing
            public String getAlc121() {
                // Null and "" both count as empty under TextUtils.isEmpty and yield "--". Any
                // other text, even whitespace or non-numeric input, reaches MyMoneyUtil.myMoney,
                // so that method's handling of bad input decides the result. This runs on every
                // call, with no cached value.
                return TextUtils.isEmpty(alc121) ? "--" : MyMoneyUtil.myMoney(alc121);
            }

            public void setAlc121(String alc121) {
                // Raw text goes into the field; formatting is deferred to getAlc121.
                this.alc121 = alc121;
            }

            public String getAae145() {
                return aae145;
            }

            public void setAae145(String aae145) {
                this.aae145 = aae145;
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

            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

        }
    }
}
