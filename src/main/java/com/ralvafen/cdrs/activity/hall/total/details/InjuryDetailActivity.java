/*
 * Supplies the work injury variant of DetailListActivity: an adapter on the old-age detail item
 * layout, the parsing of an answer into rows, and a static slot for the company.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.InjuryDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.InjuryDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The work injury insurance contribution months, shown by InjuryDetailAdapter.
 */
public class InjuryDetailActivity extends DetailListActivity {

    public static String injuryCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new InjuryDetailAdapter(R.layout.item_city_old_detail);
    }

    @Override
    protected List rows(String json) {
        // Returns the resultset list as parsed, which may be null or empty. An answer without
        // output fails on the chained call.
        return JsonUtil.jsonToBean(json, InjuryDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        // The field is static, so the last company set by any instance is the one all readers see.
        injuryCompany = company;
    }
}
