/*
 * Opens the three screens of the convenience tab's knowledge grid as the logged-in USER and checks
 * their lists. Grid position 0 is the drug catalogue, whose rows open and close a detail block on
 * click. Positions 1 and 2 list policy texts and notices from the content server. For the empty
 * case, the server's rows for the policy list's path are cleared only while the lambda runs, and
 * the activity is built directly so that it shows the empty view.
 */
package com.ralvafen.cdrs.convenience;

import static com.ralvafen.cdrs.AppTests.emptyText;
import static com.ralvafen.cdrs.AppTests.row;
import static com.ralvafen.cdrs.AppTests.rows;
import static com.ralvafen.cdrs.AppTests.tapGrid;
import static com.ralvafen.cdrs.AppTests.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.knowledge.PolicyInterpretationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drug catalogue, policy interpretation and notices. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Before
    public void setUp() {
        AppTests.login(AppTests.USER);
    }

    @Test
    public void drugRowOpensAndClosesItsDetails() {
        Activity drugs = tapGrid(R.id.fragment_convenience_grid_knowledge, 0);
        // Waits until the paged list holds exactly three rows, then takes the second one.
        View row = rows(drugs, R.id.paged_rv, 3)[1];
        assertEquals("布洛芬缓释胶囊(X0002)", text(row, R.id.item_drug_name));
        assertEquals(View.GONE, row.findViewById(R.id.drug_ll_child).getVisibility());

        row.performClick();
        // The row is looked up again after a fresh layout, because after the click the adapter may
        // bind position 1 to a different view than the old reference.
        row = rowAt(drugs, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.drug_ll_child).getVisibility());
        assertEquals("生产企业：示例药业股份有限公司", text(row, R.id.item_drug_company));
        assertEquals("限制使用范围：限门诊使用", text(row, R.id.item_drug_limit));

        row.performClick();
        assertEquals(View.GONE, rowAt(drugs, 1).findViewById(R.id.drug_ll_child).getVisibility());
    }

    @Test
    public void policyListComesFromTheContentServer() {
        Activity policy = tapGrid(R.id.fragment_convenience_grid_knowledge, 1);
        View[] rows = rows(policy, R.id.paged_rv, 3);
        assertEquals("城乡居民基本医疗保险政策解读（示例）", text(rows[0], R.id.item_gov_name));
        assertEquals("2018-03-01", text(rows[0], R.id.item_gov_time));
    }

    @Test
    public void noticeListComesFromTheContentServer() {
        Activity notices = tapGrid(R.id.fragment_convenience_grid_knowledge, 2);
        View[] rows = rows(notices, R.id.paged_rv, 2);
        assertEquals("春节期间业务办理时间通知（示例）", text(rows[1], R.id.item_gov_name));
    }

    @Test
    public void emptyPolicyListShowsTheEmptyView() {
        AppTests.withoutRows("content", "/cdrsapp/convenient/getZcjdMessageList.htm", () -> {
            // The activity is built directly instead of through the grid, so no home steps run
            // while the rows are empty; withoutRows puts the rows back even if the assertion
            // fails.
            Activity policy = Robolectric.buildActivity(PolicyInterpretationActivity.class).setup().get();
            assertEquals("暂无政策解读", emptyText(policy));
        });
    }

    private static View rowAt(Activity activity, int position) {
        return row(activity.findViewById(R.id.paged_rv), position);
    }
}
