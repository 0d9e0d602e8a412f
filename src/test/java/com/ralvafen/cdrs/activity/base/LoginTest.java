/*
 * Checks the login path through HomeActivity. A tap that needs a login starts the SiLogin screen.
 * The result comes back as a com.si.cd.login broadcast with a JSON string in its result extra. On
 * code 1 the output fields are copied into the login preferences, home is started again and a
 * success toast shows. On code -1 only the message is toasted. Each test starts from freshHome, so
 * no login is stored at first.
 */
package com.ralvafen.cdrs.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.pelronor.si.cd.ui.SiLogin;
import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.mine.ModifyPasswordActivity;
import com.ralvafen.cdrs.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A grid tap while logged out opens the SI login; the login broadcast stores the login and opens home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        home = AppTests.freshHome();
    }

    /**
     * Returns the class of the next queued started intent, or null; each call consumes one entry,
     * so consecutive asserts see the intents in the order they were started.
     */
    private String nextStarted() {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Sending through home's context and then idling the main looper makes the receiver run before
     * the preferences are read.
     */
    private void broadcast(String result) {
        home.sendBroadcast(new Intent("com.si.cd.login").putExtra("result", result));
        AppTests.idle();
    }

    @Test
    public void gridTapLoggedOutOpensLoginAndTheLoginIsStored() {
        AppTests.click(home.findViewById(R.id.home_tab_hall));
        GridView total = home.findViewById(R.id.fragment_hall_grid_total);
        total.performItemClick(total.getChildAt(0), 0, 0);
        assertEquals(SiLogin.class.getName(), nextStarted());

        // The output maps aac001 to loginNum, aac002 to loginID, aac003 to loginName and tel to
        // loginTel, as the asserts below check one by one.
        broadcast("{\"code\":\"1\",\"message\":\"成功\",\"output\":{\"aac001\":\"10000001\",\"aac002\":\"510104199001011234\",\"aac003\":\"张三\",\"tel\":\"13800000001\"}}");
        assertEquals(true, SPUtils.get(home, "isLogin", false));
        assertEquals("10000001", SPUtils.get(home, "loginNum", ""));
        assertEquals("510104199001011234", SPUtils.get(home, "loginID", ""));
        assertEquals("张三", SPUtils.get(home, "loginName", ""));
        assertEquals("13800000001", SPUtils.get(home, "loginTel", ""));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoginOnlyToastsItsMessage() {
        broadcast("{\"code\":\"-1\",\"message\":\"查询密码错误\"}");
        assertEquals("查询密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) SPUtils.get(home, "isLogin", false));
        assertNull(nextStarted());
    }

    @Test
    public void modifyPasswordNeedsALogin() {
        AppTests.click(home.findViewById(R.id.home_tab_mine));
        AppTests.click(home.findViewById(R.id.mine_modify_password));
        assertEquals(SiLogin.class.getName(), nextStarted());

        // Setting isLogin alone is enough for the same entry to open ModifyPasswordActivity
        // instead of the login screen.
        SPUtils.put(home, "isLogin", true);
        AppTests.click(home.findViewById(R.id.mine_modify_password));
        assertEquals(ModifyPasswordActivity.class.getName(), nextStarted());
    }
}
