/*
 * Supplies DetailListActivity with the maternity adapter and the decoder for its rows; the base
 * class does the paging and, from the first answer, hands the first row's company to setCompany,
 * which keeps it in bornCompany.
 */
package com.ralvafen.cdrs.activity.hall.total.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.details.BornDetailAdapter;
import com.ralvafen.cdrs.entity.hall.total.BornDetailEntity;
import com.ralvafen.cdrs.util.JsonUtil;

import java.util.List;

/**
 * The maternity insurance contribution months, shown by BornDetailAdapter.
 */
public class BornDetailActivity extends DetailListActivity {

    /**
     * Static, so it is shared by every instance and holds the company last set by any of them.
     */
    public static String bornCompany;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BornDetailAdapter(R.layout.item_city_old_detail);
    }

    @Override
    protected List rows(String json) {
        return JsonUtil.jsonToBean(json, BornDetailEntity.class).getOutput().getResultset();
    }

    @Override
    protected void setCompany(String company) {
        bornCompany = company;
    }
}
