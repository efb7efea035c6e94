package com.brinotix.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class ChuanShanJiaBannerAdTest {
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        TestApp.freshProcess();
    }

    @Test
    public void theBannerShowsAtTheBottomAndCloseHidesItAndLoadsAnother() {
        ChuanShanJiaBannerAd banner = ChuanShanJiaBannerAd.getInstance();
        // False before launchGame, as only the game screen's onCreate initialises the banner
        // bridge.
        assertFalse(banner.ShowBannerAd());
        UnityPlayerActivity game = TestApp.launchGame();

        assertTrue(banner.ShowBannerAd());
        TestApp.idle();
        View shown = banner.showView;
        assertSame(game.findViewById(android.R.id.content), shown.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown.getLayoutParams();
        assertEquals(1080, params.width);
        assertEquals(300, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        // A second call while a banner is up is refused.
        assertFalse(banner.ShowBannerAd());
        TestApp.idle();

        banner.closeInfoAd();
        TestApp.idle();
        assertEquals(View.INVISIBLE, shown.getVisibility());
        assertTrue(banner.ShowBannerAd());
        TestApp.idle();
        // Closing hides the old view, and the next show attaches a new one.
        assertNotSame(shown, banner.showView);
    }
}
