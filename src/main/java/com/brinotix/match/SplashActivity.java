/*
 * Shows a full-screen splash ad at launch, then hands over to UnityPlayerActivity. onCreate adds a
 * full-size FrameLayout to the content view, gets a TTAdNative through TTVideoAdManagerHolder and
 * starts a splash request limited by AD_TIME_OUT. An error, a timeout, a skip, the countdown
 * ending or an unusable view all lead to goToMainActivity. That method starts the Unity activity
 * and finishes this one. mForceGoMain, set in onStop, makes the next onResume go to the main
 * activity, so leaving the screen during the ad does not leave the user on the splash.
 */
package com.brinotix.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";
    private TTAdNative mTTAdNative;
    /**
     * Full-screen holder the splash view is placed into; it is built in code, with no layout file.
     */
    private FrameLayout mSplashContainer;
    //是否强制跳转到主页面
    private boolean mForceGoMain;

    /**
     * Passed to loadSplashAd as the load timeout; if no ad arrives in time, onTimeout goes to the
     * main activity.
     */
    private static final int AD_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSplashContainer = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mSplashContainer.setLayoutParams(layoutParams);
        // Adding the container to android.R.id.content puts it on screen without calling
        // setContentView.
        ViewGroup contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.addView(mSplashContainer);
        mTTAdNative = TTVideoAdManagerHolder.getInstance(this).createAdNative(this);
        loadSplashAd();
    }
    @Override
    protected void onResume() {
        // This is only true after onStop, when the activity was fully hidden, such as when the ad
        // opened another screen. Coming back then skips the rest of the ad and moves on to the
        // game.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(UnityPlayerActivity.getAdId(4)) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)  // 设置要下载的广告size
                .build();
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int i, String s) {
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.d(TAG,String.valueOf(s));
                goToMainActivity();
            }
            @MainThread
            @Override
            public void onTimeout() {
                Log.i(TAG, "开屏广告加载超时...");
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is shown only if it exists and the activity is not finishing; otherwise
                // the user is sent straight on.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);

                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        Log.i(TAG, "开屏广告点击...");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        Log.i(TAG, "开屏广告展示...");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        Log.i(TAG, "开屏广告跳过...");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        Log.i(TAG, "开屏广告倒计时结束...");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag so "downloading" is logged on the first progress
                        // callback only, not on every one.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                Log.i(TAG, "下载中...");
                                hasShow = true;
                            }
                        }


                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "下载暂停...");
                        }


                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.i(TAG, "下载完成...");
                        }


                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.i(TAG, "安装完成...");
                        }
                    });
                }
            }

        }, AD_TIME_OUT);
    }

    /**
     * Finishing after startActivity takes the splash off the back stack, so pressing back in the
     * game does not return here.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Pixel width of the default display, read from its DisplayMetrics; getScreenHeight reads
     * heightPixels the same way.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
