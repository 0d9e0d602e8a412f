/*
 * Fills one list row per pharmacy result with a name, phone, address and an optional note. It
 * hides the phone icon when there is no number and registers that icon for the adapter's child
 * click listener.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.convenience.FindPharmacyEntity;

/**
 * 自定义详情Adapter
 */
public class FindPharmacyAdapter extends BaseQuickAdapter<FindPharmacyEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public FindPharmacyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPharmacyEntity.OutputBean.ResultsetBean item) {
        ImageView img = helper.getView(R.id.drug_phone);
        TextView view = helper.getView(R.id.drug_note);
        helper.setText(R.id.drug_name, item.getAkb021())
                .setText(R.id.drug_phone_num, TextUtils.isEmpty(item.getAae005())?"电话：无":("电话："+item.getAae005()))
                .setText(R.id.drug_address, TextUtils.isEmpty(item.getAae006())?"地址：无":("地址："+item.getAae006()))
                .addOnClickListener(R.id.drug_phone);
        // The icon is hidden only when the phone is empty, matching the "电话：无" text above, so a
        // tap can only come from a row that has a number.
        if (TextUtils.isEmpty(item.getAae005())){
            img.setVisibility(View.GONE);
        }else{
            img.setVisibility(View.VISIBLE);
        }
        // The note row is shown and labelled only when aae013 has text; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getAae013())){
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.drug_note,"备注："+item.getAae013());
        }else{
            view.setVisibility(View.GONE);
        }

    }

}
