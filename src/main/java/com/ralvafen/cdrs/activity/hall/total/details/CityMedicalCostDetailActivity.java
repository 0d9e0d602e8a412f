/*
 * Serves three medical insurance detail lists from one screen: the jybh extra, which
 * DetailListActivity reads before calling createAdapter and rows, chooses both the adapter with
 * its layout and the entity class that decodes each page. Any code other than TOWN_MEDICAL and
 * DA_BING falls back to the employee adapter and entity. The first answer's company is kept in
 * zhiGongMedicalCompany through setCompany.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.CityMedicalDetailAdapter;
import com.ralvafen.cdrs.adapter.hall.details.DaBingBuChongAdapter;
import com.ralvafen.cdrs.adapter.hall.details.TownMedicalDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.CityJobMedicalDetailEntity;
import com.ralvafen.cdrs.entity.hall.total.DaBingBuChongEntity;
import com.ralvafen.cdrs.entity.hall.total.TownMedicalDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The medical insurance contribution months: employees, or by jybh TOWN_MEDICAL town residents
 * and DA_BING the serious illness supplement.
 */
public class CityMedicalCostDetailActivity extends DetailListActivity {

    /**
     * Matched against the jybh extra; SocialCostQueryActivity sends these same constants, so both
     * sides stay in agreement.
     */
    public static final String TOWN_MEDICAL = "cdsi0003011";
    public static final String DA_BING = "cdsi0003012";
    public static String zhiGongMedicalCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        if (TOWN_MEDICAL.equals(jybh)) {
            return new TownMedicalDetailAdapter(R.layout.item_city_medical_detail);
        } else if (DA_BING.equals(jybh)) {
            return new DaBingBuChongAdapter(R.layout.item_dabing_detail);
        }
        return new CityMedicalDetailAdapter(R.layout.item_city_old_detail);
    }

    @Override
    protected List rows(String json) {
        // Must branch on jybh exactly as createAdapter does, or rows of one entity reach an
        // adapter made for another.
        if (TOWN_MEDICAL.equals(jybh)) {
            return JsonUtil.jsonToBean(json, TownMedicalDetailEntity.class).getOutput().getResultset();
        } else if (DA_BING.equals(jybh)) {
            return JsonUtil.jsonToBean(json, DaBingBuChongEntity.class).getOutput().getResultset();
        }
        return JsonUtil.jsonToBean(json, CityJobMedicalDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        zhiGongMedicalCompany = company;
    }
}
