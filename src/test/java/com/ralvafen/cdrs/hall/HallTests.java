package com.ralvafen.cdrs.hall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelronor.si.cd.SiTestSupport;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the hall tests: log in, tap a hall grid item on the home screen, read the screen. */
final class HallTests {

    /** Accounts of stubs/server/data: one with hall records, one with none. */
    static final String FULL = "10000001";
    static final String EMPTY = "10000003";

    private HallTests() {
    }

    /** Logs the SDK in (stand-in server) and stores the app's login state as the login broadcast does. */
    static void login(String aac001) {
        String password = FULL.equals(aac001) ? "123456" : "111111";
        String answer = SiTestSupport.loginAs(RuntimeEnvironment.getApplication(), aac001, password);
        assertTrue(answer, answer.contains("\"code\":\"1\""));
        SPUtils.clear(null);
        SPUtils.put(null, "isLogin", true);
        SPUtils.put(null, "loginNum", aac001);
    }

    /** Opens home and its hall tab, on the page that holds the grid gridId (train: the second). */
    static HomeActivity home(int gridId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_hall).performClick();
        if (gridId == R.id.fragment_hall_grid_train) {
            home.findViewById(R.id.tab_train_ll).performClick();
        }
        waitFor(() -> home.findViewById(gridId) != null);
        return home;
    }

    /** Taps the item of a hall grid and returns the activity the tap starts, once it is created. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tapGrid(int gridId, int position) {
        HomeActivity home = home(gridId);
        ((GridView) home.findViewById(gridId)).performItemClick(null, position, position);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return (T) start(next[0]);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the stand-in's answers (they arrive on worker threads). */
    static void waitFor(BooleanSupplier condition) {
        SiTestSupport.waitFor(condition);
    }

    /** Waits until the list holds count rows (binding its last row asks for the next page). */
    static RecyclerView waitRows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> {
            layout(list);
            return list.getAdapter().getItemCount() == count;
        });
        layout(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Lays the view out tall enough for all its rows (a window pass later puts it back). */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3000);
    }

    /** Texts of the TextViews the user can see under the activity's window. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
}
