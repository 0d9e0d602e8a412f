/*
 * Shows a convenience screen with a title bar and two grids, one for service items and one for
 * knowledge items. Each grid gets a HallShowAdapter and a MyGridItemClickListener built with the
 * same GlobalConfig key. onCreateView inflates and initialises the layout only while the inherited
 * rootView is null, so later calls reuse the same view and adapters. Binding is repeated on every
 * call so that unbinder always holds the latest binding, which onDestroyView releases.
 */
package com.ralvafen.cdrs.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.HallShowAdapter;
import com.ralvafen.cdrs.listener.MyGridItemClickListener;
import com.ralvafen.cdrs.view.NoScrollGridView;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * 便民服务Fragment
 */

public class ConvenienceFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.fragment_convenience_grid_service)
    NoScrollGridView gridService;
    @BindView(R.id.fragment_convenience_grid_knowledge)
    NoScrollGridView gridKnowledge;
    @BindView(R.id.my_title)
    TitleBar myTitle;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            // Inflating with a null parent means the root's layout attributes are not applied
            // against a parent; this is why the InflateParams warning is suppressed.
            rootView = inflater.inflate(R.layout.fragment_convenience, null);
            // The Unbinder returned here is dropped; this bind only makes the fields non-null for
            // initData.
            ButterKnife.bind(this, rootView);
            initData();
        }
        // Runs on every call, so on the first call the fields are bound a second time; only this
        // binding is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
        //设置标题栏
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience));

        //服务网格适配器
        gridService.setAdapter(new HallShowAdapter(mContext,GlobalConfig.SERVICE));
        //知识网格适配器
        gridKnowledge.setAdapter(new HallShowAdapter(mContext,GlobalConfig.KNOWLEDGE));
        //网格点击事件
        gridService.setOnItemClickListener(new MyGridItemClickListener(mContext, GlobalConfig.SERVICE));
        // Each grid gets the same GlobalConfig key for its listener as for its adapter.
        gridKnowledge.setOnItemClickListener(new MyGridItemClickListener(mContext,GlobalConfig.KNOWLEDGE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound fields are cleared; rootView survives, so the next onCreateView skips
        // initialisation and just rebinds.
        unbinder.unbind();
    }
}
