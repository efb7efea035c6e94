package com.brinotix.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChuanShanJiaVideoAdTest {
    private UnityPlayerActivity game;

    @Before
    public void launchGame() throws ReflectiveOperationException {
        TestApp.freshProcess();
        game = TestApp.launchGame();
    }

    @Test
    public void aCachedVideoPlaysAndUnityHearsOfEachStep() {
        ChuanShanJiaVideoAd video = ChuanShanJiaVideoAd.getInstance();
        video.loadAd("user", "extra");
        // The load answers through a post to the main looper, so show fails until the looper is
        // idled.
        assertFalse(video.show());
        TestApp.idle();
        assertTrue(video.canShow());
        assertEquals(Arrays.asList("AndroidGameManager.LoadVideoComplete()"), TestApp.logs("Unity"));

        assertTrue(video.show());
        TestApp.idle();
        // Three simulated seconds let playback finish and close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("AndroidGameManager.LoadVideoComplete()", "AndroidGameManager.VideoComplete()",
                "AndroidGameManager.CloseVideoLogic()"), TestApp.logs("Unity"));
        assertFalse(video.canShow());
    }

    @Test
    public void aSkippedVideoClosesAndIsNotShownAgain() {
        ChuanShanJiaVideoAd video = ChuanShanJiaVideoAd.getInstance();
        video.loadAd("user", "extra");
        TestApp.idle();
        assertTrue(video.show());
        TestApp.idle();
        // The skip handler runs synchronously, so the messages are checked with no idle.
        game.findViewById(android.R.id.content).findViewWithTag("skip").performClick();
        assertEquals(Arrays.asList("AndroidGameManager.LoadVideoComplete()", "AndroidGameManager.CloseVideoLogic()"),
                TestApp.logs("Unity"));
        assertFalse(video.show());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void privacyConsentReadsThePolicyInTheDeviceLocaleAndGrantsIt() {
        ChuanShanJiaVideoAd.getInstance().OpenPrivacy();
        TestApp.idle();
        List<String> mob = TestApp.logs("MobSDK");
        assertTrue(mob.contains("Privacy policy, type 1, locale fr_FR"));
        assertTrue(mob.contains("Privacy policy, type 2, locale fr_FR"));
        assertTrue(mob.contains("policy grant submitted: true"));
    }
}
