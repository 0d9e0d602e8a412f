package com.ralvafen.cdrs.convenience;

import static com.ralvafen.cdrs.convenience.ConvenienceTests.layout;
import static com.ralvafen.cdrs.convenience.ConvenienceTests.tapGrid;
import static com.ralvafen.cdrs.convenience.ConvenienceTests.text;
import static com.ralvafen.cdrs.convenience.ConvenienceTests.waitFor;
import static com.ralvafen.cdrs.convenience.ConvenienceTests.waitRows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.knowledge.PolicyInterpretationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A12 drug catalogue, A13 policy interpretation and notices. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Before
    public void setUp() {
        ConvenienceTests.login(ConvenienceTests.USER, ConvenienceTests.PASSWORD);
    }

    @Test
    public void drugRowOpensAndClosesItsDetails() {
        Activity drugs = tapGrid(R.id.fragment_convenience_grid_knowledge, 0);
        View row = waitRows(drugs, R.id.paged_rv, 3)[1];
        assertEquals("布洛芬缓释胶囊(X0002)", text(row, R.id.item_drug_name));
        assertEquals(View.GONE, row.findViewById(R.id.drug_ll_child).getVisibility());

        row.performClick();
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
        View[] rows = waitRows(policy, R.id.paged_rv, 3);
        assertEquals("城乡居民基本医疗保险政策解读（示例）", text(rows[0], R.id.item_gov_name));
        assertEquals("2018-03-01", text(rows[0], R.id.item_gov_time));
    }

    @Test
    public void noticeListComesFromTheContentServer() {
        Activity notices = tapGrid(R.id.fragment_convenience_grid_knowledge, 2);
        View[] rows = waitRows(notices, R.id.paged_rv, 2);
        assertEquals("春节期间业务办理时间通知（示例）", text(rows[1], R.id.item_gov_name));
    }

    @Test
    public void emptyPolicyListShowsTheEmptyView() {
        ConvenienceTests.withoutRows("content", "/cdrsapp/convenient/getZcjdMessageList.htm", () -> {
            Activity policy = Robolectric.buildActivity(PolicyInterpretationActivity.class).setup().get();
            waitFor(() -> policy.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
            assertEquals("暂无政策解读", text(policy, R.id.tv_empty));
        });
    }

    private static View rowAt(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.paged_rv);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
