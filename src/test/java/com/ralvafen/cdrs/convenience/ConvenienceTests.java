package com.ralvafen.cdrs.convenience;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelronor.si.cd.SiTestSupport;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import standin.DataStore;

/** Shared steps of the convenience and mine tests: log in, open a home tab, tap, read lists. */
final class ConvenienceTests {

    /** Accounts of stubs/server/data: 10000008 has an 8-character query password. */
    static final String USER = "10000001";
    static final String PASSWORD = "123456";
    static final String USER8 = "10000008";
    static final String PASSWORD8 = "20180101";

    private ConvenienceTests() {
    }

    /** Logs the SDK in at the stand-in and stores the app's login state as the login broadcast does. */
    static void login(String aac001, String password) {
        enableClicks();
        String answer = SiTestSupport.loginAs(RuntimeEnvironment.getApplication(), aac001, password);
        assertTrue(answer, answer.contains("\"code\":\"1\""));
        SPUtils.clear(null);
        SPUtils.put(null, "isLogin", true);
        SPUtils.put(null, "loginNum", aac001);
        SPUtils.put(null, "loginName", "张三");
    }

    /** Opens home on the given tab (R.id.home_tab_*). */
    static HomeActivity home(int tabId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(tabId));
        return home;
    }

    /** Taps an item of a convenience grid and returns the activity the tap starts. */
    static Activity tapGrid(int gridId, int position) {
        HomeActivity home = home(R.id.home_tab_convenience);
        ((GridView) home.findViewById(gridId)).performItemClick(null, position, position);
        return start(next(home));
    }

    /** Clicks a view of the home screen's shown tab and returns the activity it starts. */
    static Activity clickOnHome(HomeActivity home, int viewId) {
        click(home.findViewById(viewId));
        return start(next(home));
    }

    /**
     * ButterKnife's click debouncer turns itself back on from a main-looper post; a test that ends
     * right after a click leaves it off (the reset looper drops the post), so each test starts it on.
     */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view and runs what the click posts (the debouncer turning back on, too). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        SiTestSupport.waitFor(condition);
    }

    /** Waits until the list holds count rows and lays it out; returns the view of each row. */
    static View[] waitRows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        layout(list);
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Runs body while the stand-in's entry (section "cdsi" or "content") has no rows. */
    static void withoutRows(String section, String key, Runnable body) {
        JsonObject entry = DataStore.entry(section, key);
        JsonArray rows = entry.getAsJsonArray("rows");
        entry.add("rows", new JsonArray());
        try {
            body.run();
        } finally {
            entry.add("rows", rows);
        }
    }
}
