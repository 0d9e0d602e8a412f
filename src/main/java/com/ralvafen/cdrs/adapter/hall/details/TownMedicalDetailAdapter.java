/*
 * Binds each ResultsetBean into the item_city_medical_* views with no expand logic. getAae041,
 * getAae042 and getYkc267 are set as given, and only getYkc279 is formatted by
 * MyMoneyUtil.myMoney.
 */
package com.ralvafen.cdrs.adapter.hall.details;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.total.TownMedicalDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class TownMedicalDetailAdapter extends BaseQuickAdapter<TownMedicalDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public TownMedicalDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TownMedicalDetailEntity.OutputBean.ResultsetBean item) {
        // The basic and company columns get raw strings, so they show exactly what the entity
        // holds, unlike the personal column.
        helper.setText(R.id.item_city_medical_date, item.getAae041())
                .setText(R.id.item_city_medical_basic, item.getAae042())
                .setText(R.id.item_city_medical_company, item.getYkc267())
                .setText(R.id.item_city_medical_personal, MyMoneyUtil.myMoney(item.getYkc279()));

    }
}
