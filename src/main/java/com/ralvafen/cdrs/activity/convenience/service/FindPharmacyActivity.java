/*
 * Lists the designated pharmacies page by page through SiPagedListActivity, which sends the code
 * from jybh and passes each answer to onPage. onPage decodes the output block into rows and a
 * record count for showPage. A child click on a row dials its aae005 through dial, with the
 * fallback text when the number is missing.
 */
package com.ralvafen.cdrs.activity.convenience.service;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.SiPagedListActivity;
import com.ralvafen.cdrs.adapter.convenience.FindPharmacyAdapter;
import com.ralvafen.cdrs.entity.convenience.FindPharmacyEntity;
import com.ralvafen.cdrs.util.JsonUtil;

/**
 * 查找药店: the designated pharmacies, paged from cdsi0003032. The phone icon dials the row's number.
 */
public class FindPharmacyActivity extends SiPagedListActivity {

    /**
     * Kept in a field so the child-click listener can read the bound rows by position.
     */
    private FindPharmacyAdapter findPharmacyAdapter;

    @Override
    protected int titleId() {
        return R.string.convenience_service_find_medicine;
    }

    @Override
    protected String jybh() {
        return "cdsi0003032";
    }

    @Override
    protected String emptyText() {
        return "没有查到药店信息哦";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        findPharmacyAdapter = new FindPharmacyAdapter(R.layout.item_find_drug);
        // Only the phone icon is a child click.
        findPharmacyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dial(findPharmacyAdapter.getData().get(position).getAae005(), "无药店电话");
            }
        });
        return findPharmacyAdapter;
    }

    @Override
    protected void onPage(String json) {
        FindPharmacyEntity.OutputBean output = JsonUtil.jsonToBean(json, FindPharmacyEntity.class).getOutput();
        // recordcount arrives as text; Integer.parseInt throws NumberFormatException on a missing
        // or non-numeric value.
        showPage(output.getResultset(), Integer.parseInt(output.getRecordcount()));
    }
}
