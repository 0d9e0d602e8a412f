/*
 * Lists the designated hospitals page by page through SiPagedListActivity: jybh names the
 * transaction and onPage decodes each answer into its rows and record count for showPage. A row
 * tap starts HospitalDetailActivity and passes the row's akb020 under the "hospital_code" extra,
 * the only value this screen hands over.
 */
package com.ralvafen.cdrs.activity.convenience.service;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.SiPagedListActivity;
import com.ralvafen.cdrs.adapter.convenience.FindHospitalAdapter;
import com.ralvafen.cdrs.entity.convenience.FindHospitalEntity;
import com.ralvafen.cdrs.util.JsonUtil;

/**
 * 查找医院: the designated hospitals, paged from cdsi0003031. A row opens HospitalDetailActivity
 * with its akb020 as "hospital_code".
 */
public class FindHospitalActivity extends SiPagedListActivity {

    /**
     * Kept in a field so the click listener can fetch the tapped row from getData by position.
     */
    private FindHospitalAdapter findHospitalAdapter;

    @Override
    protected int titleId() {
        return R.string.convenience_service_find_hospital;
    }

    @Override
    protected String jybh() {
        return "cdsi0003031";
    }

    @Override
    protected String emptyText() {
        return "没有查到医院信息哦";
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        findHospitalAdapter = new FindHospitalAdapter(R.layout.item_find_hospital);
        findHospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FindHospitalActivity.this, HospitalDetailActivity.class);
                intent.putExtra("hospital_code", findHospitalAdapter.getData().get(position).getAkb020());
                // The detail screen is started on top of this one, so the list and its loaded
                // pages are still there on return.
                startActivity(intent);
            }
        });
        return findHospitalAdapter;
    }

    @Override
    protected void onPage(String json) {
        FindHospitalEntity.OutputBean output = JsonUtil.jsonToBean(json, FindHospitalEntity.class).getOutput();
        // recordcount arrives as text; Integer.parseInt throws NumberFormatException on a missing
        // or non-numeric value.
        showPage(output.getResultset(), Integer.parseInt(output.getRecordcount()));
    }
}
