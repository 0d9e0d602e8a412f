/*
 * Holds one OutputBean with a text record count and a list of ResultsetBean rows, the same wrapper
 * shape as DrugEntity and the Find entities, but each row here carries fifty-three String fields.
 * Every field has exactly one getter and one setter that read or replace it directly, so the class
 * stores whatever it is given and returns null for anything never set. All six field names of the
 * FindHospitalEntity row and all six of the FindPharmacyEntity row appear here too, yet no code
 * converts between these classes, so values must be moved across by name.
 */
package com.ralvafen.cdrs.entity.convenience;

import com.ralvafen.cdrs.entity.BaseEntity;

import java.util.List;

public class HospitalDetailEntity extends BaseEntity {

    /**
     * Null until setOutput runs; getOutput returns that same object, so a caller must null-check
     * it before walking to the rows.
     */
    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public void setOutput(OutputBean output) {
        this.output = output;
    }

    /**
     * A separate nested class from the OutputBean types of the other entities even though the
     * shape matches, so an instance of one cannot be passed where another is expected.
     */
    public static class OutputBean {
        /**
         * Text, not a number: it is never parsed here nor compared with resultset.size(), so "1"
         * next to an empty list is stored as given.
         */
        private String recordcount;
        /**
         * May be null, empty or hold several rows; nothing here limits the count or picks a row,
         * so a caller reading the first row must check for null and size() > 0 before get(0).
         */
        private List<ResultsetBean> resultset;

        public String getRecordcount() {
            return recordcount;
        }

        public void setRecordcount(String recordcount) {
            this.recordcount = recordcount;
        }

        /**
         * Returns the stored list itself, so rows added or removed through it change this bean.
         */
        public List<ResultsetBean> getResultset() {
            return resultset;
        }

        /**
         * Stores the reference without copying, so later edits to the caller's list show through
         * getResultset.
         */
        public void setResultset(List<ResultsetBean> resultset) {
            this.resultset = resultset;
        }

        /**
         * Each field is a String with no constructor, default, trim or format step, so a value
         * that was never set reads as null.
         */
        public static class ResultsetBean {
            /**
             * Fields are declared in alphabetical order, while the accessors below follow a
             * different order; locate a member by name, since neither order affects behaviour.
             */
            private String aab003;
            private String aab007;
            private String aab020;
            private String aab021;
            private String aac058;
            private String aae004;
            private String aae005;
            private String aae006;
            private String aae007;
            private String aae008;
            private String aae009;
            private String aae010;
            private String aae013;
            private String aka101;
            /**
             * akb020, akb021, akb023 and akb024 share their names with fields of the
             * FindHospitalEntity row, and akb020 and akb021 with the FindPharmacyEntity row too;
             * the values live separately in each class.
             */
            private String akb020;
            private String akb021;
            private String akb023;
            private String akb024;
            private String akb026;
            private String akb027;
            private String akf016;
            private String yka288;
            private String yka289;
            private String ykd015;
            private String ykd026;
            private String ykd027;
            private String ykd028;
            private String ykd064;
            private String yke044;
            private String yke287;
            private String yke398;
            private String yke399;
            private String yke400;
            private String yke401;
            private String yke402;
            private String yke403;
            private String yke404;
            private String yke405;
            private String yke456;
            private String yke458;
            private String ykf046;
            private String ykf047;
            private String ykf048;
            private String ykf050;
            private String ykf051;
            private String ykf052;
            private String ykf053;
            private String ykf054;
            private String ykz001;
            private String ykz002;
            private String ykz003;
            private String ykz004;
            private String ykz006;

            /**
             * The accessor list opens with ykf051 to ykf054; a field added later needs its own
             * getter and setter, because no accessor here reads more than one field.
             */
            public String getYkf051() {
                return ykf051;
            }

            public void setYkf051(String ykf051) {
                this.ykf051 = ykf051;
            }

            public String getYkf052() {
                return ykf052;
            }

            public void setYkf052(String ykf052) {
                this.ykf052 = ykf052;
            }

            public String getYkf053() {
                return ykf053;
            }

            public void setYkf053(String ykf053) {
                this.ykf053 = ykf053;
            }

            public String getYkf054() {
                return ykf054;
            }

            public void setYkf054(String ykf054) {
                this.ykf054 = ykf054;
            }

            public String getAab020() {
                return aab020;
            }

            public void setAab020(String aab020) {
                this.aab020 = aab020;
            }

            public String getAab021() {
                return aab021;
            }

            public void setAab021(String aab021) {
                this.aab021 = aab021;
            }

            /**
             * Like every getter here, it returns the field directly, with no fallback when the
             * value is null.
             */
            public String getYke287() {
                return yke287;
            }

            public void setYke287(String yke287) {
                this.yke287 = yke287;
            }

            public String getYkf050() {
                return ykf050;
            }

            public void setYkf050(String ykf050) {
                this.ykf050 = ykf050;
            }

            public String getYkf048() {
                return ykf048;
            }

            public void setYkf048(String ykf048) {
                this.ykf048 = ykf048;
            }

            public String getYkf046() {
                return ykf046;
            }

            public void setYkf046(String ykf046) {
                this.ykf046 = ykf046;
            }

            public String getYkf047() {
                return ykf047;
            }

            public void setYkf047(String ykf047) {
                this.ykf047 = ykf047;
            }

            public String getAkf016() {
                return akf016;
            }

            public void setAkf016(String akf016) {
                this.akf016 = akf016;
            }

            public String getAka101() {
                return aka101;
            }

            public void setAka101(String aka101) {
                this.aka101 = aka101;
            }

            /**
             * Values such as yka288 stay Strings even when they hold digits, so a caller doing
             * arithmetic must parse them and handle null or non-numeric text.
             */
            public String getYka288() {
                return yka288;
            }

            public void setYka288(String yka288) {
                this.yka288 = yka288;
            }

            public String getYka289() {
                return yka289;
            }

            public void setYka289(String yka289) {
                this.yka289 = yka289;
            }

            /**
             * The yke398 to yke405 run is split across this list: yke400 and yke401 come first,
             * and yke398 and yke399 much later; each accessor still maps one-to-one to its field.
             */
            public String getYke400() {
                return yke400;
            }

            public void setYke400(String yke400) {
                this.yke400 = yke400;
            }

            public String getYke401() {
                return yke401;
            }

            public void setYke401(String yke401) {
                this.yke401 = yke401;
            }

            /**
             * aae004 through aae010 are also interleaved with the yke accessors; their pairs are
             * scattered but all present.
             */
            public String getAae009() {
                return aae009;
            }

            public void setAae009(String aae009) {
                this.aae009 = aae009;
            }

            public String getYke402() {
                return yke402;
            }

            public void setYke402(String yke402) {
                this.yke402 = yke402;
            }

            public String getYkd015() {
                return ykd015;
            }

            public void setYkd015(String ykd015) {
                this.ykd015 = ykd015;
            }

            public String getAae008() {
                return aae008;
            }

            public void setAae008(String aae008) {
                this.aae008 = aae008;
            }

            public String getYke403() {
                return yke403;
            }

            public void setYke403(String yke403) {
                this.yke403 = yke403;
            }

            public String getAae007() {
                return aae007;
            }

            public void setAae007(String aae007) {
                this.aae007 = aae007;
            }

            public String getYke404() {
                return yke404;
            }

            public void setYke404(String yke404) {
                this.yke404 = yke404;
            }

            /**
             * aae006 also exists in the FindAgency, FindHospital and FindPharmacy rows; sharing
             * the name does not link the stored values.
             */
            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getYke405() {
                return yke405;
            }

            public void setYke405(String yke405) {
                this.yke405 = yke405;
            }

            /**
             * aae005 shares its name with fields of the FindAgency and FindPharmacy rows.
             */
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

            public String getAab007() {
                return aab007;
            }

            public void setAab007(String aab007) {
                this.aab007 = aab007;
            }

            public String getYke399() {
                return yke399;
            }

            public void setYke399(String yke399) {
                this.yke399 = yke399;
            }

            /**
             * aab003 matches a field of the FindHospitalEntity row by name.
             */
            public String getAab003() {
                return aab003;
            }

            public void setAab003(String aab003) {
                this.aab003 = aab003;
            }

            /**
             * akb020 also appears in the FindHospital, FindPharmacy and HospitalDetailComplain
             * rows.
             */
            public String getAkb020() {
                return akb020;
            }

            public void setAkb020(String akb020) {
                this.akb020 = akb020;
            }

            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getYke398() {
                return yke398;
            }

            public void setYke398(String yke398) {
                this.yke398 = yke398;
            }

            public String getYkd028() {
                return ykd028;
            }

            public void setYkd028(String ykd028) {
                this.ykd028 = ykd028;
            }

            public String getAkb026() {
                return akb026;
            }

            public void setAkb026(String akb026) {
                this.akb026 = akb026;
            }

            public String getAkb027() {
                return akb027;
            }

            public void setAkb027(String akb027) {
                this.akb027 = akb027;
            }

            public String getAac058() {
                return aac058;
            }

            public void setAac058(String aac058) {
                this.aac058 = aac058;
            }

            /**
             * ykd064 matches a field of the FindPharmacyEntity row by name.
             */
            public String getYkd064() {
                return ykd064;
            }

            public void setYkd064(String ykd064) {
                this.ykd064 = ykd064;
            }

            public String getAkb023() {
                return akb023;
            }

            public void setAkb023(String akb023) {
                this.akb023 = akb023;
            }

            public String getAkb024() {
                return akb024;
            }

            public void setAkb024(String akb024) {
                this.akb024 = akb024;
            }

            public String getYkd026() {
                return ykd026;
            }

            public void setYkd026(String ykd026) {
                this.ykd026 = ykd026;
            }

            public String getYkd027() {
                return ykd027;
            }

            public void setYkd027(String ykd027) {
                this.ykd027 = ykd027;
            }

            /**
             * aae013 is also a field of the DrugEntity and FindPharmacyEntity rows.
             */
            public String getAae013() {
                return aae013;
            }

            public void setAae013(String aae013) {
                this.aae013 = aae013;
            }

            public String getYke456() {
                return yke456;
            }

            public void setYke456(String yke456) {
                this.yke456 = yke456;
            }

            public String getYke458() {
                return yke458;
            }

            public void setYke458(String yke458) {
                this.yke458 = yke458;
            }

            /**
             * Passing null to any setter here simply stores null; no setter rejects or replaces
             * it.
             */
            public String getAae010() {
                return aae010;
            }

            public void setAae010(String aae010) {
                this.aae010 = aae010;
            }

            /**
             * The ykz accessors close the class in the order ykz006, ykz004, yke044, ykz002,
             * ykz003, ykz001; only their names tie each pair to its field.
             */
            public String getYkz006() {
                return ykz006;
            }

            public void setYkz006(String ykz006) {
                this.ykz006 = ykz006;
            }

            public String getYkz004() {
                return ykz004;
            }

            public void setYkz004(String ykz004) {
                this.ykz004 = ykz004;
            }

            public String getYke044() {
                return yke044;
            }

            public void setYke044(String yke044) {
                this.yke044 = yke044;
            }

            public String getYkz002() {
                return ykz002;
            }

            public void setYkz002(String ykz002) {
                this.ykz002 = ykz002;
            }

            public String getYkz003() {
                return ykz003;
            }

            public void setYkz003(String ykz003) {
                this.ykz003 = ykz003;
            }

            /**
             * This is the last accessor pair; the nested classes define no equals, hashCode or
             * toString, so two rows compare only by identity.
             */
            public String getYkz001() {
                return ykz001;
            }

            public void setYkz001(String ykz001) {
                this.ykz001 = ykz001;
            }
        }
    }
}
