/*
 * Binds contribution rows with a date and three amounts formatted by MyMoneyUtil.myMoney. An arrow
 * and a company line appear only when the row's getAab004 differs from the static
 * BornDetailActivity.bornCompany. Whether that line is expanded comes from the static
 * CityOldDetailActivity.isExpand. Both statics are read only while a row binds, so a change to
 * either one shows only on rows bound afterwards.
 */
package com.ralvafen.cdrs.adapter.hall.details;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.hall.total.details.BornDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.CityOldDetailActivity;
import com.ralvafen.cdrs.entity.hall.total.BornDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class BornDetailAdapter extends BaseQuickAdapter<BornDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public BornDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BornDetailEntity.OutputBean.ResultsetBean item) {
        final Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.arrow_up);
        final Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.arrow_down);

        ImageView ivArrow = helper.getView(R.id.item_city_detail_img);
        final TextView tvCompany = helper.getView(R.id.item_city_detail_tv);
        // getAab004 must not be null because equals is called on it. A match with bornCompany
        // hides both the arrow and the company text, whatever the expand flag says.
        if (item.getAab004().equals(BornDetailActivity.bornCompany)) {
            ivArrow.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            // Expanded rows get the up arrow and "单位：" followed by the company; collapsed rows get
            // the down arrow with the text hidden.
            if (CityOldDetailActivity.isExpand) {
                ivArrow.setImageDrawable(drawableUp);
                tvCompany.setVisibility(View.VISIBLE);
                tvCompany.setText("单位：" + item.getAab004());
            } else {
                ivArrow.setImageDrawable(drawableDown);
                tvCompany.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.item_city_old_date, item.getAae002())
                .setText(R.id.item_city_old_basic, MyMoneyUtil.myMoney(item.getAmc001()))
                .setText(R.id.item_city_old_company, MyMoneyUtil.myMoney(item.getYmc237()))
                .setText(R.id.item_city_old_personal, MyMoneyUtil.myMoney(item.getYmc244()));
    }
}
