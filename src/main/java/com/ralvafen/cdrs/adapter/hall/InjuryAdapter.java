/*
 * Fills one injury query row with a date and an amount, and hides the whole row when the date
 * field is empty.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.social.InjuryQueryEntity;

public class InjuryAdapter extends BaseQuickAdapter<InjuryQueryEntity.OutputBean.ResultsetBean, BaseViewHolder> {

    public InjuryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InjuryQueryEntity.OutputBean.ResultsetBean item) {
        LinearLayout view = helper.getView(R.id.item_common_query_ll);
        // The row is shown only when aab191 has text; it is then filled with that date and the
        // alc121 amount, otherwise it collapses with GONE.
        if (!TextUtils.isEmpty(item.getAab191())) {
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_common_query_date, item.getAab191())
                    .setText(R.id.item_common_query_money, item.getAlc121());
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
