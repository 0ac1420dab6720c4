/*
 * Builds a bottom action sheet in steps: builder inflates the layout and creates the dialog,
 * addSheetItem appends one tappable row per action, and show displays it. builder must run first,
 * because every other method uses the binding or dialog it creates.
 */
package com.priberix.media.picker.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberix.media.picker.R;
import com.priberix.media.picker.databinding.DialogBottomLayoutBinding;

/**
 * A bottom action sheet: a list of actions and a cancel row.
 */
public class ActionBottomOptionDialog {

    /** The text colour of an action. */
    public enum SheetItemColor {
        Blue, Red
    }

    /** An action was tapped; which is its position from 1. */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private DialogBottomLayoutBinding mBinding;

    public ActionBottomOptionDialog(Context context) {
        mContext = context;
    }

    public ActionBottomOptionDialog builder() {
        mBinding = DialogBottomLayoutBinding.inflate(LayoutInflater.from(mContext));
        // A minimum of the screen's width makes the sheet span the bottom edge.
        mBinding.getRoot().setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        // Cancel only dismisses the sheet; no item listener runs.
        mBinding.txtCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        mDialog.setContentView(mBinding.getRoot());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        }
        return this;
    }

    public ActionBottomOptionDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public ActionBottomOptionDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionBottomOptionDialog setCancelText(int resId) {
        mBinding.txtCancel.setText(resId);
        return this;
    }

    public ActionBottomOptionDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        LinearLayout content = mBinding.lLayoutContent;
        // Numbered by the rows already in the list, so the first added is 1 and the second 2. The
        // number is captured now and stays fixed for this row.
        final int which = content.getChildCount() + 1;
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(18);
        // Red picks actionsheet_red; any other value gets actionsheet_blue.
        item.setTextColor(mContext.getResources().getColor(color == SheetItemColor.Red ? R.color.actionsheet_red : R.color.actionsheet_blue));
        item.setBackgroundResource(R.drawable.actionsheet_middle_selector);
        // 45 dp in pixels, e.g. 135 px at density 3.
        int height = (int) (45 * mContext.getResources().getDisplayMetrics().density);
        // A tap reports the row's number when a listener was given, then closes the sheet either
        // way.
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            mDialog.dismiss();
        });
        content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
