/*
 * Loads a single native express ad from the com.bytedance openadsdk library and, on request,
 * places its rendered view near the bottom of an Activity, through one shared instance. OnInit
 * stores the activity, gets a TTAdNative from TTVideoAdManagerHolder and starts a load through
 * Init; the load callback keeps the first ad in mTTAd and raises isCanShow. show checks that flag
 * and hands off to AddViewAd, which posts listener binding and render() to the main thread.
 * onRenderSuccess sizes and offsets the view from the passed screen width and the display width.
 * closeInfoAd and the dislike callbacks remove the view and load the next ad.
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
 * 穿山甲信息流模板广告
 */

public class ChuanShanJiaInfoAd {
    private static final String TAG = "ChuanShanJiaInfoAd";
    private static ChuanShanJiaInfoAd singleton;
    private FrameLayout mExpressContainer;
    private TTNativeExpressAd mTTAd;

    private TTAdNative mTTAdNative;
    public View showView;
    private Activity mActivity;//当前context
    /**
     * Raised by a successful load and cleared by AddViewAd, so show displays each loaded ad at
     * most once.
     */
    public boolean isCanShow = false; //是否可以展示广告
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Both are pixel margins from the last render; topNum is applied as the bottom margin.
     */
    public int leftNum = 0;
    public int topNum = 0;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that first creates the singleton.
     */
    private Handler hd = new Handler();//定义一个handler 用于对窗口关闭的处理
    private long startTime;
    // Singleton
    public static ChuanShanJiaInfoAd getInstance() {
        if (singleton == null) {
            synchronized (ChuanShanJiaInfoAd.class) {
                if (singleton == null) {
                    singleton = new ChuanShanJiaInfoAd();
                }
            }
        }
        return singleton;
    }
    /**
     * Must run before show or Init, because only this method sets mActivity and mTTAdNative.
     */
    public void OnInit(Activity context) {
        this.mActivity =context;
        mTTAdNative = TTVideoAdManagerHolder.getInstance(context).createAdNative(context);
        //申请必要的权限
        TTVideoAdManagerHolder.getInstance(context).requestPermissionIfNecessary(context);
        Init();
    }
    /**
     * Can be called again to reload. The slot takes its code ID from
     * UnityPlayerActivity.getAdId(3) and asks for one ad with a 300 by 300 dp view and a 640 by
     * 400 image.
     */
    public void Init() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(UnityPlayerActivity.getAdId(3))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 400)//广告图片的的最适宜尺寸
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("AD", "load error : " + code + ", " + message);
                // A failed load leaves isCanShow and the previously held ad as they were.
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }else{
                    System.out.println("ChuanShanJiaInfoAd请求到的信息流广告数量ads.size()"+ads.size());
                    System.out.println("ChuanShanJiaInfoAd成功进行了初始化");
                }
                isCanShow=true;
                // An ad that was loaded but never shown is destroyed as soon as the next load
                // arrives.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
            }
        });
    }
    /**
     * Placement uses only screenWidth and the display width; topV is not read here, and
     * screenHeigh is only logged.
     */
    private void bindAdListener(TTNativeExpressAd ad, final int topV, final int screenHeigh, final int screenWidth) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }
            @Override
            public void onAdShow(View view, int type) {

            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View showView, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                // Size depends on the caller's screen width: below 1080 the view is 1000 by 330
                // pixels, and otherwise it is 1000 by 500.
                if(screenWidth<1080){
                    layoutParams = new FrameLayout.LayoutParams(1000,330);
                }else {
                    layoutParams = new FrameLayout.LayoutParams(1000,500) ;
                }
                ChuanShanJiaInfoAd.this.showView=showView;
                layoutParams.gravity = Gravity.BOTTOM;
                Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
                float sw = defaultDisplay.getWidth();
                float sh = defaultDisplay.getHeight();
                System.out.println("ChuanShanJiaInfoAdwidth2==========" + sw);
                System.out.println("ChuanShanJiaInfoAdheight2==========" + sh);
                //此处要按照分辨率进行设置距底部的距离
                float topV2=495;
                if(screenWidth<1080){
                    topV2=330;
                }
                // The left offset is about 8.5% of the display's pixel width; for a 1080-pixel
                // display, 0.08547009 × 1080 ≈ 92.3, which truncates to 92.
                float leftV=(float)0.08547009*sw;//此处是用于手机宽，向左便宜的宽度，通过像素手动换算的设置
                leftNum=(int)leftV;
                topNum=(int)topV2;
                System.out.println("ChuanShanJiaInfoAdtopV=========="+topV2+topNum+"screenHeigh=="+screenHeigh+"screenWidth"+screenWidth);
                System.out.println("ChuanShanJiaInfoAdleftV=========="+leftV+"(int)leftV"+leftNum);
                // setMargins takes left, top, right and bottom, so with BOTTOM gravity topNum
                // lifts the view off the bottom edge. For example, screenWidth 1080 on a
                // 1080-pixel display gives a 1000 by 500 view placed 92 from the left and 495 from
                // the bottom.
                layoutParams.setMargins(leftNum,0,0, topNum);
                mActivity.addContentView(ChuanShanJiaInfoAd.this.showView, layoutParams);
                System.out.println("ChuanShanJiaInfoAd完成了显示===");
            }
        });
        //可以通过TTAdDislike设置dislike 此处使用SDK默认的dislike弹窗
        bindDislike(ad, false);
        // Only download-type ads get a download listener; every other ad returns here.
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
     * Set on the first active-download event and never reset afterwards.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * With false, as passed above, the SDK's default dislike window is used. The customStyle path
     * builds a DislikeDialog from the filter words and returns without one when the list is null
     * or empty.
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
                    closeInfoAd();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // closeInfoAd already calls Init, so this starts a second load request; whichever
                // result arrives last becomes mTTAd, and the earlier ad is destroyed.
                closeInfoAd();
                Init();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Returns whether an ad was ready at call time; the view appears only after the posted render
     * succeeds.
     */
    public boolean show(final int topV,final int screenHeigh,final int screenWidth){
        boolean isCan = canShow();
        if(isCan) {
            System.out.println("ChuanShanJiaInfoAd成功进行了展示");
            AddViewAd(topV,screenHeigh,screenWidth);
        }
        return isCan;
    }

    public boolean canShow() {
        System.out.println("ChuanShanJiaInfoAd成功执行了canshow方法==========");
        return isCanShow;
    }

    /**
     * Does not check isCanShow itself and uses mTTAd on the main thread, so callers must confirm
     * canShow first, as show does.
     */
    public void AddViewAd(final int topV, final int screenHeigh, final int screenWidth) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                public void run() {
                    bindAdListener(mTTAd,topV,screenHeigh,screenWidth);
                    mTTAd.render();
                    System.out.println("调用render开始渲染广告==========" + "成功了========" + mTTAd.getExpressAdView().getDrawableState()[0]);
                }
            });
            // Cleared on the calling thread before the posted render runs, so a repeated show
            // before the next load returns false.
            isCanShow = false;
    }

    /**
     * Hides and removes the shown ad and calls Init so a fresh ad is loaded. The reload runs even
     * when nothing was shown. Any exception is printed and swallowed.
     */
    public void closeInfoAd() {
        try {
            if (showView != null) {
                System.out.println("ChuanShanJiaInfoAdcloseInfoAd=======");
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The view is hidden before removeView, so it stays invisible even if
                            // the removal throws.
                            showView.clearAnimation();
                            showView.setVisibility(View.INVISIBLE);
                            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(showView);
                        } catch (Exception e) {
                            Log.i(TAG, e.toString());
                            Log.i(TAG, "关闭原生广告=====出现错误了");
                        }
                    }
                });
            }
            // The load starts right after the removal is posted, so a new ad may arrive while the
            // old view is still attached.
            Init();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
