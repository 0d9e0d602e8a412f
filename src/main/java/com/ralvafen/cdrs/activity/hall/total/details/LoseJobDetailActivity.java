/*
 * Supplies the unemployment variant of DetailListActivity: an adapter on the old-age detail item
 * layout, the parsing of an answer into rows, and a static slot for the company.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.LoseJobDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.LoseJobDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The unemployment insurance contribution months, shown by LoseJobDetailAdapter.
 */
public class LoseJobDetailActivity extends DetailListActivity {

    public static String loseCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new LoseJobDetailAdapter(R.layout.item_city_old_detail);
    }

    @Override
    protected List rows(String json) {
        // The same three-step chain as the other detail screens, with no null checks. The raw List
        // is whatever resultset holds.
        return JsonUtil.jsonToBean(json, LoseJobDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        // The field is static, so it is shared across instances and outlives this activity.
        loseCompany = company;
    }
}
