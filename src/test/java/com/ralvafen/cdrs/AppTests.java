package com.ralvafen.cdrs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelronor.si.cd.SiTestSupport;
import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;

import standin.DataStore;

/**
 * Shared steps of the app's screen tests: a clean start, logging in, opening home and its grids,
 * starting the activity a tap opens, waiting for the stand-in's answers, reading the screen.
 */
public final class AppTests {

    /** Accounts of stubs/server/data: USER has records everywhere, EMPTY has none, USER8 an 8-character password. */
    public static final String USER = "10000001";
    public static final String EMPTY = "10000003";
    public static final String USER8 = "10000008";
    public static final String PASSWORD8 = "20180101";

    private AppTests() {
    }

    /** Starts the stand-in server (once) and clears the one preference file SPUtils keeps for the whole sandbox. */
    public static void freshStart() {
        SiTestSupport.startServer();
        SPUtils.clear(null);
        idle();
    }

    /** A fresh start, then home as it first opens. */
    public static HomeActivity freshHome() {
        freshStart();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Logs the SDK in at the stand-in (with the account's password there) and stores the app's
     * login state as the login broadcast does.
     */
    public static void login(String aac001) {
        enableClicks();
        SiTestSupport.startServer();
        String password = DataStore.accounts().getAsJsonObject(aac001).get("password").getAsString();
        String answer = SiTestSupport.loginAs(RuntimeEnvironment.getApplication(), aac001, password);
        assertTrue(answer, answer.contains("\"code\":\"1\""));
        SPUtils.clear(null);
        SPUtils.put(null, "isLogin", true);
        SPUtils.put(null, "loginNum", aac001);
        SPUtils.put(null, "loginName", "张三");
    }

    /**
     * ButterKnife's click debouncer turns itself back on from a main-looper post; a test that ends
     * right after a click leaves it off (the reset looper drops the post), so each test starts it on.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens home on the given tab (R.id.home_tab_*). */
    public static HomeActivity home(int tabId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(tabId));
        return home;
    }

    /** Opens home on the tab holding the grid (hall or convenience) and, for the training grid, the hall's second page. */
    public static HomeActivity homeWithGrid(int gridId) {
        boolean convenience = gridId == R.id.fragment_convenience_grid_service
                || gridId == R.id.fragment_convenience_grid_knowledge;
        HomeActivity home = home(convenience ? R.id.home_tab_convenience : R.id.home_tab_hall);
        if (gridId == R.id.fragment_hall_grid_train) {
            click(home.findViewById(R.id.tab_train_ll));
        }
        waitFor(() -> home.findViewById(gridId) != null);
        return home;
    }

    /** Logs aac001 in, then taps the item of a home grid; returns the activity the tap starts. */
    public static <T extends Activity> T tapGridAs(String aac001, int gridId, int position) {
        login(aac001);
        return tapGrid(gridId, position);
    }

    /** Taps the item of a home grid and returns the activity the tap starts, once it is created. */
    public static <T extends Activity> T tapGrid(int gridId, int position) {
        HomeActivity home = homeWithGrid(gridId);
        ((GridView) home.findViewById(gridId)).performItemClick(null, position, position);
        return start(next(home));
    }

    /** Clicks a view of the activity and returns the activity the click starts. */
    public static <T extends Activity> T clickAndStart(Activity activity, int viewId) {
        click(activity.findViewById(viewId));
        return start(next(activity));
    }

    /** Clicks a view and runs what the click posts (the debouncer turning back on, too). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Waits for the activity's next started intent. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the stand-in's answers (they arrive on worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        SiTestSupport.waitFor(condition);
    }

    /** Waits until the list holds count rows (binding its last row asks for the next page). */
    public static RecyclerView waitRows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> {
            layout(list);
            return list.getAdapter().getItemCount() == count;
        });
        layout(list);
        return list;
    }

    /** Waits until the list holds count rows and returns the view of each row. */
    public static View[] rows(Activity activity, int listId, int count) {
        RecyclerView list = waitRows(activity, listId, count);
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    /** Waits for the list screen's empty view and returns its text. */
    public static String emptyText(Activity activity) {
        waitFor(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return text(activity, R.id.tv_empty);
    }

    /** Lays the list out and returns the view of its row at position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Lays the view out tall enough for all its rows (a window pass later puts it back). */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3000);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Texts of the TextViews the user can see under the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Texts of the TextViews the user can see under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view under root (depth first, root included) of the type that passes the test; null if none. */
    public static <V extends View> V find(View root, Class<V> type, Predicate<V> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs body while the stand-in's entry (section "cdsi" or "content") has no rows. */
    public static void withoutRows(String section, String key, Runnable body) {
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
