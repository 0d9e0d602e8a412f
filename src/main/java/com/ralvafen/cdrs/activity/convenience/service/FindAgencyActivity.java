/*
 * Lists the social-insurance agencies page by page through SiPagedListActivity, which sends the
 * transaction code from jybh and hands each answer to onPage. onPage decodes the output block and
 * gives its rows and record count to showPage. A tap on a row's child view dials that row's aae005
 * through dial, with the fallback text for a missing number.
 */
package com.ralvafen.cdrs.activity.convenience.service;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.SiPagedListActivity;
import com.ralvafen.cdrs.adapter.convenience.FindAgencyAdapter;
import com.ralvafen.cdrs.entity.convenience.FindAgencyEntity;
import com.ralvafen.cdrs.util.JsonUtil;

/**
 * 查找经办机构: the social-insurance agencies, paged from cdsi0003034. The phone icon dials the row's
 * number.
 */
public class FindAgencyActivity extends SiPagedListActivity {

    /**
     * Kept in a field so the child-click listener can read the bound rows by position.
     */
    private FindAgencyAdapter findAgencyAdapter;

    @Override
    protected int titleId() {
        return R.string.convenience_service_find_gov;
    }

    @Override
    protected String jybh() {
        return "cdsi0003034";
    }

    @Override
    protected String emptyText() {
        return "没有查到经办机构信息哦";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        findAgencyAdapter = new FindAgencyAdapter(R.layout.item_find_drug);
        // Only the phone icon is a child click.
        findAgencyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dial(findAgencyAdapter.getData().get(position).getAae005(), "无经办机构电话");
            }
        });
        return findAgencyAdapter;
    }

    @Override
    protected void onPage(String json) {
        FindAgencyEntity.OutputBean output = JsonUtil.jsonToBean(json, FindAgencyEntity.class).getOutput();
        // recordcount arrives as text; Integer.parseInt throws NumberFormatException on a missing
        // or non-numeric value.
        showPage(output.getResultset(), Integer.parseInt(output.getRecordcount()));
    }
}
