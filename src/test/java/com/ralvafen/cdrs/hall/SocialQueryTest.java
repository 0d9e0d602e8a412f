/*
 * Checks the hall's social grid. It covers the pension screen with its year picker and
 * certification screen, the dialog shown instead when a user has no pension, and the unemployment
 * and maternity queries. The pension tests overwrite the rows of cdsi0001017 and cdsi0006007 with
 * rows built by pensionRow for the current and previous year. Each test logs in first, as USER or
 * EMPTY, because there is no setUp.
 */
package com.ralvafen.cdrs.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.hall.social.OldRecInfoActivity;
import com.ralvafen.cdrs.entity.hall.social.OldQueryEntity;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.DataStore;

/** Pension (year picker, certification info, the no-pension dialog) and the benefit queries. */
@RunWith(RobolectricTestRunner.class)
public class SocialQueryTest {

    @Test
    public void pensionShowsTheYearAndAPickedYearReplacesTheList() {
        AppTests.login(AppTests.USER);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // the screen asks for the current year, so the rows are made for it and the year before
        for (String jybh : new String[]{"cdsi0001017", "cdsi0006007"}) {
            // cdsi0001017 gets 3200 for this year and 3050 for last year, and cdsi0006007 gets 500
            // and 480. Each amount therefore identifies both its entry and its year.
            JsonArray rows = new JsonArray();
            rows.add(pensionRow(year, jybh.equals("cdsi0001017") ? "3200" : "500"));
            rows.add(pensionRow(year - 1, jybh.equals("cdsi0001017") ? "3050" : "480"));
            DataStore.entry("cdsi", jybh).add("rows", rows);
        }
        Activity pension = AppTests.tapGrid(R.id.fragment_hall_grid_social, 0);
        AppTests.waitRows(pension, R.id.rv_old_query, 2);
        // Both current-year amounts appear with two decimals, 3200 as 3200.00 and 500 as 500.00.
        assertTrue(AppTests.texts(pension).containsAll(Arrays.asList("24年6个月", "正常发放", "3200.00", "500.00")));

        ((ViewGroup) pension.findViewById(R.id.title_bar_actions)).getChildAt(0).performClick();
        // The first title-bar action opens a year picker dialog. Item 1 of its list is clicked and
        // the 完成 text confirms the choice. The 3050 checked next shows that item 1 is the previous
        // year.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView years = AppTests.find(picker.getWindow().getDecorView(), ListView.class, v -> true);
        years.performItemClick(null, 1, 1);
        AppTests.find(picker.getWindow().getDecorView(), TextView.class, v -> "完成".equals(v.getText().toString())).performClick();
        RecyclerView list = pension.findViewById(R.id.rv_old_query);
        // The wait reads the adapter data rather than the views: it lasts until the first item's
        // money becomes 3050. Only then is the list laid out so its texts can be read.
        AppTests.waitFor(() -> AppTests.<OldQueryEntity>data(list).get(0).getMoney().equals("3050"));
        AppTests.layout(list);
        // The list still holds two items and 3200.00 is gone, so the picked year replaces the list
        // instead of adding to it. aae003 shows as (year - 1) followed by 06.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(AppTests.texts(pension).contains("3200.00"));
        assertTrue(AppTests.texts(pension).contains((year - 1) + "06"));

        // The certification icon starts OldRecInfoActivity. Its deadline, 2027-03-15, is one year
        // after the last certification on 2026-03-15.
        pension.findViewById(R.id.iv_old_query_rec).performClick();
        Activity rec = AppTests.start(shadowOf(pension).getNextStartedActivity());
        assertTrue(rec instanceof OldRecInfoActivity);
        AppTests.waitFor(() -> AppTests.text(rec, R.id.last_rec_time).equals("上次认证时间：2026-03-15"));
        assertEquals("本次认证截止时间：2027-03-15", AppTests.text(rec, R.id.this_time_rec_time));
    }

    @Test
    public void pensionWithoutGovRowsShowsTheCityRows() {
        AppTests.login(AppTests.USER);
        // Only cdsi0001017 gets a row, and cdsi0006007 is emptied for the block. The single
        // 3200.00 row must therefore come from cdsi0001017 alone.
        JsonArray rows = new JsonArray();
        rows.add(pensionRow(Calendar.getInstance().get(Calendar.YEAR), "3200"));
        DataStore.entry("cdsi", "cdsi0001017").add("rows", rows);
        AppTests.withoutRows("cdsi", "cdsi0006007", () -> {
            Activity pension = AppTests.tapGrid(R.id.fragment_hall_grid_social, 0);
            AppTests.waitRows(pension, R.id.rv_old_query, 1);
            assertTrue(AppTests.texts(pension).contains("3200.00"));
        });
    }

    @Test
    public void noPensionRecordShowsTheDialogInsteadOfTheScreen() {
        AppTests.login(AppTests.EMPTY);
        Activity home = AppTests.homeWithGrid(R.id.fragment_hall_grid_social);
        ((GridView) home.findViewById(R.id.fragment_hall_grid_social)).performItemClick(null, 0, 0);
        // For the EMPTY user, grid item 0 shows a dialog instead of starting a screen. The wait
        // requires both that a dialog exists and that it has tv_back, so an earlier dialog cannot
        // satisfy it.
        AppTests.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_back) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTests.texts(dialog.getWindow().getDecorView()).contains("您暂无养老金领取信息"));
        assertNull(shadowOf(home).getNextStartedActivity());
        // tv_back closes the dialog without starting anything.
        dialog.findViewById(R.id.tv_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unemploymentBenefitsPageUpToTheRecordCount() {
        // Twelve rows in the unemployment query mean the list loaded past its first page, up to
        // the record count.
        Activity query = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_social, 1);
        AppTests.waitRows(query, R.id.rv_common_query_list, 12);
        assertEquals("成都示例商贸有限公司", AppTests.text(query, R.id.tv_common_query_name));
        assertEquals("正常发放", AppTests.text(query, R.id.tv_common_query_state));
        assertTrue(AppTests.texts(query).containsAll(Arrays.asList("失业待遇查询", "201712", "1850.00")));
    }

    @Test
    public void maternityBenefitsWithoutRecordsShowTheEmptyView() {
        // Maternity, item 3, has no rows for USER. The empty text shows and ll_dismiss stays GONE.
        Activity query = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_social, 3);
        assertEquals("没有生育待遇查询的相关数据哦", AppTests.emptyText(query));
        assertEquals(View.GONE, query.findViewById(R.id.ll_dismiss).getVisibility());
    }

    /**
     * Builds one pension row for USER. aae041 holds the year plus 01, aae003 the year plus 06, and
     * aae036 the year plus -06-05; for 2025 these are 202501, 202506 and 2025-06-05. aic142 holds
     * the money string as passed, without formatting.
     */
    private static JsonObject pensionRow(int year, String money) {
        JsonObject row = new JsonObject();
        row.addProperty("aac001", AppTests.USER);
        row.addProperty("aae041", year + "01");
        row.addProperty("aae003", year + "06");
        row.addProperty("aae036", year + "-06-05");
        row.addProperty("aic142", money);
        return row;
    }
}
