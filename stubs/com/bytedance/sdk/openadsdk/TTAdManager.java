// Stand-in for the ad service's SDK (no registry serves it): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // This stand-in needs no permission, so there is nothing to ask for.
    public void requestPermissionIfNecessary(Context context) {
    }
}
