/*
 * Holds four strings whose getters turn empty values into display text: type, date and money read
 * as "--", person as "", and a non-empty money is passed through MyMoneyUtil.myMoney; setters
 * store null as "".
 */
package com.ralvafen.cdrs.entity.hall.total;

import android.text.TextUtils;

import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class SocialCostQueryEntity extends BaseEntity {

    private String type;
    private String date;
    private String money;
    private String person;

    public String getType() {
        return TextUtils.isEmpty(type)?"--" :  type;

    }

    public String getDate() {
        return TextUtils.isEmpty(date)?"--" :  date;

    }

    public String getMoney() {
        // setMoney(null) stores "", so this returns "--" without calling myMoney.
        return TextUtils.isEmpty(money)?"--" :  MyMoneyUtil.myMoney(money);

    }

    public String getPerson() {
        return TextUtils.isEmpty(person)?"" :  person;

    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public void setDate(String date) {
        this.date = date==null?"":date;
    }

    public void setMoney(String money) {
        this.money = money==null?"":money;
    }

    public void setPerson(String person) {
        // Also maps the literal text "null" to "", so setPerson("null") later reads back as "".
        this.person = person==null||person.equals("null")?"":person;
    }

}
