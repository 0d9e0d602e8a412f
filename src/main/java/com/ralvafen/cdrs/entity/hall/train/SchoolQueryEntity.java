/*
 * Holds the parsed training school answer. SchoolQueryActivity parses output's recordcount once to
 * know when paging ends, and appends each resultset to its adapter, one row per school.
 */
package com.ralvafen.cdrs.entity.hall.train;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

/**
 * The training school answer (cdsi0007001), shown by SchoolQueryAdapter.
 */
public class SchoolQueryEntity extends BaseEntity {
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public static class OutputBean {
        private String recordcount;
        /**
         * Only the rows of the requested window. SchoolQueryActivity passes this list straight to
         * addData.
         */
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        public static class ResultsetBean {
            /** 机构名称 */
            private String jgmc;
            /** 联系电话 */
            private String lxdh;
            /** 机构地址 */
            private String jgdz;

            public String getJgmc() {
                return jgmc;
            }

            /**
             * SchoolQueryActivity appends this text to "tel:" to build the dial URI, so it is used
             * as sent.
             */
            public String getLxdh() {
                return lxdh;
            }

            public String getJgdz() {
                return jgdz;
            }
        }
    }
}
