/*
 * Drives the convenience service screens under Robolectric and checks what the user sees and which
 * Intent or toast each tap produces. Each test opens a list or detail screen, reads texts off its
 * rows, then taps a row or phone icon and takes the started Intent from the activity's shadow.
 * setUp logs in as AppTests.USER before each test, and one test logs out of CdSi again to reach
 * the refused case. Tests that change shared DataStore entries undo the change in a finally block
 * or run inside AppTests.withoutRows, so later tests read the unchanged data.
 */
package com.ralvafen.cdrs.convenience;

import static com.ralvafen.cdrs.AppTests.click;
import static com.ralvafen.cdrs.AppTests.emptyText;
import static com.ralvafen.cdrs.AppTests.next;
import static com.ralvafen.cdrs.AppTests.rows;
import static com.ralvafen.cdrs.AppTests.start;
import static com.ralvafen.cdrs.AppTests.tapGrid;
import static com.ralvafen.cdrs.AppTests.text;
import static com.ralvafen.cdrs.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelronor.si.cd.bus.CdSi;
import com.pelronor.si.cd.ui.SiLogin;
import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.convenience.service.FindAgencyActivity;
import com.ralvafen.cdrs.activity.convenience.service.HospitalDetailActivity;
import com.ralvafen.cdrs.util.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DataStore;

/** Find hospital (and its detail), pharmacy and agency, with their phone icons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Before
    public void setUp() {
        AppTests.login(AppTests.USER);
    }

    @Test
    public void hospitalListOpensTheDetailWhichDials() {
        // Position 0 of the service grid is the hospital list, and the checks below read the first
        // of its three rows.
        Activity list = tapGrid(R.id.fragment_convenience_grid_service, 0);
        View[] rows = rows(list, R.id.paged_rv, 3);
        assertEquals("成都市示例第一医院", text(rows[0], R.id.hospital_name));
        assertEquals("三级甲等", text(rows[0], R.id.hospital_level));

        rows[0].performClick();
        // Robolectric records a started activity instead of launching it. The Intent is therefore
        // taken from the shadow and checked for the target class and the hospital_code extra
        // before start() builds the detail screen from it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HospitalDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("H0001", intent.getStringExtra("hospital_code"));
        Activity detail = start(intent);
        // Phone and address are read only after the name is filled, so their checks come after
        // this wait.
        waitFor(() -> text(detail, R.id.hospital_detail_name).length() > 0);
        assertEquals("电话：028-85550001", text(detail, R.id.hospital_detail_phone));
        assertEquals("地址：成都市锦江区示例路1号", text(detail, R.id.hospital_detail_address));

        click(detail.findViewById(R.id.hospital_detail_call));
        // The call button builds an ACTION_DIAL Intent whose tel: URI carries the same number
        // shown after the 电话： label.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-85550001", dial.getDataString());
    }

    @Test
    public void hospitalWithoutPhoneOrAddressSaysSo() {
        // Removes aae006 from the second row of the shared cdsi0003033 entry. The finally block
        // adds the same element back, so later tests see the full row.
        JsonObject row = DataStore.entry("cdsi", "cdsi0003033").getAsJsonArray("rows").get(1).getAsJsonObject();
        JsonElement address = row.remove("aae006");
        try {
            Intent intent = new Intent().putExtra("hospital_code", "H0002");
            HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class, intent).setup().get();
            waitFor(() -> text(detail, R.id.hospital_detail_name).length() > 0);
            assertEquals("电话：无", text(detail, R.id.hospital_detail_phone));
            assertEquals("地址：无", text(detail, R.id.hospital_detail_address));
            assertEquals(View.GONE, detail.findViewById(R.id.hospital_detail_jing_ji).getVisibility());

            // With no phone number, the call button only shows the 无医院电话 toast, and assertNull
            // confirms that nothing was started.
            click(detail.findViewById(R.id.hospital_detail_call));
            assertEquals("无医院电话", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            row.add("aae006", address);
        }
    }

    @Test
    public void callWithoutTheDetailSaysNoPhone() {
        // After the CdSi logout the detail request is refused, so the screen never gets a phone
        // number. The call button must still fall back to the toast instead of dialing.
        CdSi.logout(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("hospital_code", "H0001");
        HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class, intent).setup().get();
        // the refused detail request opens the SI login
        assertEquals(SiLogin.class.getName(), next(detail).getComponent().getClassName());

        click(detail.findViewById(R.id.hospital_detail_call));
        assertEquals("无医院电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressShownByASecondScreenBelongsToIt() {
        // Two bare activities stand for two screens, and showProgress is called for each in turn.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil.showProgress(first);
        DialogUtil.showProgress(second);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog's context wraps the activity it was shown on, so its base context is compared
        // by identity with the second activity.
        assertSame(second, ((ContextWrapper) shown.getContext()).getBaseContext());
        assertTrue(shown.isShowing());
        // dismissProgress takes no activity, and here it closes the progress left open by the
        // second call.
        DialogUtil.dismissProgress();
    }

    @Test
    public void pharmacyPhoneDialsAndRowsWithoutPhoneHideIt() {
        // Position 1 is the pharmacy list. Row 0 has a phone and a note. Row 1 has neither, so its
        // phone icon and note view are both GONE. Row 2 has no address.
        Activity list = tapGrid(R.id.fragment_convenience_grid_service, 1);
        View[] rows = rows(list, R.id.paged_rv, 3);
        assertEquals("备注：24小时营业", text(rows[0], R.id.drug_note));
        assertEquals("电话：无", text(rows[1], R.id.drug_phone_num));
        assertEquals(View.GONE, rows[1].findViewById(R.id.drug_phone).getVisibility());
        assertEquals(View.GONE, rows[1].findViewById(R.id.drug_note).getVisibility());
        assertEquals("地址：无", text(rows[2], R.id.drug_address));

        rows[0].findViewById(R.id.drug_phone).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-86660001", dial.getDataString());
    }

    @Test
    public void agencyWithoutPhoneSaysSo() {
        // Position 2 is the agency list. Its rows reuse the pharmacy row's drug_* view ids.
        Activity list = tapGrid(R.id.fragment_convenience_grid_service, 2);
        View[] rows = rows(list, R.id.paged_rv, 2);
        assertEquals("成都市社会保险事业管理局（示例）", text(rows[0], R.id.drug_name));

        // The second agency has no phone, so its icon gives the 无经办机构电话 toast and starts nothing.
        // The first agency then dials 028-12333.
        rows[1].findViewById(R.id.drug_phone).performClick();
        assertEquals("无经办机构电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        rows[0].findViewById(R.id.drug_phone).performClick();
        assertEquals("tel:028-12333", next(list).getDataString());
    }

    @Test
    public void emptyAgencyListShowsTheEmptyView() {
        // Inside AppTests.withoutRows for cdsi0003034, the agency screen is built directly rather
        // than through the grid. It must show the empty text, and its adapter must hold zero rows.
        AppTests.withoutRows("cdsi", "cdsi0003034", () -> {
            FindAgencyActivity list = Robolectric.buildActivity(FindAgencyActivity.class).setup().get();
            assertEquals("没有查到经办机构信息哦", emptyText(list));
            assertEquals(0, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.paged_rv)).getAdapter().getItemCount());
        });
    }
}
