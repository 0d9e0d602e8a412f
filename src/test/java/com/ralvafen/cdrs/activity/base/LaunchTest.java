/*
 * Checks the splash delay and where it leads, with time advanced on the paused main looper by
 * idleFor, so no real waiting happens. On a cleared preference file the splash opens the guide,
 * which opens home and stores isFirst as true. When isFirst is already true, the splash goes
 * straight to home.
 */
package com.ralvafen.cdrs.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvafen.cdrs.AppTests;
import com.ralvafen.cdrs.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash waits 2 s, then opens the guide on the first start and home on later ones. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppTests.freshStart();
    }

    @Test
    public void firstStartGoesThroughGuideToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppTests.texts(splash).contains("成都人社"));
        // 1900 ms is just under the delay, so nothing may have started yet; the next 200 ms brings
        // the total to 2100 and crosses it.
        AppTests.idleFor(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());

        AppTests.idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The guide is what stores isFirst, which the second test sets by hand to skip the guide.
        assertTrue((Boolean) SPUtils.get(guide, "isFirst", false));
    }

    @Test
    public void laterStartGoesStraightHome() {
        SPUtils.put(null, "isFirst", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTests.idleFor(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
