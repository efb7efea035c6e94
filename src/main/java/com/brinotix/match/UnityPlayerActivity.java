package com.brinotix.match;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game screen: shows the Unity player and sets up the ad bridges that the Unity game calls.
 * The bridges' Handlers bind to the Looper of the thread that first calls their getInstance, so
 * they are set up here, on the main thread.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * The channel this build is for, one of AdConst's variants: 001, 002, ow, ea, jxzz or yyb.
     */
    public static final String CHANNEL = "001";
    /**
     * The ad SDK's app id, a placeholder like AdConst's code ids.
     */
    public static final String APP_ID = "APP_CODE_ID";
    /**
     * Per channel: its name, then its banner, reward, native and splash ids, so that getAdId's
     * types 1 to 4 index a row.
     */
    private static final String[][] AD_IDS = {
            {"001", AdConst.ID_BANNER_001, AdConst.ID_REWARD_001, AdConst.ID_NATIVE_001, AdConst.ID_SPLASH_001},
            {"002", AdConst.ID_BANNER_002, AdConst.ID_REWARD_002, AdConst.ID_NATIVE_002, AdConst.ID_SPLASH_002},
            {"ow", AdConst.ID_BANNER_ow, AdConst.ID_REWARD_ow, AdConst.ID_NATIVE_ow, AdConst.ID_SPLASH_ow},
            {"ea", AdConst.ID_BANNER_ea, AdConst.ID_REWARD_ea, AdConst.ID_NATIVE_ea, AdConst.ID_SPLASH_ea},
            {"jxzz", AdConst.ID_BANNER_jxzz, AdConst.ID_REWARD_jxzz, AdConst.ID_NATIVE_jxzz, AdConst.ID_SPLASH_jxzz},
            {"yyb", AdConst.ID_BANNER_yyb, AdConst.ID_REWARD_yyb, AdConst.ID_NATIVE_yyb, AdConst.ID_SPLASH_yyb},
    };
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        ChuanShanJiaVideoAd.getInstance().OnInit(this);
        ChuanShanJiaInfoAd.getInstance().OnInit(this);
        ChuanShanJiaBannerAd.getInstance().InitBannerAd(this);
    }

    /**
     * 0 the app id, 1 banner, 2 reward video, 3 native, 4 splash. It reads no instance state, since
     * SplashActivity and the SDK set-up call it before this activity exists.
     */
    public static String getAdId(int type) {
        if (type == 0) {
            return APP_ID;
        }
        for (String[] ids : AD_IDS) {
            if (ids[0].equals(CHANNEL)) {
                return ids[type];
            }
        }
        return null;
    }
}
