package com.ralvafen.cdrs.entity;

/**
 * The SI login result sent with the com.si.cd.login broadcast: the card number (aac001), the ID
 * number (aac002), the name (aac003) and the bound phone (tel).
 */
public class LoginInfoEntity extends BaseEntity {

    private OutputBean output;

    public OutputBean getOutput() {
        return output;
    }

    public static class OutputBean {
        private String aac001;
        private String aac002;
        private String aac003;
        private String tel;

        public String getAac001() {
            return aac001;
        }

        public String getAac002() {
            return aac002;
        }

        public String getAac003() {
            return aac003;
        }

        public String getTel() {
            return tel;
        }
    }
}
