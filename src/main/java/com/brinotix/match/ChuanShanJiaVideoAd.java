/*
 * Wraps a rewarded-video ad from the openadsdk SDK as one shared instance that Unity drives and
 * that reports back to Unity through messages. OnInit gets the shared TTAdManager through
 * TTVideoAdManagerHolder, which initialises the SDK on first use, and creates the TTAdNative used
 * for requests. loadAd then asks for an ad. When the ad's metadata arrives, the ad object is kept
 * and listeners are attached. When its video is cached, isLoad is set and Unity is told
 * LoadVideoComplete. show plays the ad only while canShow holds. Completion or closing clears
 * isLoad and sends a message back to Unity.
 */
package com.brinotix.match;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.PrivacyPolicy;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class ChuanShanJiaVideoAd {
    private static final String TAG = "ChuanShanJiaVideoAd";
    private Activity mActivity;
    /**
     * Set once OnInit has created the TTAdNative; canShow checks it.
     */
    private boolean isInit = false;
    /**
     * True from onRewardVideoCached until playback ends through onVideoComplete or onAdClose.
     */
    private boolean isLoad = false;
    // 激励视频广告需要的变量====================================================================
    private TTAdNative mTTAdNative;
    /**
     * Latest ad delivered by onRewardVideoAdLoad; each successful load replaces it, and show plays
     * whichever one is held.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private FrameLayout mExpressContainer;
    private static ChuanShanJiaVideoAd sInstance = null;
    private TTNativeExpressAd mTTAd;
    public String needStr = "";
    // 激励视频广告需要的变量====================================================================

    /**
     * 静态方法与成员变量结合实现单例
     */
    public static ChuanShanJiaVideoAd getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances; once the instance exists, calls return it without locking.
        if (sInstance == null) {
            synchronized (ChuanShanJiaVideoAd.class) {
                if (sInstance == null) {
                    sInstance = new ChuanShanJiaVideoAd();
                }
            }
        }
        return sInstance;
    }

    /**
     * Must run before loadAd, because mTTAdNative is only assigned here and loadAd uses it
     * directly. Going through TTVideoAdManagerHolder also initialises the SDK the first time, so
     * createAdNative acts on an initialised SDK.
     */
    void OnInit(Activity activity){
        Log.d(TAG,"into onCreate");
        mActivity = activity;

        //申请部分权限
        TTAdManager ttAdManager = TTVideoAdManagerHolder.getInstance(activity);
        // Lets the SDK ask for any runtime permissions it needs, with this activity as host.
        TTVideoAdManagerHolder.getInstance(activity).requestPermissionIfNecessary(activity);

        Log.d(TAG,"z执行到这儿了");
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(activity);
        isInit = true;

        Log.d(TAG,"z执行到了loadadle");
    }

    /**
     * True only after OnInit has run, an ad object has arrived and its video is cached. isLoad is
     * cleared when playback completes or the ad closes, so each show needs a fresh loadAd and
     * cache.
     */
    public boolean canShow(){
        Log.d(TAG,"into canShow"+(mttRewardVideoAd != null && isInit && isLoad));
        return mttRewardVideoAd != null && isInit && isLoad;
    }

    public boolean show(){
        Log.d(TAG,"into show");
        boolean isCan = canShow();
        if (isCan) {
            // Posting to the main looper runs showRewardVideoAd on the UI thread whatever thread
            // show was called from. The returned value reflects only canShow at call time, not
            // whether playback started.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
                }
            });
        }
        return isCan;
    }

    /**
     * Requests one rewarded video for the given user id and pass-through extra string; results
     * arrive only through the callbacks below.
     */
    public void loadAd(String userId, String mediaExtra) {

        // The slot id is looked up with UnityPlayerActivity.getAdId(2). The reward is declared as
        // 3 of the named reward. The express size and orientation ask for a 1080 by 1920 portrait
        // layout.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(UnityPlayerActivity.getAdId(2)) //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setExpressViewAcceptedSize(1080,1920)
                .setUserID(userId) //应用侧用户标识
                .setMediaExtra(mediaExtra) //用户透传的信息
                .setOrientation(1) //竖屏
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Only logs: no Unity message is sent and isLoad keeps its previous value.
                Log.d(TAG,"into onError:"+code+"---:"+message);
            }

            //视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG,"into onRewardVideoCached");
                // Cache completion, not onRewardVideoAdLoad, is what enables canShow, so an ad
                // whose metadata arrived but whose video is not yet local cannot be shown.
                isLoad = true;
                OnAdLoadSuccess();
            }

            //视频广告素材加载到，如title,视频url等，不包括视频文件
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d(TAG,"into onRewardVideoAdLoad");
                // The ad is stored before its video is cached, and listeners are attached here so
                // they are in place before any show.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG,"into onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG,"into onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG,"into onAdClose");
                        // isLoad is cleared before Unity hears CloseVideoLogic, so canShow is
                        // already false by then until another ad is cached.
                        isLoad = false;
                        OnVideoCloseLoigc();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG,"into onVideoComplete");
                        // Completion is reported to Unity as VideoComplete; onRewardVerify below
                        // only logs, so any reward handling rests with the Unity side.
                        OnAdOver();
                        isLoad = false;
                    }
                    @Override
                    public void onVideoError() {

                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                        Log.d(TAG,"into onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                //设置下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        Log.d(TAG,"into onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG,"into onDownloadActive");
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG,"into onDownloadPaused");
                    }


                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG,"into onDownloadFailed");
                    }
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d(TAG,"into onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d(TAG,"into onInstalled");
                    }

                });
            }
        });
    }

    //=============================激励视频 分割线=============================


    /**
     * 通知Unity激励视频已关闭
     */
    public void OnVideoCloseLoigc(){
        System.out.println("激励视频关闭");
        // UnitySendMessage calls the CloseVideoLogic method on the GameObject named
        // AndroidGameManager with an empty argument. That object and method must exist in the
        // Unity scene for the message to arrive.
        UnityPlayer.UnitySendMessage("AndroidGameManager", "CloseVideoLogic", "");
    }

    public void OnAdOver(){
        System.out.println("激励视频播放完成");
        // Sends VideoComplete to the same AndroidGameManager object.
        UnityPlayer.UnitySendMessage("AndroidGameManager", "VideoComplete", "");
    }

    public void OnAdLoadSuccess(){
        System.out.println("激励视屏加载完成");
        // Sends LoadVideoComplete, called from onRewardVideoCached once isLoad is true.
        UnityPlayer.UnitySendMessage("AndroidGameManager", "LoadVideoComplete", "");
    }



    /**
     * 获取隐私协议并提交授权结果
     */
    public void OpenPrivacy(){
        // mActivity is set only by OnInit, so this needs OnInit to have run. On API 24 (N) and
        // above, the locale is the first entry of the configuration's LocaleList and stays null if
        // that list is empty. Older versions read the single locale field.
        Locale locale = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            LocaleList localeList = mActivity.getResources().getConfiguration().getLocales();
            if (localeList != null && !localeList.isEmpty()) {
                locale = localeList.get(0);
            }
        } else{
            locale = mActivity.getResources().getConfiguration().locale;
        }

        //获取隐私政策
        MobSDK.getPrivacyPolicy(1, locale).getContent();

        MobSDK.getPrivacyPolicyAsync(2, new PrivacyPolicy.OnPolicyListener() {
            @Override
            public void onComplete(PrivacyPolicy data) {
                if (data != null) {/*隐私政策说明*/
                    data.getContent();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        //提交用户同意隐私政策的结果
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

}
