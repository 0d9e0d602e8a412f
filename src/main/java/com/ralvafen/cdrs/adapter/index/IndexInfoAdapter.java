/*
 * Binds each IndexMessageBean.ListBean to one row of the given layout and shows only its title;
 * the base adapter holds the list, builds and recycles views, and calls convert for each bound
 * position.
 */
package com.ralvafen.cdrs.adapter.index;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.index.IndexMessageBean;

import java.util.List;

public class IndexInfoAdapter extends BaseQuickAdapter<IndexMessageBean.ListBean, BaseViewHolder> {

    public IndexInfoAdapter(@LayoutRes int layoutResId, @Nullable List<IndexMessageBean.ListBean> data) {
        super(layoutResId, data);
    }

    public IndexInfoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Any layout passed to the constructors must contain index_info_tv_item, because setText looks
     * that view up by id.
     */
    @Override
    protected void convert(BaseViewHolder helper, IndexMessageBean.ListBean item) {
        helper.setText(R.id.index_info_tv_item, item.getTitle());
    }

}
