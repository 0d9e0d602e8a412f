/*
 * Shows the social page of the hall: three grids for the total, medical and social categories.
 * Each grid gets a HallShowAdapter and a MyGridItemClickListener built with the same GlobalConfig
 * key. The layout is inflated and initialised only while rootView is null, so later calls reuse
 * it. Every call rebinds and keeps that binding in unbinder, and onDestroyView releases it.
 */
package com.ralvafen.cdrs.fragment;

import android.annotation.SuppressLint;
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

public class SocialFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.fragment_hall_grid_total)
    NoScrollGridView gridTotal;
    @BindView(R.id.fragment_hall_grid_medical)
    NoScrollGridView gridMedical;
    @BindView(R.id.fragment_hall_grid_social)
    NoScrollGridView gridSocial;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            // Inflated against the container but not attached to it, so the container's layout
            // parameters apply and the pager adds the view itself.
            rootView = inflater.inflate(R.layout.fragment_hall_main_social, container, false);
            // This first binding is discarded; it only sets the fields that initData needs.
            ButterKnife.bind(this, rootView);
            initData();
        }
        // Also runs on the first call, so the fields are bound twice then; only this latest
        // binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    private void initData() {
        gridTotal.setAdapter(new HallShowAdapter(mContext,GlobalConfig.TOTAL));
        gridMedical.setAdapter(new HallShowAdapter(mContext,GlobalConfig.MEDICAL));
        gridSocial.setAdapter(new HallShowAdapter(mContext,GlobalConfig.SOCIAL));
        // Each grid's listener uses the same GlobalConfig key as that grid's adapter.
        gridTotal.setOnItemClickListener(new MyGridItemClickListener(mContext,GlobalConfig.TOTAL));
        gridMedical.setOnItemClickListener(new MyGridItemClickListener(mContext,GlobalConfig.MEDICAL));
        gridSocial.setOnItemClickListener(new MyGridItemClickListener(mContext,GlobalConfig.SOCIAL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the grid fields but keeps rootView, so when the view is recreated it is rebound
        // rather than rebuilt.
        unbinder.unbind();
    }
}
