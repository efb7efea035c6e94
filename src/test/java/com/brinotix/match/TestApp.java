package com.brinotix.match;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: a fresh process, the game screen as Android starts it, and the logs. */
final class TestApp {
    private TestApp() {
    }

    /** Clears the app's static state, as a new process starts without it. */
    static void freshProcess() throws ReflectiveOperationException {
        set(ChuanShanJiaVideoAd.class, "sInstance", null);
        set(ChuanShanJiaInfoAd.class, "singleton", null);
        set(ChuanShanJiaBannerAd.class, "singleton", null);
        set(TTVideoAdManagerHolder.class, "sInit", false);
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts the game screen and lets the ad loads it asks for answer. */
    static UnityPlayerActivity launchGame() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        idle();
        return game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
