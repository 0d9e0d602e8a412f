/*
 * Binds each ResultsetBean to an item_town_old_* row: the getAae002 date and three amounts,
 * getYnc128, getJfje and getYnc129, each formatted by MyMoneyUtil.myMoney.
 */
package com.ralvafen.cdrs.adapter.hall.details;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.total.TownOldDetailEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

public class TownOldDetailAdapter extends BaseQuickAdapter<TownOldDetailEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public TownOldDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TownOldDetailEntity.OutputBean.ResultsetBean item) {
        // getJfje fills the personal view and getYnc129 fills the input view; swapping these lines
        // would swap which column each amount appears in.
        helper.setText(R.id.item_town_old_date, item.getAae002())
                .setText(R.id.item_town_old_basic, MyMoneyUtil.myMoney(item.getYnc128()))
                .setText(R.id.item_town_old_personal, MyMoneyUtil.myMoney(item.getJfje()))
                .setText(R.id.item_town_old_input, MyMoneyUtil.myMoney(item.getYnc129()));
    }
}
