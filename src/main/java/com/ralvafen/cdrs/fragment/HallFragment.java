/*
 * Shows a hall screen with a SocialFragment page and a TrainFragment page in a ViewPager, under
 * two tab labels and a sliding indicator line. onCreateView builds everything once and caches
 * rootView. initData sets up the pager and a page listener: the listener moves the indicator
 * during swipes and turns the selected label blue. initTabLineWidth then sizes the line and
 * records screenWidth. Tapping a tab calls onViewClicked, which only changes the page; the
 * listener then updates the labels and the line. currentIndex and screenWidth carry state between
 * these steps.
 */
package com.ralvafen.cdrs.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.adapter.hall.FragmentAdapter;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 社保大厅
 */

public class HallFragment extends BaseFragment {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.fragment_hall_view_pager)
    ViewPager fragmentHallVp;
    @BindView(R.id.fragment_hall_social_tv)
    TextView socialSecurityTv;
    @BindView(R.id.fragment_hall_social_tab_ll)
    LinearLayout tabSocialSecurityLl;
    @BindView(R.id.employment_tv)
    TextView employmentTv;
    @BindView(R.id.tab_train_ll)
    LinearLayout tabEmploymentLl;
    @BindView(R.id.switch_tab_ll)
    LinearLayout switchTabLl;
    @BindView(R.id.id_tab_line_iv)
    ImageView mTabLineIv;

    /**
     * The insertion order sets the page indexes: 0 is the social page and 1 is the train page.
     * onPageSelected and onViewClicked both depend on this.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Last selected page; onPageScrolled uses it as the indicator's starting slot.
     */
    private int currentIndex;
    /**
     * Zero until initTabLineWidth runs.
     */
    private int screenWidth;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hall_main, container, false);
            // No Unbinder is kept, so the bound fields stay set for as long as the cached rootView
            // is reused.
            ButterKnife.bind(this, rootView);
            initTitle();
            initData();
            initTabLineWidth();
        }
        return rootView;
    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall));
    }

    private void initData() {
        //实例化两个fragment
        SocialFragment mSocialFg = new SocialFragment();
        TrainFragment mTrainFg = new TrainFragment();
        //添加到容器
        mFragmentList.add(mSocialFg);
        mFragmentList.add(mTrainFg);
        //创建适配器
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        fragmentHallVp.setAdapter(mFragmentAdapter);
        //设置当前显示的fragment
        fragmentHallVp.setCurrentItem(0);
        fragmentHallVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator's left margin follows the swipe from the current slot. With
                // screenWidth 1080, swiping from page 0 at offset 0.4 gives 0.4*540 + 0 = 216.
                // Swiping back from page 1 with position 0 and offset 0.4 gives -(0.6)*540 + 540 =
                // 216, the same spot. Other combinations leave the margin unchanged.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();
                // 用户从第一页滑到第二页
                if (currentIndex == 0 && position == 0) {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                } else if (currentIndex == 1 && position == 0) // 用户从第二页 滑倒第一页
                {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                }
                mTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Both labels are reset to the default colour first, so only the newly selected
                // label ends up blue.
                resetTextView();
                switch (position) {
                    case 0:
                        socialSecurityTv.setTextColor(getResources().getColor(R.color.common_blue));
                        break;
                    case 1:
                        employmentTv.setTextColor(getResources().getColor(R.color.common_blue));
                        break;
                }
                // Updated only after a page is selected, so the next onPageScrolled measures from
                // the page that was actually settled.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 设置滑动条的宽度为屏幕的1/2   默认2个界面
    private void initTabLineWidth() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        // Reads the display width in pixels; this call requires mContext to provide getWindow.
        mContext.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();
        // The line is half the screen wide because there are two tabs; for example, 1080 px gives
        // a 540 px line.
        lp.width = screenWidth / 2;
        mTabLineIv.setLayoutParams(lp);
    }

    private void resetTextView() {
        socialSecurityTv.setTextColor(getResources().getColor(R.color.color_black_484747));
        employmentTv.setTextColor(getResources().getColor(R.color.color_black_484747));
    }

    @OnClick({R.id.fragment_hall_social_tab_ll, R.id.tab_train_ll})
    public void onViewClicked(View view) {
        // When the page actually changes, the pager calls onPageSelected, which does the
        // recolouring, so this handler only moves the pager.
        switch (view.getId()) {
            case R.id.fragment_hall_social_tab_ll:
                fragmentHallVp.setCurrentItem(0);
                break;
            case R.id.tab_train_ll:
                fragmentHallVp.setCurrentItem(1);
                break;
        }
    }
}
