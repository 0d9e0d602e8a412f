/*
 * Opens the training school list from the hall's train grid as AppTests.USER. It checks paging to
 * twelve rows, a row without a phone, and the dial Intent of a row that has one.
 */
package com.ralvafen.cdrs.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Training schools: paged list, the phone icon dials. */
@RunWith(RobolectricTestRunner.class)
public class TrainQueryTest {

    @Test
    public void schoolsPageAndThePhoneIconDials() {
        Activity schools = AppTests.tapGridAs(AppTests.USER, R.id.fragment_hall_grid_train, 0);
        // Twelve rows, and a name ending in 12, show the list loaded past its first page.
        RecyclerView list = AppTests.waitRows(schools, R.id.hall_rv, 12);
        assertTrue(AppTests.texts(schools).contains("成都示例职业技能培训学校12"));
        // Row 1 has no phone, so its icon is GONE and its text reads 电话：无.
        View noPhone = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.GONE, noPhone.findViewById(R.id.drug_phone).getVisibility());
        assertTrue(AppTests.texts(schools).contains("电话：无"));

        // Row 0's phone icon starts ACTION_DIAL with the number after tel:.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.drug_phone).performClick();
        Intent dial = shadowOf(schools).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-86660001", dial.getDataString());
    }
}
