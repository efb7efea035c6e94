/*
 * Runs the whole launch path and prints what it sees rather than asserting anything. The
 * manifest's launcher intent starts the splash, and the main looper is advanced a second at a time
 * until the splash starts another activity, whose intent then starts the game screen. It then
 * calls the three ad bridges as Unity would, and dumps each screen's view tree plus the Unity and
 * MobSDK log lines.
 */
package com.brinotix.match;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app's start (mvn -q test -Dtest=AppStart): Android launches the manifest's launcher
 * activity and follows it to the game screen; then, as Unity is not here, this does the Unity
 * game's part once: banner, native ad, rewarded video and privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        Intent next = null;
        // Waits at most ten simulated seconds; if the splash never starts anything, next stays
        // null and start(next) below fails on getComponent.
        for (int second = 0; second < 10 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("The splash " + (splash.isFinishing() ? "finished" : "is still there"));
        Activity game = start(next);

        System.out.println("\nUnity: ShowBannerAd -> " + ChuanShanJiaBannerAd.getInstance().ShowBannerAd());
        System.out.println("Unity: native show -> " + ChuanShanJiaInfoAd.getInstance().show(0,
                SplashActivity.getScreenHeight(game), SplashActivity.getScreenWidth(game)));
        ChuanShanJiaVideoAd video = ChuanShanJiaVideoAd.getInstance();
        // The load answers through the main looper, so the idle is needed before show can find a
        // cached video.
        video.loadAd("player", "");
        TestApp.idle();
        System.out.println("Unity: video show -> " + video.show());
        video.OpenPrivacy();
        TestApp.idle();
        // ChuanShanJiaVideoAdTest needs the same three seconds before VideoComplete and
        // CloseVideoLogic reach Unity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        printScreen(game);

        System.out.println("\nMessages sent to Unity:");
        for (String message : TestApp.logs("Unity")) {
            System.out.println("  " + message);
        }
        System.out.println("MobSDK:");
        for (String message : TestApp.logs("MobSDK")) {
            System.out.println("  " + message);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded by its name in the intent, so whichever activity the manifest or the
        // splash names gets built; if it does not extend Activity, asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // A tenth of a simulated second lets work the activity posted, such as ad loads, answer
        // before the screen is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        printScreen(activity);
        return activity;
    }

    private static void printScreen(Activity activity) {
        System.out.println("\nIn front: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        int[] place = new int[2];
        // Positions are relative to the window, not to the parent view.
        view.getLocationInWindow(place);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + " at " + place[0] + "," + place[1]
                + ", " + view.getWidth() + " x " + view.getHeight() + hidden);
        // Recurses depth first, adding two spaces of indent per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
