/*
 * Checks the native ad bridge at two screen sizes. The ad shows once and sits at the bottom of the
 * content view with a width of 1000, while its height and margins depend on the display. Both the
 * ad's own close control and closeInfoAd hide it and let another show happen.
 */
package com.brinotix.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ChuanShanJiaInfoAdTest {
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        TestApp.freshProcess();
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aLoadedAdShowsOnceAndADislikeOrCloseHidesItAndLoadsAnother() {
        UnityPlayerActivity game = TestApp.launchGame();
        ChuanShanJiaInfoAd info = ChuanShanJiaInfoAd.getInstance();
        assertTrue(show(info, game));
        // A second show before the first is dismissed returns false.
        assertFalse(show(info, game));
        TestApp.idle();
        // The margins are asserted as fixed numbers, so any change to the bridge's layout
        // arithmetic must update them here and in the 720-wide case.
        assertShownAtTheBottom(game, info.showView, 500, 92, 495);

        View disliked = info.showView;
        // Clicking the ad's own control, tagged "close" by TTNativeExpressAd.adView, is the
        // dislike path, which differs from the closeInfoAd call below.
        disliked.findViewWithTag("close").performClick();
        TestApp.idle();
        assertEquals(View.INVISIBLE, disliked.getVisibility());
        assertTrue(info.canShow());

        assertTrue(show(info, game));
        TestApp.idle();
        View closed = info.showView;
        info.closeInfoAd();
        TestApp.idle();
        assertEquals(View.INVISIBLE, closed.getVisibility());
        // closeInfoAd both hides the view and detaches it from the content view.
        assertNull(closed.getParent());
        assertTrue(info.canShow());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void aDisplayUnder1080PixelsWideGetsTheSmallerAd() {
        UnityPlayerActivity game = TestApp.launchGame();
        ChuanShanJiaInfoAd info = ChuanShanJiaInfoAd.getInstance();
        assertTrue(show(info, game));
        TestApp.idle();
        // The width stays 1000 at both sizes; only the height and the margins scale with the
        // narrower display.
        assertShownAtTheBottom(game, info.showView, 330, 61, 330);
    }

    /** Shows the ad as Unity does, with the screen size that SplashActivity reports. */
    private static boolean show(ChuanShanJiaInfoAd info, Activity game) {
        return info.show(0, SplashActivity.getScreenHeight(game), SplashActivity.getScreenWidth(game));
    }

    private static void assertShownAtTheBottom(Activity game, View ad, int height, int left, int bottom) {
        assertSame(game.findViewById(android.R.id.content), ad.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(1000, params.width);
        assertEquals(height, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(left, params.leftMargin);
        assertEquals(bottom, params.bottomMargin);
    }
}
