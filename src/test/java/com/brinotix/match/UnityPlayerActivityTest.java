/*
 * Checks the game screen. It must host the UnityPlayer as its first content child and leave the
 * banner, native and video bridges ready. getAdId must map types 0 to 4 to the 001 channel's ids,
 * and the ad SDK must log exactly one init across a splash launch followed by the game.
 */
package com.brinotix.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        TestApp.freshProcess();
    }

    @Test
    public void theGameScreenShowsUnityWithTheBridgesReady() {
        UnityPlayerActivity game = TestApp.launchGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(ChuanShanJiaBannerAd.getInstance().isCanshow);
        assertTrue(ChuanShanJiaInfoAd.getInstance().canShow());

        ChuanShanJiaVideoAd.getInstance().loadAd("user", "");
        TestApp.idle();
        assertTrue(ChuanShanJiaVideoAd.getInstance().canShow());
    }

    @Test
    public void adIdsAreTheShippedChannels() {
        // These hold only while UnityPlayerActivity.CHANNEL is 001.
        assertEquals(UnityPlayerActivity.APP_ID, UnityPlayerActivity.getAdId(0));
        assertEquals(AdConst.ID_BANNER_001, UnityPlayerActivity.getAdId(1));
        assertEquals(AdConst.ID_REWARD_001, UnityPlayerActivity.getAdId(2));
        assertEquals(AdConst.ID_NATIVE_001, UnityPlayerActivity.getAdId(3));
        assertEquals(AdConst.ID_SPLASH_001, UnityPlayerActivity.getAdId(4));
    }

    @Test
    public void theAdSdkIsInitialisedOnceWithTheAppId() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestApp.launchGame();
        List<String> inits = TestApp.logs("TTAdSdk");
        // There is one log line in total across both screens, so a second init by either screen
        // would fail this.
        assertEquals(Arrays.asList("init, app id " + UnityPlayerActivity.getAdId(0)), inits);
    }
}
