/*
 * Serves two pension detail lists: when the jybh extra equals TOWN_OLD the town adapter and entity
 * are used, and any other code gets the employee ones. DetailListActivity sets jybh before calling
 * createAdapter and calls rows for each page; setCompany keeps the first answer's company in
 * zhiGongYangLaoCompany.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.CityOldDetailAdapter;
import com.ralvafen.cdrs.adapter.hall.details.TownOldDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.CityJobOldDetailEntity;
import com.ralvafen.cdrs.entity.hall.total.TownOldDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The pension contribution months: employees, or by jybh TOWN_OLD town and country residents.
 */
public class CityOldDetailActivity extends DetailListActivity {

    public static final String TOWN_OLD = "cdsi0001011";
    public static String zhiGongYangLaoCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        if (TOWN_OLD.equals(jybh)) {
            return new TownOldDetailAdapter(R.layout.item_town_old_detail);
        }
        return new CityOldDetailAdapter(R.layout.item_city_old_detail);
    }

    @Override
    protected List rows(String json) {
        // Must branch on jybh the same way as createAdapter, so the decoded rows suit the adapter
        // in use.
        if (TOWN_OLD.equals(jybh)) {
            return JsonUtil.jsonToBean(json, TownOldDetailEntity.class).getOutput().getResultset();
        }
        return JsonUtil.jsonToBean(json, CityJobOldDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        zhiGongYangLaoCompany = company;
    }
}
