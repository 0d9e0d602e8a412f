/*
 * Holds a query result in three nested levels: the entity keeps one OutputBean, which keeps a
 * record count and a list of ResultsetBean rows of nine string fields each. All accessors pass
 * values through untouched except getJfje, which returns "--" when its field is null or empty, so
 * that one field is non-empty whenever it is read. The other fields, the count and the list read
 * back as null until set.
 */
package com.ralvafen.cdrs.entity.hall.total;

import android.text.TextUtils;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class TownOldDetailEntity extends BaseEntity {

    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    public static class OutputBean {

        /**
         * Text as given; nothing here ties it to the size of resultset.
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

        public static class ResultsetBean {

            /**
             * The only field in the row with a display fallback; the fallback is applied on read,
             * not on write.
             */
            private String jfje;
            private String yaa017;
            private String aae002;
            private String ync129;
            private String ync128;
            private String lx;
            private String aaa041;
            private String ync130;
            private String aac001;

            public String getYnc128() {
                return ync128;
            }

            public void setYnc128(String ync128) {
                this.ync128 = ync128;
            }

            public String getYnc129() {
                return ync129;
            }

            public void setYnc129(String ync129) {
                this.ync129 = ync129;
            }

            public String getAae002() {
                return aae002;
            }

            public void setAae002(String aae002) {
                this.aae002 = aae002;
            }

            public String getYaa017() {
                return yaa017;
            }

            public void setYaa017(String yaa017) {
                this.yaa017 = yaa017;
            }

            public String getAaa041() {
                return aaa041;
            }

            public void setAaa041(String aaa041) {
                this.aaa041 = aaa041;
            }

            /**
             * TextUtils.isEmpty covers both null and "", so setJfje(null) and setJfje("") both
             * read back as "--", while setJfje(" ") returns the single space because its length is
             * one.
             */
            public String getJfje() {
                return TextUtils.isEmpty(jfje)?"--" :  jfje;

            }

            /**
             * Stores the value raw, null included; because the getter masks it, the stored field
             * can be null even though getJfje never returns null.
             */
            public void setJfje(String jfje) {
                this.jfje = jfje;
            }

            public String getYnc130() {
                return ync130;
            }

            public void setYnc130(String ync130) {
                this.ync130 = ync130;
            }

            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            public String getLx() {
                return lx;
            }

            public void setLx(String lx) {
                this.lx = lx;
            }
        }
    }
}
