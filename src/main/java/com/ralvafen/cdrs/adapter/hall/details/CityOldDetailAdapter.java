/*
 * Binds pension contribution rows into the item_city_old_* views: the getAae002 date, and
 * getAic020, getDwjfje and getYic486 formatted by MyMoneyUtil.myMoney. A row whose getAab004
 * equals the static CityOldDetailActivity.zhiGongYangLaoCompany shows no arrow and no company
 * line. Other rows show an arrow and follow CityOldDetailActivity.isExpand, which is read fresh
 * each time a row binds.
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
import com.ralvafen.cdrs.activity.hall.total.details.CityOldDetailActivity;
import com.ralvafen.cdrs.entity.hall.total.CityJobOldDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

/**
 * desc   :缴费明细
 */
public class CityOldDetailAdapter extends BaseQuickAdapter<CityJobOldDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public CityOldDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Suppresses the lint warning for building "单位：" plus the company name by concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CityJobOldDetailEntity.OutputBean.ResultsetBean item) {
        final Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.arrow_up);
        final Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.arrow_down);

        ImageView iv = helper.getView(R.id.item_city_detail_img);
        final TextView tv = helper.getView(R.id.item_city_detail_tv);
        // equals is invoked on getAab004, so that value must be non-null. When it matches
        // zhiGongYangLaoCompany, both views are hidden before any expand check.
        if (item.getAab004().equals(CityOldDetailActivity.zhiGongYangLaoCompany)) {
            tv.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            // When expanded, the up arrow shows with the company text; when collapsed, the down
            // arrow shows with the text hidden. Setting both views in each branch keeps recycled
            // holders consistent.
            if (CityOldDetailActivity.isExpand) {
                iv.setImageDrawable(drawableUp);
                tv.setVisibility(View.VISIBLE);
                tv.setText("单位：" + item.getAab004());
            } else {
                iv.setImageDrawable(drawableDown);
                tv.setVisibility(View.GONE);
            }
        }


        helper.setText(R.id.item_city_old_date, item.getAae002())
                .setText(R.id.item_city_old_basic, MyMoneyUtil.myMoney(item.getAic020()))
                .setText(R.id.item_city_old_company, MyMoneyUtil.myMoney(item.getDwjfje()))
                .setText(R.id.item_city_old_personal, MyMoneyUtil.myMoney(item.getYic486()));

    }

}
