/*
 * Holds a result list whose rows pass strings through unchanged, with one exception: the amc050
 * getter turns its raw text into display text on each read. The entity exposes one OutputBean,
 * which holds a record-count string and the ResultsetBean list. Nothing is set by default, so both
 * levels may be null. Because formatting happens only in getAmc050, the field always keeps what
 * setAmc050 received, and code that needs the raw amount has no getter for it.
 */
package com.ralvafen.cdrs.entity.hall.social;

import android.text.TextUtils;

import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

import java.util.List;

public class BornEntity extends BaseEntity {
    /**
     * Null until setOutput is called; getOutput returns this exact reference.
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
         * Text held apart from resultset; its value is not checked against the list.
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
            this.resultset = resultset;
        }

        /**
         * Thirteen string fields. The class is static, so rows can be built without an outer
         * instance.
         */
        public static class ResultsetBean {
            private String amc050;
            private String aac004;
            private String aac001;
            private String aac003;
            private String aab004;
            private String aab191;
            private String aab001;
            private String aac002;
            private String aac006;
            private String aac007;
            private String ffzt;
            private String aae002;
            private String aae145;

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
             * Passed through unchanged, unlike the amount getter below.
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

            // Formatted as money, or "--" when the amount is missing
            public String getAmc050() {
                // TextUtils.isEmpty is true for both null and zero-length text, so both give "--".
                // Text of only spaces is not empty and is passed to MyMoneyUtil.myMoney. The
                // result is computed on each call and never written back to amc050.
                return TextUtils.isEmpty(amc050) ? "--" : MyMoneyUtil.myMoney(amc050);
            }

            public void setAmc050(String amc050) {
                // Stores the raw value unformatted; getAmc050 applies the conversion later, on
                // every read.
                this.amc050 = amc050;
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
