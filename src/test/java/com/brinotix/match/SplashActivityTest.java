/*
 * Checks the splash screen's hand-over to the game screen in three ways: the countdown running
 * out, a tap on the skip control, and a resume after the splash was stopped. Each test starts the
 * splash on a fresh process and idles the looper, so the splash ad load has answered before any
 * check.
 */
package com.brinotix.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Before
    public void launch() throws ReflectiveOperationException {
        TestApp.freshProcess();
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        TestApp.idle();
    }

    @Test
    public void showsTheSplashAdFullScreenThenHandsOverWhenTheCountdownEnds() {
        ViewGroup container = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        ArrayList<View> adViews = new ArrayList<>();
        // Exactly one view carrying the splash code id as its text must appear, which ties the
        // shown ad to getAdId(4).
        container.findViewsWithText(adViews, UnityPlayerActivity.getAdId(4), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, adViews.size());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Five simulated seconds cover the splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertHandedOverToTheGame();
    }

    @Test
    public void aSkipHandsOverAtOnce() {
        splash.findViewById(android.R.id.content).findViewWithTag("skip").performClick();
        assertHandedOverToTheGame();
    }

    @Test
    public void aResumeAfterAStopHandsOver() {
        // A stop alone must not hand over; the game only starts on the following resume.
        controller.pause().stop();
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.restart().resume();
        assertHandedOverToTheGame();
    }

    private void assertHandedOverToTheGame() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the splash called finish, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
