// Stand-in for the ad service's SDK (no registry serves it): set-up and the one manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    static TTAdConfig sConfig;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        Log.i("TTAdSdk", "init, app id " + config.appId);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
