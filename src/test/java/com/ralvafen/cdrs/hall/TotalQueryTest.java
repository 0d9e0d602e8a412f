/*
 * Checks the hall's total grid as AppTests.USER, who is logged in by setUp. It covers the basic
 * info screen with its history screen, and the contributions screen that lists insurance types.
 * Tapping a type opens that type's monthly rows. The contributions helper waits until the ninth
 * type's date is no longer the -- placeholder, then lays the list out. Only after that do the
 * tests read type rows by adapter position.
 */
package com.ralvafen.cdrs.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.hall.total.BasicInfoHistoryActivity;
import com.ralvafen.cdrs.activity.hall.total.BasicInfoQueryActivity;
import com.ralvafen.cdrs.activity.hall.total.SocialCostQueryActivity;
import com.ralvafen.cdrs.activity.hall.total.details.CityOldDetailActivity;
import com.ralvafen.cdrs.entity.hall.total.SocialCostQueryEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Basic info and its history; contributions by type and each type's months. */
@RunWith(RobolectricTestRunner.class)
public class TotalQueryTest {

    @Before
    public void setUp() {
        AppTests.login(AppTests.USER);
    }

    @Test
    public void basicInfoShowsThePersonAndOpensTheHistory() {
        BasicInfoQueryActivity info = AppTests.tapGrid(R.id.fragment_hall_grid_total, 0);
        // The other fields are read only after history_town_old shows the loaded status 暂停缴费.
        AppTests.waitFor(() -> AppTests.text(info, R.id.history_town_old).equals("暂停缴费"));
        assertEquals("张三", AppTests.text(info, R.id.basic_info_tv_name));
        // The ID number is shown with its last four characters masked.
        assertEquals("51010419800101****", AppTests.text(info, R.id.basic_info_tv_id_card));
        assertEquals("未参保", AppTests.text(info, R.id.history_town_medical));

        info.findViewById(R.id.basic_info_ll_history_info).performClick();
        Activity history = AppTests.start(shadowOf(info).getNextStartedActivity());
        assertTrue(history instanceof BasicInfoHistoryActivity);
        // The history screen has three rows. A company shown as 无 and the status lines are matched
        // as whole texts, with each status line ending in a newline.
        AppTests.waitRows(history, R.id.hall_rv, 3);
        assertTrue(AppTests.texts(history).containsAll(Arrays.asList("成都示例科技有限公司", "成都示例商贸有限公司",
                "城镇职工基本养老保险 暂停缴费\n城镇职工基本医疗保险 暂停缴费\n", "无", "城乡居民基本养老保险 暂停缴费\n")));
    }

    @Test
    public void contributionsPageTheTypeMonthsAndExpandOtherCompanies() {
        SocialCostQueryActivity cost = contributions();
        RecyclerView types = cost.findViewById(R.id.hall_rv);
        assertTrue(AppTests.texts(cost).containsAll(Arrays.asList("城镇职工基本养老保险", "202612", "8000.00", "640.00")));
        // the injury row has no personal amount: its tick shows instead
        View injury = types.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, injury.findViewById(R.id.detail_person_tv).getVisibility());

        // Type 0, the urban employee pension, opens CityOldDetailActivity.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity months = AppTests.start(shadowOf(cost).getNextStartedActivity());
        assertTrue(months instanceof CityOldDetailActivity);
        // ten rows, then the last one asks for rows 11 to 20: two more, the record count
        RecyclerView list = AppTests.waitRows(months, R.id.hall_rv, 12);
        assertEquals("单位：成都示例科技有限公司", AppTests.text(months, R.id.hall_company));
        // Row 11 belongs to another company, and its company text starts GONE.
        View other = list.getLayoutManager().findViewByPosition(11);
        assertEquals(View.GONE, other.findViewById(R.id.item_city_detail_tv).getVisibility());

        // a tap flips the shared expand flag: rows of other companies show their company
        other.performClick();
        AppTests.layout(list);
        assertTrue(AppTests.texts(months).contains("单位：成都示例商贸有限公司"));
        // Row 0 belongs to the screen's own company, so its company text stays hidden after the
        // flip.
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_city_detail_tv).getVisibility());
    }

    @Test
    public void typeWithoutMonthsShowsTheEmptyViewAndTownPensionItsOwnRows() {
        SocialCostQueryActivity cost = contributions();
        RecyclerView types = cost.findViewById(R.id.hall_rv);
        // Type 5 has no months. Its screen shows the empty text and no 单位： company label.
        types.findViewHolderForAdapterPosition(5).itemView.performClick();
        Activity gov = AppTests.start(shadowOf(cost).getNextStartedActivity());
        assertEquals("没有机关事业单位养老保险的相关数据哦", AppTests.emptyText(gov));
        assertFalse(AppTests.texts(gov).contains("单位："));

        // Type 6, the town and country residents' pension, opens a screen with its own two rows.
        types.findViewHolderForAdapterPosition(6).itemView.performClick();
        Activity town = AppTests.start(shadowOf(cost).getNextStartedActivity());
        AppTests.waitRows(town, R.id.hall_rv, 2);
        assertTrue(AppTests.texts(town).containsAll(Arrays.asList("城乡居民基本养老保险", "201812", "200.00", "40.00")));
    }

    /** Opens the contributions screen and waits for the nine types' latest months. */
    private static SocialCostQueryActivity contributions() {
        SocialCostQueryActivity cost = AppTests.tapGrid(R.id.fragment_hall_grid_total, 1);
        RecyclerView types = cost.findViewById(R.id.hall_rv);
        List<SocialCostQueryEntity> rows = AppTests.data(types);
        // rows is fetched once and then polled. This relies on it being the adapter's own list,
        // which the screen fills in after opening. The layout afterwards redraws the rows for
        // later findViewHolderForAdapterPosition calls.
        AppTests.waitFor(() -> !rows.get(8).getDate().equals("--"));
        AppTests.layout(types);
        return cost;
    }
}
