/*
 * Binds each ResultsetBean to a plain row with no expand or company logic: the getAae002 date and
 * the amounts getAkc010 and getAkc062, each through MyMoneyUtil.myMoney.
 */
package com.ralvafen.cdrs.adapter.hall.details;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.total.DaBingBuChongEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class DaBingBuChongAdapter extends BaseQuickAdapter<DaBingBuChongEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public DaBingBuChongAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaBingBuChongEntity.OutputBean.ResultsetBean item) {
        // Only the two amount fields are formatted; the date is shown exactly as the entity holds
        // it.
        helper.setText(R.id.item_dabing_date, item.getAae002())
                .setText(R.id.item_dabing_basic, MyMoneyUtil.myMoney(item.getAkc010()))
                .setText(R.id.item_dabing_money, MyMoneyUtil.myMoney(item.getAkc062()));
    }
}
