/*
 * Fills one history row with a company name, or "无" when it is empty, and a state text made from a
 * comma-separated type string, with each part shown on its own line.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.total.HistoryInfoEntity;

/**
 * 自定义详情Adapter
 */
public class HistoryInfoAdapter extends BaseQuickAdapter<HistoryInfoEntity, BaseViewHolder> {

    public HistoryInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryInfoEntity item) {

        StringBuilder sb = new StringBuilder();
        // The last character of type is dropped before splitting, so "A,B," becomes "A,B", then
        // "A\nB\n". A type must be non-null and non-empty, or the substring call fails.
        String[] split = item.getType().substring(0,item.getType().length()-1).split(",");
        for (String s:split){
            sb.append(s).append("\n");
        }
        helper.setText(R.id.item_history_company, TextUtils.isEmpty(item.getName()) ? "无" : item.getName())
                .setText(R.id.item_history_state,sb.toString() );

    }

}
