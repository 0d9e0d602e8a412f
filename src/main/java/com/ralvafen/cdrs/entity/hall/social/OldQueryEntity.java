/*
 * Holds one pension payment row as three mutable strings: year, date and money. None of them is
 * checked or formatted, and null is accepted.
 */
package com.ralvafen.cdrs.entity.hall.social;

/**
 * One pension payment row, shown by OldQueryAdapter.
 */
public class OldQueryEntity {
    private String year;
    private String date;
    private String money;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
