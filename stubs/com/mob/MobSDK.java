// Stand-in for MobSDK (a sign-in/SMS service no registry serves): the privacy policy for a type and
// a locale, and the user's grant, logged.
package com.mob;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

public class MobSDK {
    private static final String TAG = "MobSDK";

    public static PrivacyPolicy getPrivacyPolicy(int type, Locale locale) {
        PrivacyPolicy policy = new PrivacyPolicy("Privacy policy, type " + type + ", locale " + locale);
        Log.i(TAG, policy.getContent());
        return policy;
    }

    public static void getPrivacyPolicyAsync(int type, PrivacyPolicy.OnPolicyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(getPrivacyPolicy(type, Locale.getDefault())));
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        Log.i(TAG, "policy grant submitted: " + granted);
        callback.onComplete(null);
    }
}
