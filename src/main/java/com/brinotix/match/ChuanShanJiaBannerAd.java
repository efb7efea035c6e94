/*
 * Loads a banner express ad from the com.bytedance openadsdk library and shows it at the bottom of
 * an Activity, through one shared instance. InitBannerAd gets a TTAdNative from
 * TTVideoAdManagerHolder and requests one ad asynchronously; the load callback keeps that ad in
 * mTTAd and raises isCanshow. ShowBannerAd posts listener binding and render() to the main thread,
 * and onRenderSuccess adds the returned view to the activity's content. closeInfoAd removes that
 * view and starts the next load, so the expected cycle is InitBannerAd, ShowBannerAd, closeInfoAd,
 * ShowBannerAd.
 */
package com.brinotix.match;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 穿山甲Banner模板广告
 */

public class ChuanShanJiaBannerAd {
    public String TAG = "ChuanShanJiaBannerAd";
    private static ChuanShanJiaBannerAd singleton;
    /**
     * Holds the one loaded ad, whether it is waiting to be rendered or already rendered; each
     * successful load destroys and replaces it.
     */
    private TTNativeExpressAd mTTAd;

    private TTAdNative mTTAdNative;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * first creates the singleton; closeInfoAd runs its view removal there.
     */
    private Handler hd = new Handler();
    public View showView;

    private TTAdDislike mTTAdDislike;
    private boolean mHasShowDownloadActive = false;
    private Activity mActivity;//当前context
    /**
     * Set to true only when a load returns at least one ad, and back to false by ShowBannerAd, so
     * each loaded ad renders once.
     */
    public boolean isCanshow = false;//是否可以展示广告
    public FrameLayout.LayoutParams layoutParams;
    // Singleton
    public static ChuanShanJiaBannerAd getInstance() {
        if (singleton == null) {
            synchronized (ChuanShanJiaInfoAd.class) {
                if (singleton == null) {
                    singleton = new ChuanShanJiaBannerAd();
                }
            }
        }
        return singleton;
    }
    /**
     * mTTAdNative is assigned only here, and InitBannerAd calls this on every load, so each reload
     * fetches a fresh TTAdNative from the holder.
     */
    public void initTTSDKConfig(Activity context) {
        mTTAdNative = TTVideoAdManagerHolder.getInstance(context).createAdNative(context);
        //申请必要的权限
        TTVideoAdManagerHolder.getInstance(context).requestPermissionIfNecessary(context);
    }
    public void InitBannerAd(final Activity context) {
        initTTSDKConfig(context);
        this.mActivity=context;
        // The slot takes its code ID from UnityPlayerActivity.getAdId with argument 1 and asks for
        // a single ad with an accepted express size of 600 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(UnityPlayerActivity.getAdId(1))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600,300)
                .build();

        // The request is asynchronous: InitBannerAd returns before the ad arrives, and isCanshow
        // stays false until onNativeExpressAdLoad runs with a non-empty list.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("AD", "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                System.out.println(TAG+"ads.size() "+ads.size());
                // The old ad is destroyed before it is replaced, so only one ad object is held at
                // a time.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                isCanshow=true;
            }
        });
    }
    /**
     * Returns whether an ad was ready at call time; the banner appears only after the posted
     * render succeeds.
     */
    public boolean ShowBannerAd(){
        boolean isCan = isCanshow;
        if(isCanshow) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                public void run() {
                    bindAdListener(mTTAd);
                    mTTAd.render();
                }
            });
            // Cleared at once, before the posted runnable runs, so a second call made before the
            // next load returns false and does not render the same ad twice.
            isCanshow = false;
        }
        return isCan;
    }
    /**
     * The listener is set before render() because onRenderSuccess is what attaches the view;
     * ShowBannerAd keeps that order.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }
            @Override
            public void onAdShow(View view, int type) {

            }
            @Override
            public void onRenderFail(View view, String msg, int code) {

            }
            @Override
            public void onRenderSuccess(View showView, float width, float height) {
                //返回view的宽高 单位 dp
                ChuanShanJiaBannerAd.this.showView=showView;
                // Width comes from the default display in pixels, so a 1080-pixel-wide screen
                // gives a 1080 by 300 pixel banner pinned to the bottom edge.
                Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
                float sw = defaultDisplay.getWidth();
                layoutParams = new FrameLayout.LayoutParams((int) sw,300 );
                //自定义布局底部显示父布局为 FrameLayout
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.setMargins(0, 0, 0, 0);
                // addContentView places the view in the activity's android.R.id.content frame,
                // which is where closeInfoAd later removes it from.
                mActivity.addContentView(ChuanShanJiaBannerAd.this.showView, layoutParams);
            }
        });
        //可以通过TTAdDislike设置dislike
        bindDislike(ad, false);
        // Only download-type ads get a download listener; every other ad returns here with just
        // the interaction and dislike handlers.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
    /**
     * With customStyle false, the only value passed here, the SDK's default dislike callback is
     * registered with empty handlers, so choosing a reason neither removes nor reloads the banner.
     * The true path builds a DislikeDialog from the filter words and returns without one when
     * there are none.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义模板中的dislike弹窗,传入dislike的点击回调
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mActivity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
            }

            @Override
            public void onCancel() {
            }
        });

    }
    /**
     * Hides and removes the current banner and immediately requests a new one with the stored
     * activity. The reload runs even when no banner was shown. Any exception is printed and
     * swallowed.
     */
    public void closeInfoAd(){
        try {
            if(showView!=null){
                System.out.println(TAG+"closeInfoAd=======");
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showView.clearAnimation();
                            showView.setVisibility(View.INVISIBLE);
                            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(showView);
                        }catch (Exception e){
                            Log.i(TAG,e.toString());
                            Log.i(TAG,"关闭原生广告=====出现错误了");
                        }
                    }
                });

            }
            // The reload is issued right after the removal is posted, so a new ad can load while
            // the old view is still attached.
            InitBannerAd(mActivity);
        }catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
}
