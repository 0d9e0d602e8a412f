/*
 * Fills one list row per notice with its title and date. It writes into the item_gov view ids, so
 * it can share the row layout used by the government info list.
 */
package com.ralvafen.cdrs.adapter.convenience;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.convenience.NoticeNoteEntity;

/**
 * 自定义详情Adapter
 */
public class NoticeNoteAdapter extends BaseQuickAdapter<NoticeNoteEntity.ListBean, BaseViewHolder> {

    public NoticeNoteAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeNoteEntity.ListBean item) {

        helper.setText(R.id.item_gov_name, item.getTitle())
                .setText(R.id.item_gov_time, item.getDate());

    }

}
