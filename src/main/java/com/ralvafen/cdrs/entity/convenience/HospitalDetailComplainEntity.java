/*
 * Holds one OutputBean with a text record count and a list of ResultsetBean rows, each made of
 * nine String fields with one getter and one setter apiece. No field is parsed, so any numeric use
 * is up to callers, who must handle null and non-numeric text. akb020 is the only one of these
 * nine names that also appears in the rows of the other entities, and nothing here joins them.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class HospitalDetailComplainEntity extends BaseEntity {
    /**
     * Null until setOutput runs.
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
         * Kept as text and not checked against resultset.size(); for example, "0" next to a
         * non-empty list is stored unchanged.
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

        /**
         * Keeps the caller's list by reference, and a null list is accepted and later returned as
         * null.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Nine fields, all null until set; the accessors start with wzpj, which is declared last,
         * so find members by name rather than by position.
         */
        public static class ResultsetBean {
            private String lxpf;
            private String akb020;
            private String pjdxlx;
            private String pjpf;
            private String fwtdpf;
            private String jgpf;
            private String pjid;
            private String aac001;
            private String wzpj;

            public String getWzpj() {
                return wzpj;
            }

            public void setWzpj(String wzpj) {
                this.wzpj = wzpj;
            }

            public String getLxpf() {
                return lxpf;
            }

            public void setLxpf(String lxpf) {
                this.lxpf = lxpf;
            }

            public String getAkb020() {
                return akb020;
            }

            public void setAkb020(String akb020) {
                this.akb020 = akb020;
            }

            public String getPjdxlx() {
                return pjdxlx;
            }

            public void setPjdxlx(String pjdxlx) {
                this.pjdxlx = pjdxlx;
            }

            public String getPjpf() {
                return pjpf;
            }

            public void setPjpf(String pjpf) {
                this.pjpf = pjpf;
            }

            public String getFwtdpf() {
                return fwtdpf;
            }

            public void setFwtdpf(String fwtdpf) {
                this.fwtdpf = fwtdpf;
            }

            public String getJgpf() {
                return jgpf;
            }

            public void setJgpf(String jgpf) {
                this.jgpf = jgpf;
            }

            public String getPjid() {
                return pjid;
            }

            public void setPjid(String pjid) {
                this.pjid = pjid;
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
