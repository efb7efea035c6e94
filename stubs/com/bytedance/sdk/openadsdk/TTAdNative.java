// Stand-in for the ad service's SDK (no registry serves it): loads answer on the main looper, as
// the service does, with ads made from the slot they were asked with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    /** Answers on the main looper: onError when the slot can't be served, else the load. */
    private void answer(AdSlot slot, BiConsumer<Integer, String> onError, Runnable onLoad) {
        main.post(() -> {
            if (TTAdSdk.sConfig == null) {
                onError.accept(1, "the SDK is not initialised");
            } else if (slot.codeId == null || slot.codeId.isEmpty()) {
                onError.accept(2, "empty code id");
            } else {
                onLoad.run();
            }
        });
    }

    // Ads load at once here, so the timeout never elapses.
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        answer(slot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(context, slot.codeId)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }
}
