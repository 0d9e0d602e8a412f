/*
 * Binds contribution rows into the item_city_old_* views: the getAae002 date and the amounts
 * getAlc001 and getYlc237 through MyMoneyUtil.myMoney, with the personal column fixed at "--". The
 * company line is hidden when getAab004 equals the static InjuryDetailActivity.injuryCompany.
 * Otherwise it follows the static CityOldDetailActivity.isExpand, read each time a row binds.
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
import com.ralvafen.cdrs.activity.hall.total.details.CityOldDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.InjuryDetailActivity;
import com.ralvafen.cdrs.entity.hall.total.InjuryDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class InjuryDetailAdapter extends BaseQuickAdapter<InjuryDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public InjuryDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InjuryDetailEntity.OutputBean.ResultsetBean item) {
        final Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.arrow_up);
        final Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.arrow_down);

        ImageView ivArrow = helper.getView(R.id.item_city_detail_img);
        final TextView tvCompany = helper.getView(R.id.item_city_detail_tv);
        // getAab004 must not be null because equals is called on it. A match with injuryCompany
        // hides both views before the expand flag is consulted.
        if (item.getAab004().equals(InjuryDetailActivity.injuryCompany)) {
            tvCompany.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);

            // Expansion is governed by CityOldDetailActivity's static flag; the up arrow pairs
            // with visible company text, and the down arrow with hidden text.
            if (CityOldDetailActivity.isExpand) {
                ivArrow.setImageDrawable(drawableUp);
                tvCompany.setVisibility(View.VISIBLE);
                tvCompany.setText("单位：" + item.getAab004());
            } else {
                ivArrow.setImageDrawable(drawableDown);
                tvCompany.setVisibility(View.GONE);
            }
        }
        // The personal column always shows the literal "--", since no personal amount is read from
        // the item.
        helper.setText(R.id.item_city_old_date, item.getAae002())
                .setText(R.id.item_city_old_basic, MyMoneyUtil.myMoney(item.getAlc001()))
                .setText(R.id.item_city_old_company, MyMoneyUtil.myMoney(item.getYlc237()))
                .setText(R.id.item_city_old_personal, "--");
    }
}
