/*
 * Fills one list row per agency result with a name, a phone line and an address line, and routes
 * taps on the phone icon to the adapter's child click listener.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.convenience.FindAgencyEntity;

public class FindAgencyAdapter extends BaseQuickAdapter<FindAgencyEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public FindAgencyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAgencyEntity.OutputBean.ResultsetBean item) {

        // An empty or null phone or address becomes a "无" fallback after its label, so the text
        // "电话：" never appears with nothing after it.
        helper.setText(R.id.drug_name, item.getYke211())
                .setText(R.id.drug_phone_num, TextUtils.isEmpty(item.getAae005())?"电话：无":("电话："+item.getAae005()))
                .setText(R.id.drug_address, TextUtils.isEmpty(item.getAae006())?"地址：无":("地址："+item.getAae006()))
                .addOnClickListener(R.id.drug_phone);

    }

}
