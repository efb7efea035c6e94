/*
 * Builds a dialog holding a vertical column of text rows, one per FilterWord in list order, and
 * sends a tap on a row to whichever listener was last given to setOnDislikeItemClick; an empty
 * list gives an empty dialog.
 */
package com.brinotix.match;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * Custom-style dislike dialog: lists the filter words' names; a click on one hands that word to
 * the listener and dismisses the dialog.
 */
public class DislikeDialog extends Dialog {
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final FilterWord word : words) {
            TextView item = new TextView(activity);
            item.setText(word.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the row is tapped, not when the dialog is built,
                    // so it may be set after construction but must be set before any row is
                    // tapped.
                    mOnDislikeItemClick.onItemClick(word);
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
