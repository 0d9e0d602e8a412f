/*
 * Holds the parsed pension basic info answer: BaseEntity's code and message, then an output with a
 * record count and a list of rows. The row fields are all strings taken from the answer's keys.
 */
package com.ralvafen.cdrs.entity.hall.social;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

/**
 * The cdsi0001024 answer (pension basic info), read by OldMoneyQueryActivity.
 */
public class OldBasicInfoEntity extends BaseEntity {
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public static class OutputBean {
        /**
         * Kept as text; nothing here turns it into a number.
         */
        private String recordcount;
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        /**
         * Null when the answer has no resultset key, because no default list is created. Readers
         * must check for null and for an empty list.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public static class ResultsetBean {
            /** 累计缴费年限 */
            private String ljjfnx;
            /** 权益记录时间 */
            private String aic162;
            /** 领取状态 */
            private String aae116;

            public String getLjjfnx() {
                return ljjfnx;
            }

            public String getAic162() {
                return aic162;
            }

            public String getAae116() {
                return aae116;
            }
        }
    }
}
