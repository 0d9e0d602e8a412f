/*
 * Drives HomeActivity through its tabs and checks what each tab shows by reading the visible texts
 * under home_content. Each test starts from AppTests.freshHome, so preferences are cleared and
 * home opens on its first tab with no login stored. The news list fills from server answers on
 * worker threads, so the first test waits for five adapter items before it reads their text. The
 * module grid test checks that a tap switches to the right tab and, for hall groups, to the right
 * pager page. The mine test writes the login keys itself and expects the person in place of the
 * login entry.
 */
package com.ralvafen.cdrs.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Each home tab shows its grids and lists; the index news come from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        home = AppTests.freshHome();
    }

    /**
     * Only visible, non-empty TextViews under the content area are collected, so a hidden tab's
     * texts drop out; this is what lets the hall check assert that the index news are gone.
     */
    private List<String> texts() {
        return AppTests.texts(home.findViewById(R.id.home_content));
    }

    /**
     * AppTests.click also idles the main looper, so the tab switch and anything it posts finish
     * before the next assertion runs.
     */
    private void tab(int id) {
        AppTests.click(home.findViewById(id));
    }

    @Test
    public void tabsShowTheirGridsAndTheNews() {
        assertTrue(texts().containsAll(List.of("综合服务", "医疗服务", "社保服务", "培训服务", "咨询服务", "知识体系")));
        RecyclerView news = home.findViewById(R.id.index_info_rv);
        // Polling the adapter count keeps the news texts from being read before the server's five
        // rows are bound.
        AppTests.waitFor(() -> news.getAdapter().getItemCount() == 5);
        assertTrue(texts().contains("成都市社会保险经办业务线上办理指南"));

        tab(R.id.home_tab_hall);
        assertTrue(texts().containsAll(List.of("社保大厅", "基本信息查询", "缴费查询", "医疗账户查询", "养老金查询", "生育待遇查询")));
        assertFalse(texts().contains("成都市社会保险经办业务线上办理指南"));
        // The training grid sits on the hall pager's second page, so its item text appears only
        // after this tab is clicked.
        AppTests.click(home.findViewById(R.id.tab_train_ll));
        assertTrue(texts().contains("培训学校查询"));

        tab(R.id.home_tab_convenience);
        assertTrue(texts().containsAll(List.of("便民服务", "查找医院", "查找药店", "查找经办机构", "药品目录", "政策解读", "公告通知")));

        tab(R.id.home_tab_mine);
        assertTrue(texts().containsAll(List.of("我的", "登录", "修改密码", "意见反馈")));
    }

    @Test
    public void moduleTapOpensTheTabHoldingItsGroup() {
        GridView modules = home.findViewById(R.id.index_module_grid);
        // Module position 3 is expected to open the hall tab with the pager on page 1, the
        // training page; idle lets the switch finish before the pager is read.
        modules.performItemClick(modules.getChildAt(3), 3, 3);
        AppTests.idle();
        ViewPager pager = home.findViewById(R.id.fragment_hall_view_pager);
        assertTrue(pager.isShown());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts().contains("培训学校查询"));

        // Each tap first goes back to the index tab, so the module grid is the visible one again.
        tab(R.id.home_tab_index);
        modules.performItemClick(modules.getChildAt(0), 0, 0);
        AppTests.idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(texts().contains("基本信息查询"));

        tab(R.id.home_tab_index);
        // Position 5 is expected to open the convenience tab instead, so the hall pager is no
        // longer shown.
        modules.performItemClick(modules.getChildAt(5), 5, 5);
        AppTests.idle();
        assertTrue(texts().contains("药品目录"));
        assertFalse(pager.isShown());
    }

    @Test
    public void mineShowsTheLoggedInPerson() {
        // The login keys are written directly instead of logging in, so no server call is needed;
        // they must be stored before the mine tab is clicked.
        SPUtils.put(home, "isLogin", true);
        SPUtils.put(home, "loginName", "张三");
        SPUtils.put(home, "loginNum", "10000001");
        tab(R.id.home_tab_mine);
        List<String> texts = texts();
        assertTrue(texts.contains("张三"));
        assertTrue(texts.contains("社保编号：10000001"));
        assertFalse(texts.contains("登录"));
        assertEquals(View.GONE, home.findViewById(R.id.mine_login).getVisibility());
    }
}
