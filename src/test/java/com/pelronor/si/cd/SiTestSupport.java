package com.pelronor.si.cd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.itrus.raapi.implement.ClientForAndroid;
import com.pelronor.si.cd.bus.CallBack;
import com.pelronor.si.cd.bus.CdSi;
import com.pelronor.si.cd.ca.CaManager;
import com.pelronor.si.cd.util.AccountStorage;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helpers for SI calls: the stand-in server, the CA state behind the licence check (the
 * iTrus licence is refused everywhere else), real logins, and waiting for worker-thread replies.
 */
public class SiTestSupport {

    /** Starts the stand-in server (once) and points cdsi.gateway.url / cdrs.base.url at it. */
    public static int startServer() {
        try {
            return StandInServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves the state a successful CaManager.initializeClient leaves for the account (store folder
     * set, PINs set and verified, CaManager's current user), without the licence. Also clears the
     * SDK statics a fresh process starts without (CaManager bound to this context, no CA task,
     * certificate flow allowed).
     */
    public static void unlockCa(Context context, String aac001) {
        Context app = context.getApplicationContext();
        set(CaManager.class, null, "instance", null);
        set(CdSi.class, null, "loginAllowed", true);
        CdSi.genClass = null;
        CaManager cm = CaManager.getInstance(app);
        String user = cm.getHash(aac001);
        File dir = new File(app.getFilesDir(), "itruscadb/" + user);
        dir.mkdirs();
        ClientForAndroid client = ClientForAndroid.getInstance(app);
        if (client.setSystemDBDir(dir.getAbsolutePath()) != 0) {
            throw new AssertionError(client.getLastErrInfo());
        }
        if (client.verifyUserPIN("admin") == 3) {
            client.setAdminPIN("", "admin");
            client.initUserPIN("admin", "admin");
        }
        if (client.verifyUserPIN("admin") != 0) {
            throw new AssertionError(client.getLastErrInfo());
        }
        set(CaManager.class, cm, "currentUser", user);
    }

    /**
     * Logs in through CdSi.callBusiness (sdklogin: certificate, apply, import, signed call) and,
     * on code "1", stores the account and token as the login screen does. Returns the answer.
     */
    public static String loginAs(Context context, String aac001, String password) {
        startServer();
        unlockCa(context, aac001);
        try {
            JSONObject request = new JSONObject().put("aac001", aac001).put("password", password)
                    .put("jybh", "sdklogin");
            String answer = call(context, request);
            JSONObject json = new JSONObject(answer);
            if ("1".equals(json.optString("code"))) {
                AccountStorage.saveLogin(aac001, json.getString("token"), context.getApplicationContext());
            }
            return answer;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs CdSi.callBusiness and waits for its first answer (result or error). */
    public static String call(Context context, JSONObject request) {
        final AtomicReference<String> answer = new AtomicReference<>();
        CdSi.callBusiness(context.getApplicationContext(), request, new CallBack() {
            @Override
            public void onResult(String result) {
                answer.compareAndSet(null, result);
            }

            @Override
            public void onError(String error) {
                answer.compareAndSet(null, error);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Idles the main looper (with short sleeps for worker threads) until the condition holds; 60 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (with short sleeps for worker threads) for the given real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    private static void set(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
