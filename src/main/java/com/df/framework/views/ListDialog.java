/*
 * The setters only store the title, cancel text, cancel flag, items and listener, and showDialog
 * builds the whole sheet from them, so a setter called after showDialog takes effect only on the
 * next showDialog. Every row comes from row(); item rows pass their index to the listener, and the
 * cancel row dismisses the dialog.
 */
package com.df.framework.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice sheet at the bottom of the screen: an optional title, one row per item and an
 * optional cancel row. A tap on a row reports its position to the listener.
 */
public class ListDialog extends Dialog {

    private String mTitle;
    private String mCancelText;
    private boolean mShowCancel;
    private final List<String> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /** Receives the position of the tapped row. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ListDialog(Context context) {
        super(context);
        // Drops the window's own title bar; requestWindowFeature has to come before
        // setContentView, which here happens only in showDialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setCancelText(String cancelText) {
        mCancelText = cancelText;
    }

    public void setShowCancel(boolean showCancel) {
        mShowCancel = showCancel;
    }

    public void setItems(List<String> items) {
        // The items are copied, so later changes to the caller's list are not shown; null leaves
        // the list empty.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Builds the rows from what was set and shows the sheet. */
    public void showDialog() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = row(mTitle);
            title.setTextColor(Color.GRAY);
            content.addView(title);
        }
        for (int i = 0; i < mItems.size(); i++) {
            // Each lambda needs its own effectively final copy of the index, because the loop
            // counter i changes and can't be captured.
            final int position = i;
            TextView item = row(mItems.get(i));
            // A tap on an item does not dismiss the sheet, so the listener has to do that if it
            // should close; with no listener the tap does nothing.
            item.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            content.addView(item);
        }
        if (mShowCancel) {
            // mCancelText may still be null here, which gives a cancel row with no text.
            TextView cancel = row(mCancelText);
            cancel.setOnClickListener(v -> dismiss());
            content.addView(cancel);
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background, bottom gravity and full-width layout make the
            // white content sit flush along the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        // 14 dp in pixels, truncated by the cast: 42 at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getContext().getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
