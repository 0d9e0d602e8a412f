/*
 * Robolectric tests of CdSi.callBusiness, login, logout and request cancelling, run against the SI
 * server that SiTestSupport starts before each test. Each test first puts the CA client into an
 * unlocked state, either directly with unlockCa or through loginAs. Answers are checked by their
 * JSON code and message fields or, for a successful business call, against the exact text
 * DataStore.answer produces. The calls finish on worker threads, so results are read through
 * SiTestSupport.call, which idles the main looper until the first answer arrives.
 */
package com.pelronor.si.cd.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.itrus.raapi.implement.ClientForAndroid;
import com.pelronor.si.cd.SiTestSupport;
import com.pelronor.si.cd.ca.CaManager;
import com.pelronor.si.cd.util.AccountStorage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.DataStore;
import standin.SiGateway;

@RunWith(RobolectricTestRunner.class)
public class CdSiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        // Every call needs the server running, because startServer also points the gateway URL at
        // it.
        SiTestSupport.startServer();
    }

    private static JSONObject basicInfo() throws Exception {
        // The account-info call used throughout: transaction cdsi0000001 for account 10000001.
        return new JSONObject().put("jybh", "cdsi0000001").put("aac001", "10000001");
    }

    @Test
    public void businessCallAnswersNotLoggedInThenTheSignedAnswer() throws Exception {
        SiTestSupport.unlockCa(context, "10000001");
        // Before any login the SDK refuses with code -2 and its not-logged-in message, even though
        // the CA is unlocked.
        JSONObject refused = new JSONObject(SiTestSupport.call(context, basicInfo()));
        assertEquals("-2", refused.getString("code"));
        assertEquals("未登录", refused.getString("message"));
        // This request has no jybh, yet before login it gets the same refusal, so the login check
        // comes before the transaction code is read.
        JSONObject noCode = new JSONObject().put("aac001", "10000001");
        assertEquals("未登录", new JSONObject(SiTestSupport.call(context, noCode)).getString("message"));

        assertEquals("1", new JSONObject(SiTestSupport.loginAs(context, "10000001", "123456")).getString("code"));
        assertTrue(CaManager.getInstance(context).hasCertificates());
        JsonObject indata = new JsonObject();
        indata.addProperty("aac001", "10000001");
        // After login the reply must match, character for character, what DataStore gives for the
        // same transaction and aac001 input.
        assertEquals(DataStore.answer("cdsi0000001", indata), SiTestSupport.call(context, basicInfo()));
        // a call without a transaction code reaches the gateway, which knows no such transaction
        assertEquals("交易不存在", new JSONObject(SiTestSupport.call(context, noCode)).getString("message"));
    }

    @Test
    public void refusedLicenceAnswersCaError() throws Exception {
        SiTestSupport.unlockCa(context, "10000001");
        // unlockCa prepared account 10000001, while this login is for 10000002. The answer must be
        // code -1 with a message starting with the setLicense CA error.
        JSONObject login = new JSONObject().put("jybh", "sdklogin").put("aac001", "10000002").put("password", "654321");
        JSONObject answer = new JSONObject(SiTestSupport.call(context, login));
        assertEquals("-1", answer.getString("code"));
        assertTrue(answer.getString("message"), answer.getString("message").startsWith("CA异常：setLicense error"));
    }

    @Test
    public void wrongPasswordIsRefusedWithAndWithoutCertificate() throws Exception {
        // The first attempt has no certificate yet and gets the message with the login-failure
        // prefix. After a good login, the same wrong password returns the bare server message, so
        // the two paths word the error differently.
        JSONObject first = new JSONObject(SiTestSupport.loginAs(context, "10000001", "000000"));
        assertEquals("登陆失败：社保卡编号或查询密码错误", first.getString("message"));
        SiTestSupport.loginAs(context, "10000001", "123456");
        JSONObject again = new JSONObject(SiTestSupport.loginAs(context, "10000001", "000000"));
        assertEquals("社保卡编号或查询密码错误", again.getString("message"));
    }

    @Test
    public void expiredUserCertificateIsRenewed() throws Exception {
        SiTestSupport.unlockCa(context, "10000001");
        CaManager cm = CaManager.getInstance(context);
        assertTrue(cm.importCertificate());
        String csr = cm.generateCsr("test", "test@test.com", "test", "test");
        // The -1 argument yields a certificate that isUserCertExpired reports as expired, as the
        // next assertion checks.
        cm.importCert(SiGateway.issue(csr, "10000001", -1));
        assertTrue(cm.isUserCertExpired());
        // The serial of certificate "1" is compared after login to prove that a new certificate
        // replaced the expired one.
        String expired = ClientForAndroid.getInstance(context).getCertSerialNumber("1");

        assertEquals("1", new JSONObject(SiTestSupport.loginAs(context, "10000001", "123456")).getString("code"));
        // Fetched again because loginAs calls unlockCa, which resets CaManager's instance, so the
        // earlier reference may be stale.
        cm = CaManager.getInstance(context);
        assertFalse(cm.isUserCertExpired());
        assertNotEquals(expired, ClientForAndroid.getInstance(context).getCertSerialNumber("1"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        SiTestSupport.loginAs(context, "10000001", "123456");
        // logout must return true, clear the stored account to an empty string, and make business
        // calls answer -2 again.
        assertTrue(CdSi.logout(context));
        assertEquals("", AccountStorage.getAccount(context));
        assertEquals("-2", new JSONObject(SiTestSupport.call(context, basicInfo())).getString("code"));
    }

    @Test
    public void cancelledRequestIsNotAnswered() throws Exception {
        SiTestSupport.loginAs(context, "10000001", "123456");
        // requests is CdSi's private map from transaction code to running request; it is read by
        // reflection to see when the call has registered.
        Field field = CdSi.class.getDeclaredField("requests");
        field.setAccessible(true);
        Map<?, ?> requests = (Map<?, ?>) field.get(null);
        Object earlier = requests.get("cdsi0000001");
        final AtomicReference<String> answer = new AtomicReference<>();
        CdSi.callBusiness(context, basicInfo(), new CallBack() {
            @Override
            public void onResult(String result) {
                answer.set(result);
            }

            @Override
            public void onError(String error) {
                answer.set(error);
            }
        });
        // callBusiness registers its request off this thread, so the loop waits until the map
        // holds a different entry for the code than before the call.
        while (requests.get("cdsi0000001") == earlier) {
            Thread.sleep(5);
        }
        // Cancelling must remove the entry at once. The test then idles for one second of real
        // time and expects the callback never to have run.
        CdSi.cacelRequest("cdsi0000001");
        assertFalse(requests.containsKey("cdsi0000001"));
        SiTestSupport.settle(1000);
        assertNull(answer.get());
    }
}
