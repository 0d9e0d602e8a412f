/*
 * Carries a response in the same output, recordcount and resultset shape as the other entities in
 * this package, but with its own nested types. Its OutputBean and ResultsetBean therefore cannot
 * be swapped with the like-named classes of MedicalAccountEntity or MenZhenEntity. Each row holds
 * nine string values with no conversion or checks. The getters return exactly what the setters
 * stored, null included.
 */
package com.ralvafen.cdrs.entity.hall.medical;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class MedicalOutputEntity extends BaseEntity {

    /**
     * Starts null, so code reading getOutput().getResultset() has to handle a missing output
     * first.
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
         * Text, not a number: parse it before any arithmetic. It may differ from resultset's size,
         * since neither value is derived from the other.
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
            // Returns the stored list itself, not a copy, so edits made through this reference
            // change the bean's contents.
            return resultset;
        }

        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        public static class ResultsetBean {
            /**
             * All nine fields start null and are filled only through their setters; none is
             * formatted or validated on the way in or out.
             */
            private String akb021;
            private String akc190;
            private String yka055;
            private String ykc177;
            private String aka130;
            private String aab001;
            private String aac001;
            private String zhzfje;
            private String akc266;

            public String getAkc266() {
                return akc266;
            }

            public void setAkc266(String akc266) {
                this.akc266 = akc266;
            }

            public String getAab001() {
                return aab001;
            }

            public void setAab001(String aab001) {
                this.aab001 = aab001;
            }

            public String getYkc177() {
                return ykc177;
            }

            public void setYkc177(String ykc177) {
                this.ykc177 = ykc177;
            }

            public String getYka055() {
                return yka055;
            }

            public void setYka055(String yka055) {
                this.yka055 = yka055;
            }

            public String getAka130() {
                return aka130;
            }

            public void setAka130(String aka130) {
                this.aka130 = aka130;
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

            public String getZhzfje() {
                return zhzfje;
            }

            public void setZhzfje(String zhzfje) {
                this.zhzfje = zhzfje;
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
