// Stand-in for the ad service's SDK (no registry serves it): an express ad that renders into a
// plain view naming its code id, with a close control for the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final float width;
    private final float height;
    private final List<FilterWord> filterWords = Collections.singletonList(new FilterWord("Not interested"));
    private ExpressAdInteractionListener listener;
    private Dialog dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        width = slot.expressWidth;
        height = slot.expressHeight;
        view = adView(context, Color.rgb(255, 236, 179), "Ad " + slot.codeId, "Close", v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, filterWords.get(0).getName());
            }
        });
    }

    /** A plain ad view: a label on a solid colour, and a control in its top corner. */
    static FrameLayout adView(Context context, int color, String label, String control, View.OnClickListener onControl) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        view.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button button = new Button(context);
        button.setText(control);
        button.setTag(control.toLowerCase());
        button.setOnClickListener(onControl);
        view.addView(button, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onRenderSuccess at once on the caller's thread with the slot's express size, where the
     * real SDK renders asynchronously and reports later.
     */
    public void render() {
        listener.onRenderSuccess(view, width, height);
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * This is always the download type here; the real SDK returns each ad's own interaction type.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    // Nothing downloads here, so the listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    /**
     * The activity is ignored, and a close click passes the first filter word straight to the
     * callback, where the real SDK first shows its own dislike choices.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** Releases the ad: its view is emptied and its listeners dropped. */
    public void destroy() {
        view.removeAllViews();
        listener = null;
        dislikeDialog = null;
        dislikeCallback = null;
    }
}
