/*
 * Binds each SocialCostQueryEntity to a payment row. Type, date and money are set as given. The
 * person field then decides between a formatted amount in detail_person_tv and the correct mipmap
 * in detail_person_img.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.total.SocialCostQueryEntity;
import com.ralvafen.cdrs.util.MyMoneyUtil;

/**
 * desc   :参保缴费查询
 */
public class SocialCostQueryAdapter extends BaseQuickAdapter<SocialCostQueryEntity, BaseViewHolder> {

    public SocialCostQueryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialCostQueryEntity item) {
        // Held directly because setText on the helper only changes text; visibility is switched on
        // this reference below.
        TextView tvPerson = helper.getView(R.id.detail_person_tv);
        // getMoney is shown raw, unlike the person amount below, which goes through
        // MyMoneyUtil.myMoney.
        helper.setText(R.id.detail_name, item.getType())
                .setText(R.id.detail_time, item.getDate())
                .setText(R.id.detail_base, item.getMoney());

        // With a person amount, the text is shown and detail_person_img is cleared. Without one, the
        // text is hidden and the correct mipmap is set on detail_person_img.
        if (!TextUtils.isEmpty(item.getPerson())) {
            helper.setText(R.id.detail_person_tv, MyMoneyUtil.myMoney(item.getPerson()));
            // Resource id 0 removes any check mark a recycled holder still carries from a row that
            // had no person amount.
            helper.setImageResource(R.id.detail_person_img, 0);
            tvPerson.setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.detail_person_img, R.mipmap.correct);
            // Hiding the text keeps an old amount from a recycled holder from showing beside the
            // check mark.
            tvPerson.setVisibility(View.GONE);
        }
    }
}
