/*
 * Hands out the SDK's TTAdManager and makes sure TTAdSdk.init runs once per process, on the first
 * getInstance call. Callers such as SplashActivity and ChuanShanJiaVideoAd can ask in either order
 * and still get an initialised SDK.
 */
package com.brinotix.match;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTVideoAdManagerHolder {

    /**
     * Process-wide flag, set only after doInit has returned.
     */
    private static boolean sInit;

    public static TTAdManager getInstance(Context context) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();

        //只初始化一次
        if (!sInit) {
            // Checking sInit again under the lock stops two first callers from both initialising
            // the SDK.
            synchronized (TTVideoAdManagerHolder.class) {
                if (!sInit) {
                    doInit(ttAdManager,context);
                    sInit = true;
                }
            }
        }
        return ttAdManager;
    }
    /**
     * The app id comes from UnityPlayerActivity.getAdId(0). The other values are fixed:
     * TextureView video, notifications and lock-screen pages allowed, debug off and
     * single-process.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(UnityPlayerActivity.getAdId(0))
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("水果消消消")
                .titleBarTheme(1)
                //允许显示通知
                .allowShowNotify(true)
                //允许锁屏的时候展示广告
                .allowShowPageWhenScreenLock(true)
                //debug模式
                .debug(false)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void doInit(TTAdManager manager,Context context) {
        TTAdSdk.init(context,buildConfig(context));
    }
}
