/*
 * Covers the password change and feedback screens that the mine tab opens. The password tests
 * check three things: local field checks by their toasts, the server refusing a wrong original
 * password, and a successful change. A successful change updates the password in DataStore's
 * account, hides the success view after a second, finishes the screen and clears isLogin. Because
 * that edits shared server data, the test puts the 8-character password back in a finally block.
 * The feedback tests find their post by index, using the list size taken before submitting, and
 * check the character counter and the 200-character limit.
 */
package com.ralvafen.cdrs.convenience;

import static com.ralvafen.cdrs.AppTests.click;
import static com.ralvafen.cdrs.AppTests.clickAndStart;
import static com.ralvafen.cdrs.AppTests.home;
import static com.ralvafen.cdrs.AppTests.text;
import static com.ralvafen.cdrs.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.mine.FeedBackActivity;
import com.ralvafen.cdrs.activity.mine.ModifyPasswordActivity;
import com.ralvafen.cdrs.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.DataStore;

/** Modify password and feedback (both from the mine tab). */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void modifyPasswordChangesItAndLogsOut() {
        // USER8 is used because its password is 8 characters long, a length the format checks
        // accept.
        AppTests.login(AppTests.USER8);
        // This is the account object the server itself holds, so the assert on its password below
        // sees the change the request made.
        JsonObject account = DataStore.accounts().getAsJsonObject(AppTests.USER8);
        try {
            Activity modify = clickAndStart(home(R.id.home_tab_mine), R.id.mine_modify_password);
            assertTrue(modify instanceof ModifyPasswordActivity);
            fill(modify, AppTests.PASSWORD8, "20180202", "20180202");
            click(modify.findViewById(R.id.btn_submit));
            // The answer arrives on a worker thread, so the test waits for the success view before
            // checking the stored password.
            waitFor(() -> modify.findViewById(R.id.modify_success).getVisibility() == View.VISIBLE);
            assertEquals("20180202", account.get("password").getAsString());

            // Advancing one second runs what the screen does after success: the view hides, the
            // activity finishes and the login is cleared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, modify.findViewById(R.id.modify_success).getVisibility());
            assertTrue(modify.isFinishing());
            assertFalse((Boolean) SPUtils.get(modify, "isLogin", true));
        } finally {
            // Restoring the password keeps later logins as USER8 matching the account.
            account.addProperty("password", AppTests.PASSWORD8);
        }
    }

    @Test
    public void modifyPasswordChecksEachField() {
        // No login happens here because every case should stop at the local checks; enableClicks
        // is called directly since login is what would otherwise turn clicks on.
        AppTests.enableClicks();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        String[][] cases = {
                {"", "20180202", "20180202", "原查询密码不能为空"},
                {"20180101", "", "20180202", "新查询密码不能为空"},
                {"20180101", "20180202", "", "确认新查询密码不能为空"},
                {"20180101", "20180202", "20180303", "两次输入不一致请重新输入"},
                {"20180101", "20180101", "20180101", "新密码不能与原始密码一致"},
                {"2018", "20180202", "20180202", "原始密码格式不正确"},
                {"20180101", "2018", "2018", "新密码格式不正确"},
        };
        // Each row breaks one rule and expects that rule's toast; the 4-character passwords are
        // the ones refused for format.
        for (String[] c : cases) {
            fill(modify, "x", "x", "x"); // all three typed: the button turns on
            fill(modify, c[0], c[1], c[2]);
            click(modify.findViewById(R.id.btn_submit));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No case gets past the checks, so the success view never shows.
        assertEquals(View.GONE, modify.findViewById(R.id.modify_success).getVisibility());
    }

    @Test
    public void wrongOriginalPasswordIsRefusedByTheServer() {
        AppTests.login(AppTests.USER8);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // The original password differs from USER8's stored one, so only the server can refuse it.
        fill(modify, "87654321", "20180202", "20180202");
        click(modify.findViewById(R.id.btn_submit));
        // The toast comes from the server's answer on a worker thread, so it is polled instead of
        // asserted once.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, modify.findViewById(R.id.modify_success).getVisibility());
        // A refused change leaves the login stored.
        assertTrue((Boolean) SPUtils.get(modify, "isLogin", false));
    }

    @Test
    public void feedbackIsPostedWithTheUserAndText() {
        AppTests.login(AppTests.USER);
        Activity feedback = clickAndStart(home(R.id.home_tab_mine), R.id.mine_feedback);
        // The size before submitting is the index the new post will have, even if earlier tests
        // added posts to the shared list.
        int before = DataStore.feedback.size();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("希望增加社保卡进度查询");
        // The counter shows characters typed out of 200; the text here is 11 characters long.
        assertEquals("11/200", text(feedback, R.id.feedback_et_num));
        click(feedback.findViewById(R.id.btn_submit));
        waitFor(() -> "意见已受理".equals(ShadowToast.getTextOfLatestToast()));

        // The post body is parsed as JSON: userId carries the login number, pMiId the stored login
        // name and content the typed text.
        JsonObject sent = JsonParser.parseString(DataStore.feedback.get(before)).getAsJsonObject();
        assertEquals(AppTests.USER, sent.get("userId").getAsString());
        assertEquals("张三", sent.get("pMiId").getAsString());
        assertEquals("希望增加社保卡进度查询", sent.get("content").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackOverTwoHundredCharactersIsNotSent() {
        AppTests.enableClicks();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int before = DataStore.feedback.size();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText(new String(new char[201]).replace('\0', '好'));
        // 201 characters put the counter one over the limit, so submit only toasts, adds no post
        // and leaves the screen open.
        assertEquals("201/200", text(feedback, R.id.feedback_et_num));
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("内容已超过最大限制", ShadowToast.getTextOfLatestToast());
        assertEquals(before, DataStore.feedback.size());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Sets the three password fields in screen order: original, new and confirmation.
     */
    private static void fill(Activity activity, String original, String newPass, String again) {
        ((EditText) activity.findViewById(R.id.modify_original)).setText(original);
        ((EditText) activity.findViewById(R.id.modify_new)).setText(newPass);
        ((EditText) activity.findViewById(R.id.modify_new_second)).setText(again);
    }
}
