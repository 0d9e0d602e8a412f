/*
 * Shows the account's login state from values stored through SPUtils and routes the page's three
 * taps. The root view is inflated and the title bar styled only on the first onCreateView. Later
 * calls reuse rootView and only bind the fields again, keeping the Unbinder that onDestroyView
 * releases. The state is refreshed in onResume and whenever the fragment is shown again through
 * onHiddenChanged, so a login made elsewhere appears without rebuilding the view.
 */
package com.ralvafen.cdrs.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelronor.si.cd.bus.CdSi;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.mine.FeedBackActivity;
import com.ralvafen.cdrs.activity.mine.ModifyPasswordActivity;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

/**
 * 我的：the login state (name and number when logged in, a login button when not) and the entries
 * to modify password (needs a login) and feedback.
 */
public class MineFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_number)
    TextView mineNumber;
    @BindView(R.id.mine_login)
    Button mineLogin;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so inflation and title styling happen only for the
        // first view of this fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, rootView);
            myTitle.setDividerColor(Color.GRAY);
            myTitle.setTitleColor(getResources().getColor(R.color.white));
            myTitle.setTitle(getString(R.string.mine));
        }
        // Bound on every call so the fields point at the reused rootView's views after an earlier
        // unbind cleared them. This Unbinder is the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoginState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible; hiding it needs no update.
        if (!hidden) {
            showLoginState();
        }
    }

    private boolean isLogin() {
        // Falls back to false when nothing was saved. The value is cast to Boolean, so it must
        // have been stored as one.
        return (Boolean) SPUtils.get(mContext, "isLogin", false);
    }

    private void showLoginState() {
        if (isLogin()) {
            mineName.setText((String) SPUtils.get(mContext, "loginName", ""));
            // The stored number is passed into the mine_number format string, with an empty string
            // when none is stored.
            mineNumber.setText(getString(R.string.mine_number, SPUtils.get(mContext, "loginNum", "")));
            mineName.setVisibility(View.VISIBLE);
            mineNumber.setVisibility(View.VISIBLE);
            mineLogin.setVisibility(View.GONE);
        } else {
            mineName.setVisibility(View.GONE);
            mineNumber.setVisibility(View.GONE);
            mineLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mine_login, R.id.mine_modify_password, R.id.mine_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_login:
                CdSi.login(mContext);
                break;
            case R.id.mine_modify_password:
                // Changing the password needs a logged-in account; otherwise the tap starts the
                // SDK login, as the login button does.
                if (isLogin()) {
                    startActivity(new Intent(mContext, ModifyPasswordActivity.class));
                } else {
                    CdSi.login(mContext);
                }
                break;
            case R.id.mine_feedback:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings taken by the latest onCreateView.
        unbinder.unbind();
    }
}
