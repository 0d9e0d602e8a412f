/*
 * Binds each OldQueryEntity row into the ll_item_old layout. A row with no year is collapsed and
 * shows a toast; any other row shows its year, its date and its money value passed through
 * MyMoneyUtil.myMoney.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.social.OldQueryEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;
import com.ralvafen.cdrs.util.ToastUtils;

/**
 * desc   :养老金领取信息
 */
public class OldQueryAdapter extends BaseQuickAdapter<OldQueryEntity, BaseViewHolder> {

    public OldQueryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OldQueryEntity item) {
        LinearLayout llItem = helper.getView(R.id.ll_item_old);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the row. The toast fires
        // once for each such row, every time that row is bound.
        if (TextUtils.isEmpty(item.getYear())) {
            llItem.setVisibility(View.GONE);
            ToastUtils.showToast(mContext, "暂无养老金领取信息");
        } else {
            // Holders are recycled, so a row hidden for an earlier item must be made visible again
            // here.
            llItem.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_old_year, item.getYear())
                    .setText(R.id.tv_item_old_date, item.getDate())
                    .setText(R.id.tv_item_old_money, MyMoneyUtil.myMoney(item.getMoney()));
        }
    }
}
