/*
 * Fills one list row per hospital result with its name, address and level, writing each field
 * exactly as given, with no fallback for empty values.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.convenience.FindHospitalEntity;

/**
 * 自定义详情Adapter
 */
public class FindHospitalAdapter extends BaseQuickAdapter<FindHospitalEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public FindHospitalAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindHospitalEntity.OutputBean.ResultsetBean item) {

        // No field is checked here, so an empty value simply leaves that text view blank.
        helper.setText(R.id.hospital_name, item.getAkb021())
                .setText(R.id.hospital_address, item.getAae006())
                .setText(R.id.hospital_level, item.getAkb023());

    }

}
