// Stand-in for the ad service's SDK (no registry serves it): a full-size splash view naming its
// code id, with a skip control and a countdown that ends in onAdTimeOver.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private final FrameLayout view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, String codeId) {
        view = TTNativeExpressAd.adView(context, Color.rgb(144, 202, 249), "Splash ad " + codeId, "Skip", v -> {
            main.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
    }

    public View getSplashView() {
        return view;
    }

    /** The ad shows once it has a listener, and its countdown starts then. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        listener.onAdShow(view, getInteractionType());
        main.postDelayed(timeOver, COUNTDOWN_MS);
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    // Nothing downloads here, so the listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
