/*
 * Hosts four tab fragments in one container, tagged tab0 to tab3, and switches by hiding and
 * showing rather than replacing, so each fragment keeps its views and state. Clicks on the tab
 * TextViews, bound by ButterKnife, reach onTabClicked, which maps the view id to a tab number for
 * showTab; showTab also colours the chosen tab. Fragments are looked up by tag on every switch, so
 * ones the FragmentManager restores after recreation are reused rather than added twice.
 */
package com.ralvafen.cdrs.activity.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.fragment.ConvenienceFragment;
import com.ralvafen.cdrs.fragment.HallFragment;
import com.ralvafen.cdrs.fragment.IndexFragment;
import com.ralvafen.cdrs.fragment.MineFragment;

/**
 * Home: four tabs (index, hall, convenience, mine). Each tab's fragment is added the first time it
 * is shown and hidden while another tab is shown.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Used as array indexes and as tag suffixes in showTab, so they must stay 0 to 3 in this
     * order.
     */
    public static final int TAB_INDEX = 0;
    public static final int TAB_HALL = 1;
    public static final int TAB_CONVENIENCE = 2;
    public static final int TAB_MINE = 3;

    @BindView(R.id.home_tab_index)
    TextView tabIndex;
    @BindView(R.id.home_tab_hall)
    TextView tabHall;
    @BindView(R.id.home_tab_convenience)
    TextView tabConvenience;
    @BindView(R.id.home_tab_mine)
    TextView tabMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Needs the home_content container from setContentView, and the tab views must already be
        // bound since showTab colours them.
        showTab(TAB_INDEX);
    }

    @OnClick({R.id.home_tab_index, R.id.home_tab_hall, R.id.home_tab_convenience, R.id.home_tab_mine})
    public void onTabClicked(View view) {
        // An id other than the four tabs does nothing.
        switch (view.getId()) {
            case R.id.home_tab_index:
                showTab(TAB_INDEX);
                break;
            case R.id.home_tab_hall:
                showTab(TAB_HALL);
                break;
            case R.id.home_tab_convenience:
                showTab(TAB_CONVENIENCE);
                break;
            case R.id.home_tab_mine:
                showTab(TAB_MINE);
                break;
        }
    }

    /**
     * Shows the tab's fragment (made on first use) and hides the others; the transaction runs at
     * once, so the fragment's views exist when this returns.
     */
    public Fragment showTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment shown = null;
        // Covers all four tabs in one transaction: the chosen one is shown and every other
        // existing fragment hidden; a tab never opened has no fragment and is skipped.
        for (int i = TAB_INDEX; i <= TAB_MINE; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            // Example: showTab(2) on first use adds a ConvenienceFragment tagged tab2 and hides
            // tab0 if it exists.
            if (i == tab) {
                if (fragment == null) {
                    fragment = newTab(i);
                    ft.add(R.id.home_content, fragment, "tab" + i);
                } else {
                    ft.show(fragment);
                }
                shown = fragment;
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commitNow runs the transaction before returning; it throws if called after the activity
        // has saved its state.
        ft.commitNow();
        // Array order matches the TAB_ constants, so index i holds the view of tab i.
        TextView[] tabs = {tabIndex, tabHall, tabConvenience, tabMine};
        for (int i = TAB_INDEX; i <= TAB_MINE; i++) {
            // The chosen tab gets common_blue, the others color_black_484747.
            tabs[i].setTextColor(getResources().getColor(i == tab ? R.color.common_blue : R.color.color_black_484747));
        }
        // A tab outside 0 to 3 hides every fragment, greys all four tabs and returns null.
        return shown;
    }

    /**
     * Any number other than 1 to 3 yields an IndexFragment, but showTab only calls this with 0 to
     * 3.
     */
    private Fragment newTab(int tab) {
        switch (tab) {
            case TAB_HALL:
                return new HallFragment();
            case TAB_CONVENIENCE:
                return new ConvenienceFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new IndexFragment();
        }
    }
}
