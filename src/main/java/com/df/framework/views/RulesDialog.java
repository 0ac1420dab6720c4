/*
 * A dialog that shows a title, an explanation text and one confirm button, which closes the dialog
 * when tapped. The layout is inflated and its views are looked up in the constructor, so the
 * setters can be called before show(). The inflated view only becomes the dialog's content inside
 * show().
 */
package com.df.framework.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.df.framework.R;

public class RulesDialog extends AlertDialog {
    public View rootView;
    public TextView titleView;
    public TextView explainView;
    public TextView confirmButton;

    public RulesDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
        // The view is inflated with no parent, and it is not attached until show() calls
        // setContentView.
        rootView = View.inflate(context, R.layout.dialog_coupon_rules, null);
        titleView = rootView.findViewById(R.id.tv_title);
        explainView = rootView.findViewById(R.id.tv_explain);
        confirmButton = rootView.findViewById(R.id.button);
        // The button only dismisses the dialog. Callers that need a result must listen for the
        // dismiss themselves.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setConfirmTextRes(int confirmTextRes) {
        confirmButton.setText(resolveText(confirmTextRes));
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setExplainText(String text) {
        explainView.setText(text);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int textResId) {
        // Sends the resource text to the custom title view instead of the standard AlertDialog
        // title. An id of -1 clears it.
        titleView.setText(this.resolveText(textResId));
    }

    /**
     * -1 is the only id treated as "no text" and gives an empty string. Any other id that does not
     * exist makes Resources.getText throw Resources.NotFoundException.
     */
    public final CharSequence resolveText(int contentId) {
        if (contentId != -1) {
            return this.getContext().getResources().getText(contentId);
        } else {
            return "";
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show() because AlertDialog installs its own layout when it is
        // first shown. Setting the content afterwards puts rootView in place of that layout.
        setContentView(rootView);
    }
}
