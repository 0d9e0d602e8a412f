/*
 * Fills one list row per item with its title and date, using the same two view ids as the notice
 * list adapter.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.convenience.GovInfoEntity;

/**
 * 自定义详情Adapter
 */
public class GovInfoAdapter extends BaseQuickAdapter<GovInfoEntity.ListBean, BaseViewHolder> {

    public GovInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovInfoEntity.ListBean item) {

        // Title and date are written unchanged, with no fallback for empty values.
        helper.setText(R.id.item_gov_name, item.getTitle())
                .setText(R.id.item_gov_time, item.getDate());

    }

}
