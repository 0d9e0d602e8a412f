/*
 * Fills one row per ResultsetBean with getJgmc, getLxdh and getJgdz. The drug_phone icon shows
 * only when getLxdh has text, and that icon is registered as a child click target for the
 * adapter's listener.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.train.SchoolQueryEntity;

public class SchoolQueryAdapter extends
        BaseQuickAdapter<SchoolQueryEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public SchoolQueryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolQueryEntity.OutputBean.ResultsetBean item) {

        ImageView ivPhone = helper.getView(R.id.drug_phone);
        // Both branches set visibility because a recycled holder keeps whatever the previous item
        // left.
        if (TextUtils.isEmpty(item.getLxdh())) {
            ivPhone.setVisibility(View.GONE);
        } else {
            ivPhone.setVisibility(View.VISIBLE);
        }
        // An empty or null getLxdh gives "电话：无", while "123" gives "电话：123". The address follows
        // the same rule with "注册地址：". The click listener is registered on drug_phone even when the
        // icon is GONE.
        helper.setText(R.id.drug_name, item.getJgmc())
                .setText(R.id.drug_phone_num, TextUtils.isEmpty(item.getLxdh())
                        ? "电话：无" : "电话：" + item.getLxdh())
                .setText(R.id.drug_address, TextUtils.isEmpty(item.getJgdz())
                        ? "注册地址：无" : "注册地址：" + item.getJgdz())
                .addOnClickListener(R.id.drug_phone);
    }
}
