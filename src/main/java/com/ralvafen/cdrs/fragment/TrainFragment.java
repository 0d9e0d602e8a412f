/*
 * Shows the training grid. The layout is inflated once per fragment instance, and its grid gets a
 * HallShowAdapter and a MyGridItemClickListener built from the same GlobalConfig.TRAIN value, so
 * the items shown and the click handling refer to one category. Later views reuse rootView and
 * only rebind the field.
 */
package com.ralvafen.cdrs.fragment;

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

/**
 * 培训服务：the hall's second page, one grid (code 20).
 */
public class TrainFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.fragment_hall_grid_train)
    NoScrollGridView gridTrain;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hall_main_train, container, false);
            ButterKnife.bind(this, rootView);
            // Adapter and listener are set only on first inflation; the grid inside the reused
            // rootView keeps them.
            gridTrain.setAdapter(new HallShowAdapter(mContext, GlobalConfig.TRAIN));
            gridTrain.setOnItemClickListener(new MyGridItemClickListener(mContext, GlobalConfig.TRAIN));
        }
        // The Unbinder from this bind is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
