// Stand-in for MobSDK (a sign-in/SMS service no registry serves): a privacy policy's text.
package com.mob;

public class PrivacyPolicy {
    private final String content;

    PrivacyPolicy(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public interface OnPolicyListener {
        void onComplete(PrivacyPolicy data);

        void onFailure(Throwable throwable);
    }
}
