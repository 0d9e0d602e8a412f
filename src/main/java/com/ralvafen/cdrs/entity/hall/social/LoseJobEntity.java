/*
 * Holds the parsed unemployment benefit answer: BaseEntity's code and message, then an output with
 * the record count and one ResultsetBean per row. Every value stays a string as sent.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

/**
 * The cdsi0002004 answer (unemployment benefit rows), shown by LoseJobAdapter.
 */
public class LoseJobEntity extends BaseEntity {
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public static class OutputBean {
        /**
         * The count arrives as text. Callers must parse it, as SchoolQueryActivity does with
         * Integer.parseInt for the same shape.
         */
        private String recordcount;
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        /**
         * No default list is created, so this is null when the answer has no resultset key.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        /**
         * A row has getters only, so rows come from JSON mapping and cannot be changed through
         * this class.
         */
        public static class ResultsetBean {
            /**
             * Named after the answer's keys, since mapping matches fields to keys by name.
             */
            private String aab001;
            private String aab004;
            /** 发放年月 */
            private String aae003;
            /** 发放金额 */
            private String ajc071;
            /** 待遇状态 */
            private String aja015;

            public String getAab001() {
                return aab001;
            }

            public String getAab004() {
                return aab004;
            }

            public String getAae003() {
                return aae003;
            }

            public String getAjc071() {
                return ajc071;
            }

            public String getAja015() {
                return aja015;
            }
        }
    }
}
