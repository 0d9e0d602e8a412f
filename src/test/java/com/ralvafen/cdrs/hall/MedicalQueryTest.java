/*
 * Checks the medical account and medical cost screens opened from the hall's medical grid. The
 * account test follows paging to twelve expenditures and expands the first one. The cost tests
 * check three things: inpatient claims are listed before outpatient ones, a grown inpatient list
 * still pages ahead of the outpatient claims, and a user without claims sees the empty text.
 */
package com.ralvafen.cdrs.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.medical.MedicalQueryEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DataStore;

/** Medical account and medical costs (inpatient then outpatient, or the empty view). */
@RunWith(RobolectricTestRunner.class)
public class MedicalQueryTest {

    @Test
    public void medicalAccountShowsTheSummaryAndPagesTheExpenditures() {
        Activity account = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_medical, 0);
        // ten expenditures, then the next page up to the record count of twelve
        RecyclerView list = AppTests.waitRows(account, R.id.medical_account_rv, 12);
        assertEquals("3521.60", AppTests.text(account, R.id.medical_account_person_money));
        assertEquals("1478.40", AppTests.text(account, R.id.medical_account_history_output));

        View first = list.getLayoutManager().findViewByPosition(0);
        // The first row's detail section starts GONE. After a click and a fresh layout, the
        // hospital name and the 总费用 total must be among the screen's texts.
        assertEquals(View.GONE, first.findViewById(R.id.medical_account_ll).getVisibility());
        first.performClick();
        AppTests.layout(list);
        assertTrue(AppTests.texts(account).containsAll(Arrays.asList("成都市示例第一医院", "总费用：60.00")));
    }

    @Test
    public void medicalCostsListInpatientThenOutpatientClaims() {
        Activity cost = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_medical, 1);
        RecyclerView list = AppTests.waitRows(cost, R.id.medical_query_rv, 5);
        // Position 0 reads 住院, which shows that inpatient rows come first.
        assertEquals("住院", ((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.item_social_cost_type)).getText().toString());
        assertTrue(AppTests.texts(cost).containsAll(Arrays.asList("门诊慢病", "总费用：12000.00", "医保支付：210.00")));
        assertEquals(View.GONE, cost.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void moreThanTenInpatientClaimsPageBeforeTheOutpatientOnes() {
        // Appends ten copies of the first row to a deep copy of the shared rows. Each copy gets
        // its own akc194 date, 2025-06-01 to 2025-06-10. The finally block restores the original
        // array object.
        JsonObject entry = DataStore.entry("cdsi", "cdsi0003019");
        JsonArray rows = entry.getAsJsonArray("rows");
        JsonArray twelve = rows.deepCopy();
        for (int day = 1; day <= 10; day++) {
            JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
            row.addProperty("akc194", String.format("2025-06-%02d", day));
            twelve.add(row);
        }
        entry.add("rows", twelve);
        try {
            Activity cost = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_medical, 1);
            // Fifteen rows are expected. The twelve inpatient rows fill more than one page of ten
            // and must all come before the three outpatient rows. The set of twelve distinct dates
            // shows that no inpatient row was repeated or lost across the page boundary. Row 12 is
            // the first outpatient claim, dated 2026-12-05.
            RecyclerView list = AppTests.waitRows(cost, R.id.medical_query_rv, 15);
            List<MedicalQueryEntity> data = AppTests.data(list);
            Set<String> inpatientDates = new HashSet<>();
            for (int i = 0; i < 15; i++) {
                assertEquals(i < 12 ? "住院" : "门诊慢病", data.get(i).getType());
                if (i < 12) {
                    inpatientDates.add(data.get(i).getDate());
                }
            }
            assertEquals(12, inpatientDates.size());
            assertEquals("2026-12-05", data.get(12).getDate());
        } finally {
            entry.add("rows", rows);
        }
    }

    @Test
    public void medicalCostsWithoutClaimsShowTheEmptyView() {
        // The EMPTY user has no claims, so only the empty text is checked.
        Activity cost = AppTests.tapGridAs(AppTests.EMPTY, R.id.fragment_hall_grid_medical, 1);
        assertEquals("没有医保报销的相关数据哦", AppTests.emptyText(cost));
    }
}
