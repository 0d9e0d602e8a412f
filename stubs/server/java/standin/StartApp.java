/*
 * Starts the local server, then launches the splash activity under Robolectric twice, following
 * every activity each screen starts and printing each screen's visible non-empty texts after
 * letting the main looper run. The first launch also casts its last activity to HomeActivity and
 * prints it once for every tab from TAB_HALL to TAB_MINE.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.activity.base.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not a test): the stand-in server on 127.0.0.1 and the app in
 * Robolectric from its launcher activity, as a user starts it twice, printing each screen reached
 * with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server on port " + StandInServer.start());
        System.out.println("== first start ==");
        Activity home = launch();
        for (int tab = HomeActivity.TAB_HALL; tab <= HomeActivity.TAB_MINE; tab++) {
            ((HomeActivity) home).showTab(tab);
            print(home);
        }
        System.out.println("== next start ==");
        launch();
    }

    /** Starts the launcher activity, waits out the splash and follows the screens it opens. */
    private Activity launch() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    classOf(next), next).setup();
            activity = controller.get();
            settle();
            print(activity);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets replies from the stand-in server reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) throws InterruptedException {
        settle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + String.join(" | ", texts));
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
