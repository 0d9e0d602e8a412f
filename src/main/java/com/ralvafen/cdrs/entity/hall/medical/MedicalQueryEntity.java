/*
 * Holds one medical cost row as six strings, each with a getter and a setter, so rows can be built
 * in code as well as mapped from JSON.
 */
package com.ralvafen.cdrs.entity.hall.medical;

/**
 * One row of the medical cost list, inpatient or outpatient, shown by MedicalQueryAdapter.
 */
public class MedicalQueryEntity {
    private String date;
    /**
     * total, personal and medical hold amounts as text. Nothing checks that they add up or parses
     * them.
     */
    private String total;
    private String personal;
    private String medical;
    private String hospital;
    /**
     * Any string is accepted, null included; no set of allowed values is enforced here.
     */
    private String type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getMedical() {
        return medical;
    }

    public void setMedical(String medical) {
        this.medical = medical;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
