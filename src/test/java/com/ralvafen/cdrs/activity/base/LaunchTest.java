package com.ralvafen.cdrs.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvafen.cdrs.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the splash waits 2 s, then opens the guide on the first start and home on later ones. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        standin.StandInServer.start();
    }

    @Before
    public void setUp() {
        FrameTests.clearPrefs();
    }

    @Test
    public void firstStartGoesThroughGuideToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(FrameTests.visibleTexts(splash.getWindow().getDecorView()).contains("成都人社"));
        FrameTests.idleFor(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());

        FrameTests.idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue((Boolean) SPUtils.get(guide, "isFirst", false));
    }

    @Test
    public void laterStartGoesStraightHome() {
        SPUtils.put(null, "isFirst", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameTests.idleFor(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
