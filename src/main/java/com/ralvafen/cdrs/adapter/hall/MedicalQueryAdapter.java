/*
 * Fills one medical cost row with a date, a hospital, a type and three labelled amounts for the
 * total, personal share and insurance share.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.medical.MedicalQueryEntity;

public class MedicalQueryAdapter extends BaseQuickAdapter<MedicalQueryEntity, BaseViewHolder> {

    public MedicalQueryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalQueryEntity item) {

        // The amounts are joined to their labels as they are, with no money formatting, so a null
        // value would show after its label as the text "null".
        helper.setText(R.id.item_social_cost_date, item.getDate())
                .setText(R.id.item_social_cost_total, "总费用：" + item.getTotal())
                .setText(R.id.item_social_cost_personnal, "个人支付：" + item.getPersonal())
                .setText(R.id.item_social_cost_medical, "医保支付：" + item.getMedical())
                .setText(R.id.item_social_cost_hospital, item.getHospital())
                .setText(R.id.item_social_cost_type, item.getType());

    }

}
