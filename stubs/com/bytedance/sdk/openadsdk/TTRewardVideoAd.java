// Stand-in for the ad service's SDK (no registry serves it): the video "plays" as a full-size view
// with a skip control; after PLAY_MS it completes with the reward the slot named, and then closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTRewardVideoAd {
    private static final long PLAY_MS = 3000;
    private final AdSlot slot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private View view;
    private final Runnable complete = this::complete;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // Nothing downloads here, so the listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        view = TTNativeExpressAd.adView(activity, Color.rgb(206, 147, 216), "Rewarded video " + slot.codeId, "Skip", v -> {
            main.removeCallbacks(complete);
            listener.onSkippedVideo();
            close();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        main.postDelayed(complete, PLAY_MS);
    }

    private void complete() {
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
        close();
    }

    private void close() {
        ((ViewGroup) view.getParent()).removeView(view);
        listener.onAdClose();
    }
}
