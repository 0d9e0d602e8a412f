/*
 * Holds a query result in three nested levels: the entity keeps one OutputBean, which keeps a
 * record count and a list of ResultsetBean rows, each row a flat set of thirty-seven string
 * fields. The accessors do nothing but assign and return, so no value is defaulted, trimmed or
 * validated, and an unset field reads as null. Reading a row means getOutput(), then
 * getResultset(), then an index, and either of the first two can return null if never set.
 */
package com.ralvafen.cdrs.entity.hall.total;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class PersonInfoEntity extends BaseEntity {

    /**
     * Starts as null; setOutput replaces the whole bean, and getOutput returns that same reference
     * rather than a copy, so edits through it reach this entity.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    /**
     * Declared static, so it needs no enclosing PersonInfoEntity and keeps no reference to one;
     * the same holds for ResultsetBean inside it.
     */
    public static class OutputBean {

        /**
         * A string taken as given; no code here parses it or keeps it equal to the size of
         * resultset, so a caller that needs the row count cannot assume the two match.
         */
        private String recordcount;
        /**
         * Stored and returned by reference, with no copy, so a caller that adds to or clears the
         * returned list alters this bean's rows directly.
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
         * One row of the result; its fields are split into two declaration blocks, one above and
         * one below the accessors, which Java allows because methods may refer to a field declared
         * later in the class, and none of these fields has an initializer whose order could
         * matter.
         */
        public static class ResultsetBean {
            /**
             * First declaration block: fourteen fields whose getters and setters are interleaved
             * with those of the later block rather than grouped with them.
             */
            private String yab003;
            private String aac001;
            private String aac002;
            private String aac003;
            private String aac004;
            private String aac005;
            private String aac006;
            private String aac007;
            private String aac008;
            private String aac009;
            private String ykc156;
            private String aac010;
            private String aac011;
            private String yac214;

            /**
             * Accessors appear in no order tied to the declarations, so searching by field name is
             * the reliable way to find the pair for a given field.
             */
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

            public String getAac006() {
                return aac006;
            }

            public void setAac006(String aac006) {
                this.aac006 = aac006;
            }

            public String getAac005() {
                return aac005;
            }

            public void setAac005(String aac005) {
                this.aac005 = aac005;
            }

            public String getAac008() {
                return aac008;
            }

            public void setAac008(String aac008) {
                this.aac008 = aac008;
            }

            /**
             * Reads aac025, which is declared in the later block; the method compiles because a
             * field may be used in a method before its declaration appears.
             */
            public String getAac025() {
                return aac025;
            }

            public void setAac025(String aac025) {
                this.aac025 = aac025;
            }

            public String getAac007() {
                return aac007;
            }

            public void setAac007(String aac007) {
                this.aac007 = aac007;
            }

            public String getAac009() {
                return aac009;
            }

            public void setAac009(String aac009) {
                this.aac009 = aac009;
            }

            public String getAae009() {
                return aae009;
            }

            public void setAae009(String aae009) {
                this.aae009 = aae009;
            }

            public String getAae008() {
                return aae008;
            }

            public void setAae008(String aae008) {
                this.aae008 = aae008;
            }

            public String getAae007() {
                return aae007;
            }

            public void setAae007(String aae007) {
                this.aae007 = aae007;
            }

            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getAae005() {
                return aae005;
            }

            public void setAae005(String aae005) {
                this.aae005 = aae005;
            }

            public String getAae004() {
                return aae004;
            }

            public void setAae004(String aae004) {
                this.aae004 = aae004;
            }

            /**
             * One of ten fields that share the aac031_ prefix with different suffixes; each has
             * its own plain getter and setter, and none is derived from another.
             */
            public String getAac031_dbbcyiliao() {
                return aac031_dbbcyiliao;
            }

            public void setAac031_dbbcyiliao(String aac031_dbbcyiliao) {
                this.aac031_dbbcyiliao = aac031_dbbcyiliao;
            }

            public String getAac021() {
                return aac021;
            }

            public void setAac021(String aac021) {
                this.aac021 = aac021;
            }

            public String getAac031_jbyiliao() {
                return aac031_jbyiliao;
            }

            public void setAac031_jbyiliao(String aac031_jbyiliao) {
                this.aac031_jbyiliao = aac031_jbyiliao;
            }

            /**
             * Like every getter in this row, returns null until the matching setter runs; there is
             * no fallback text of the kind SocialCostQueryEntity and TownOldDetailEntity
             * substitute.
             */
            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            public String getYac214() {
                return yac214;
            }

            public void setYac214(String yac214) {
                this.yac214 = yac214;
            }

            public String getAac031_shiy() {
                return aac031_shiy;
            }

            public void setAac031_shiy(String aac031_shiy) {
                this.aac031_shiy = aac031_shiy;
            }

            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

            public String getAac031_bcyiliao() {
                return aac031_bcyiliao;
            }

            public void setAac031_bcyiliao(String aac031_bcyiliao) {
                this.aac031_bcyiliao = aac031_bcyiliao;
            }

            public String getAac031_gs() {
                return aac031_gs;
            }

            public void setAac031_gs(String aac031_gs) {
                this.aac031_gs = aac031_gs;
            }

            public String getAac031_shengy() {
                return aac031_shengy;
            }

            public void setAac031_shengy(String aac031_shengy) {
                this.aac031_shengy = aac031_shengy;
            }

            public String getAac031_jg() {
                return aac031_jg;
            }

            public void setAac031_jg(String aac031_jg) {
                this.aac031_jg = aac031_jg;
            }

            public String getAac031_zhengd() {
                return aac031_zhengd;
            }

            public void setAac031_zhengd(String aac031_zhengd) {
                this.aac031_zhengd = aac031_zhengd;
            }

            public String getAac031_jmyl() {
                return aac031_jmyl;
            }

            public void setAac031_jmyl(String aac031_jmyl) {
                this.aac031_jmyl = aac031_jmyl;
            }

            /**
             * Last of a run of seven fields from aae004 to aae010, all declared in the later block
             * and handled identically.
             */
            public String getAae010() {
                return aae010;
            }

            public void setAae010(String aae010) {
                this.aae010 = aae010;
            }

            public String getYae222() {
                return yae222;
            }

            public void setYae222(String yae222) {
                this.yae222 = yae222;
            }

            public String getYae246() {
                return yae246;
            }

            public void setYae246(String yae246) {
                this.yae246 = yae246;
            }

            public String getYae098() {
                return yae098;
            }

            public void setYae098(String yae098) {
                this.yae098 = yae098;
            }

            public String getYae245() {
                return yae245;
            }

            public void setYae245(String yae245) {
                this.yae245 = yae245;
            }

            public String getAac031_jbyangl() {
                return aac031_jbyangl;
            }

            public void setAac031_jbyangl(String aac031_jbyangl) {
                this.aac031_jbyangl = aac031_jbyangl;
            }

            /**
             * yab003 is the first field declared in the row but its accessors sit near the end;
             * position in the file carries no meaning.
             */
            public String getYab003() {
                return yab003;
            }

            public void setYab003(String yab003) {
                this.yab003 = yab003;
            }

            public String getAac010() {
                return aac010;
            }

            public void setAac010(String aac010) {
                this.aac010 = aac010;
            }

            public String getYkc156() {
                return ykc156;
            }

            public void setYkc156(String ykc156) {
                this.ykc156 = ykc156;
            }

            public String getAac011() {
                return aac011;
            }

            /**
             * Setters accept any string, including null or empty, and store it unchanged; a caller
             * that passes null cannot later tell that apart from a field never set.
             */
            public void setAac011(String aac011) {
                this.aac011 = aac011;
            }

            /**
             * Second declaration block: twenty-three fields, made up of all ten aac031_ fields,
             * the seven fields aae004 to aae010, and six others.
             */
            private String aac031_bcyiliao;
            private String aac031_gs;
            private String aac031_shengy;
            private String aac031_jg;
            private String aac031_zhengd;
            private String aac031_jmyl;
            private String yae245;
            private String aac031_jbyangl;
            private String aac031_jbyiliao;
            private String aac031_shiy;
            private String aac031_dbbcyiliao;
            /**
             * Being private fields with no initializer, each of these starts as null when a
             * ResultsetBean is created.
             */
            private String aac025;
            private String yae222;
            private String yae246;
            private String aac021;
            private String yae098;
            private String aae004;
            private String aae005;
            private String aae006;
            private String aae007;
            private String aae008;
            private String aae009;
            private String aae010;
        }
    }
}
