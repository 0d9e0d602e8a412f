/*
 * Binds medical contribution rows: getAae002 as the date, and getAkc010, getDwsj and getGrsj
 * formatted by MyMoneyUtil.myMoney into the item_city_old_* views. Rows whose getAab004 equals the
 * static CityMedicalCostDetailActivity.zhiGongMedicalCompany hide the arrow and company line.
 * Other rows follow the static CityMedicalCostDetailActivity.isExpand. Both statics are read only
 * when a row binds, so the list reflects a new value only for rows bound after the change.
 */
package com.ralvafen.cdrs.adapter.hall.details;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.hall.total.details.CityMedicalCostDetailActivity;
import com.ralvafen.cdrs.entity.hall.total.CityJobMedicalDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class CityMedicalDetailAdapter extends BaseQuickAdapter<CityJobMedicalDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public CityMedicalDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * The lint warning is suppressed for the concatenated "单位：" text set in the expanded branch.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CityJobMedicalDetailEntity.OutputBean.ResultsetBean item) {
        final Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.arrow_up);
        final Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.arrow_down);

        ImageView ivArrow = helper.getView(R.id.item_city_detail_img);
        final TextView tvCompany = helper.getView(R.id.item_city_detail_tv);
        // equals is called on getAab004, so it must not be null; a null zhiGongMedicalCompany just
        // never matches. A matching row never shows the company line, even when expanded.
        if (item.getAab004().equals(CityMedicalCostDetailActivity.zhiGongMedicalCompany)) {//是否是职工保险公司
            ivArrow.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            // Each branch sets the arrow image and the text visibility, so a recycled holder
            // cannot keep the previous row's arrow direction.
            if (CityMedicalCostDetailActivity.isExpand) {
                ivArrow.setImageDrawable(drawableUp);
                tvCompany.setVisibility(View.VISIBLE);
                tvCompany.setText("单位：" + item.getAab004());
            } else {
                ivArrow.setImageDrawable(drawableDown);
                tvCompany.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.item_city_old_date, item.getAae002())
                .setText(R.id.item_city_old_basic, MyMoneyUtil.myMoney(item.getAkc010()))
                .setText(R.id.item_city_old_company, MyMoneyUtil.myMoney(item.getDwsj()))
                .setText(R.id.item_city_old_personal, MyMoneyUtil.myMoney(item.getGrsj()));

    }
}
