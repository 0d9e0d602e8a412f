/*
 * Drives the SiLogin activity through its visible widgets: fields are found by hint and buttons by
 * text, accepting only views currently shown, so the same label on a hidden screen is ignored.
 * Each test starts the server and a fresh activity, and tests that reach the server first unlock
 * the CA for the account. Success is read from the activity's result intent and from broadcasts
 * recorded by Robolectric, and failures from the latest toast. Server replies arrive through
 * worker threads and need SiTestSupport.waitFor, while click idles the main looper once for work
 * that stays on it.
 */
package com.pelronor.si.cd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.itrus.raapi.implement.ClientForAndroid;
import com.pelronor.si.cd.SiTestSupport;
import com.pelronor.si.cd.bus.CdSi;
import com.pelronor.si.cd.util.AccountStorage;
import com.ralvafen.cdrs.AppTests;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import standin.DataStore;
import standin.SiGateway;

@RunWith(RobolectricTestRunner.class)
public class SiLoginTest {

    private SiLogin activity;

    @Before
    public void open() {
        SiTestSupport.startServer();
        // setup takes the activity through create, start and resume, so its views are shown and
        // clickable.
        activity = Robolectric.buildActivity(SiLogin.class).setup().get();
    }

    @Test
    public void loginSendsResultAndBroadcast() throws Exception {
        SiTestSupport.unlockCa(activity, "10000001");
        login("10000001", "123456");
        // Finishing signals that the login reply has been handled and the result has been set.
        SiTestSupport.waitFor(activity::isFinishing);
        JSONObject result = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", result.getString("code"));
        assertEquals("张三", result.getJSONObject("output").getString("aac003"));
        // The broadcast must carry exactly the same JSON text as the result intent.
        assertEquals(result.toString(), broadcast("com.si.cd.login").getStringExtra("result"));
        assertEquals("10000001", AccountStorage.getAccount(activity));
    }

    @Test
    public void emptyFieldsAnswerWithToast() {
        click("登录");
        // Empty fields are reported in order, card number first. No dialog may open, so no server
        // call starts.
        assertEquals("请输入社保卡编号", ShadowToast.getTextOfLatestToast());
        input("请输入社保卡编号", "10000001");
        click("登录");
        assertEquals("请输入社保卡查询密码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        SiTestSupport.unlockCa(activity, "10000001");
        login("10000001", "999999");
        waitForToast("登陆失败：社保卡编号或查询密码错误");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void accountWithoutPhoneBindsOne() throws Exception {
        // Clears the phone number of account 10000002 in the server's data, so the login goes on
        // to the phone-binding screen.
        DataStore.accounts().getAsJsonObject("10000002").addProperty("tel", "");
        SiTestSupport.unlockCa(activity, "10000002");
        login("10000002", "654321");
        SiTestSupport.waitFor(() -> view("手机号码绑定") != null);
        // Submit stays disabled until a code has been requested.
        assertFalse(view("提 交").isEnabled());
        input("请输入手机号码", "13900000002");
        click("获取验证码");
        waitForToast("验证码已发送");
        // SiGateway.lastCode returns the SMS code the server issued for that number, so the test
        // enters the code the server expects.
        input("请输入短信验证码", SiGateway.lastCode("13900000002"));
        click("提 交");
        SiTestSupport.waitFor(activity::isFinishing);
        JSONObject result = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("13900000002", result.getJSONObject("output").getString("tel"));
    }

    @Test
    public void rebindChangesPhone() {
        SiTestSupport.unlockCa(activity, "10000003");
        // The rebind screen's submit label has two spaces, unlike the one-space label on the
        // binding screen, and find matches text exactly.
        click("重新绑定手机号");
        assertFalse(view("提  交").isEnabled());
        rebindAndGetCode("10000003", "111111", "13900000003");
        assertTrue(view("提  交").isEnabled());
        input("请输入短信验证码", SiGateway.lastCode("13900000003"));
        click("提  交");
        // After a successful change the activity shows the login screen again, and the server
        // holds the new number.
        waitForToast("手机号码修改成功");
        assertNotNull(view("用户登录"));
        assertEquals("13900000003", DataStore.accounts().getAsJsonObject("10000003").get("tel").getAsString());
    }

    @Test
    public void codeButtonCountsDownNinetySeconds() {
        SiTestSupport.unlockCa(activity, "10000001");
        click("重新绑定手机号");
        rebindAndGetCode("10000001", "123456", "13800000001");
        // Right after the code is sent the button reads 90 and is disabled. Each idled second
        // lowers it by one, so after 1 + 89 seconds it shows its normal label again and is
        // enabled.
        Button button = (Button) view("90秒后重新获取");
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("89秒后重新获取", button.getText().toString());
        for (int i = 0; i < 89; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void badPhoneShortCodeAndWrongCodeAreRefused() {
        SiTestSupport.unlockCa(activity, "10000001");
        click("重新绑定手机号");
        input("请输入社保卡编号", "10000001");
        input("请输入社保查询密码", "123456");
        input("请输入新手机号码", "12345");
        // 12345 is too short for a phone number, so the app refuses it locally with a toast and
        // makes no server call.
        click("获取验证码");
        assertEquals("您输入的手机号码有误", ShadowToast.getTextOfLatestToast());
        rebindAndGetCode("10000001", "123456", "13800000001");
        // A three-digit code is refused locally. The six-digit wrong code that follows reaches the
        // server, which answers with its own message.
        input("请输入短信验证码", "123");
        click("提  交");
        assertEquals("您输入的验证码有误", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code certain to differ from the one issued.
        String wrong = SiGateway.lastCode("13800000001").equals("000000") ? "111111" : "000000";
        input("请输入短信验证码", wrong);
        click("提  交");
        waitForToast("验证码错误");
        // A wrong code leaves the rebind screen open.
        assertNotNull(view("重新绑定手机号"));
    }

    @Test
    public void forgotPasswordTellsHowToReset() {
        click("忘记查询密码?");
        assertEquals("请持本人社保卡和身份证到社保经办机构重置查询密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesRebindThenClosesWithFailure() throws Exception {
        click("重新绑定手机号");
        // The first back returns from rebind to login. The second closes the activity and
        // broadcasts a login result with code -1.
        click("返回");
        assertNotNull(view("用户登录"));
        assertFalse(activity.isFinishing());
        click("返回");
        assertTrue(activity.isFinishing());
        assertEquals("-1", new JSONObject(broadcast("com.si.cd.login").getStringExtra("result")).getString("code"));
    }

    @Test
    public void cancellingTheDialogStopsTheCertificateTaskThenLoginWorks() throws Exception {
        SiTestSupport.unlockCa(activity, "10000001");
        input("请输入社保卡编号", "10000001");
        input("请输入社保查询密码", "123456");
        // Routes AsyncTask executions into a queue, so the certificate task can be taken and run
        // on a thread the test controls; the executor is restored right after.
        LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        view("登录").performClick();
        Runnable certificateTask = tasks.take();
        ShadowPausedAsyncTask.overrideExecutor(null);
        Thread worker = new Thread(certificateTask);
        // Started while the test holds the CA client, the task waits at its first CA call until the cancel has arrived.
        synchronized (ClientForAndroid.getInstance(activity)) {
            worker.start();
            // Spins until the worker blocks on the client's monitor, which shows it has reached
            // its first CA call.
            while (worker.getState() != Thread.State.BLOCKED) {
                Thread.onSpinWait();
            }
            // Cancelling the progress dialog must broadcast the back action and clear
            // CdSi.genClass while the task is still blocked.
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(broadcast("com.si.cd.login.back"));
            assertNull(CdSi.genClass);
        }
        // Once released, the cancelled task must neither finish the activity nor set a result, and
        // a later login still succeeds.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
        click("登录");
        SiTestSupport.waitFor(activity::isFinishing);
        assertEquals("1", new JSONObject(broadcast("com.si.cd.login").getStringExtra("result")).getString("code"));
    }

    private void login(String card, String password) {
        input("请输入社保卡编号", card);
        input("请输入社保查询密码", password);
        click("登录");
    }

    private void rebindAndGetCode(String card, String password, String tel) {
        input("请输入社保卡编号", card);
        input("请输入社保查询密码", password);
        input("请输入新手机号码", tel);
        click("获取验证码");
        waitForToast("验证码已发送");
    }

    private void waitForToast(String text) {
        // Polls because the toast follows a server reply that arrives through a worker thread.
        SiTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the first recorded broadcast with the action, or null if none was sent.
     */
    private Intent broadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent intent : sent) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    private void input(String hint, String text) {
        EditText field = (EditText) find(hint, true);
        field.setText(text);
    }

    private void click(String text) {
        view(text).performClick();
        // Runs the main-looper work the click posted; work on worker threads needs waitFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView view(String text) {
        return find(text, false);
    }

    /** The first shown TextView whose text (or, for fields, hint) is the given one. */
    private TextView find(String text, boolean hint) {
        return AppTests.find(activity.getWindow().getDecorView(), TextView.class, view -> {
            CharSequence value = hint ? view.getHint() : view.getText();
            // isShown requires this view and all its ancestors to be visible, so views on hidden
            // screens in the same window never match.
            return view.isShown() && value != null && text.equals(value.toString());
        });
    }
}
