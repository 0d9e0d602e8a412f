/*
 * Supplies the government staff pension variant of DetailListActivity: the row adapter, the
 * parsing of an answer into rows, and a static slot for the company. Its rows use the medical
 * detail item layout.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.GovOldDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.GovOldDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The government staff pension contribution months, shown by GovOldDetailAdapter.
 */
public class GovOldDetailActivity extends DetailListActivity {

    public static String govCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new GovOldDetailAdapter(R.layout.item_city_medical_detail);
    }

    @Override
    protected List rows(String json) {
        // Walks output, then resultset, with no null checks, so an answer without output throws a
        // NullPointerException here.
        return JsonUtil.jsonToBean(json, GovOldDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        // The field is static, so every instance shares the value and it stays after the activity
        // closes.
        govCompany = company;
    }
}
