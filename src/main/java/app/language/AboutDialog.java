/*
 * A custom alert dialog that keeps part of its text and its extra button row hidden until it
 * becomes "locked". Outside release mode it starts locked. In release mode the user locks it by
 * typing non-blank text in the input field and tapping the cancel button, which reveals the button
 * row and the buffered extra text. Callers add buttons with addButton, queue text with
 * appendContent and wire the cancel button with setCancelButton, then call refreshContent. show()
 * installs contentView as the window content at three quarters of the screen width.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.StringHelper;
import app.util.ClickUtils;
import app.util.DensityUtil;
import app.util.DensityUtils;

import com.df.framework.DebugConfig;
import com.df.module.mine.R;

import base.BaseAlertDialog;

public class AboutDialog extends BaseAlertDialog {
    /**
     * Input field that triggers locking; it can only be edited while locked is false.
     */
    public EditText inputEdit;

    public View contentView;
    public TextView contentText;
    public LinearLayout buttonLayout;
    /**
     * When true, appendText and the button row are shown. It starts true outside release mode, is
     * otherwise set by a non-blank cancel tap, and is never set back to false.
     */
    public boolean locked = false;

    public Context context;
    /**
     * Text that refreshContent always shows.
     */
    public StringBuilder mainText = new StringBuilder();
    /**
     * Text that refreshContent shows only once locked is true.
     */
    public StringBuilder appendText = new StringBuilder();
    public TextView cancelButton;

    public AboutDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
        this.context = context;
        locked = !DebugConfig.getInstance().isReleaseMode();
        contentView = View.inflate(context, R.layout.about_dialog, null);
        inputEdit = contentView.findViewById(R.id.tv_title);
        inputEdit.setEnabled(!locked);
        contentText = contentView.findViewById(R.id.tv_content);
        buttonLayout = contentView.findViewById(R.id.ll_button);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        // A second, separate inflation of the same layout is passed to setView. Every view held in
        // a field comes from contentView, which show() later sets as the window content.
        View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.about_dialog, null);
        setView(dialogView);
    }


    public void addButton(final String label, final View.OnClickListener listener) {
        // Each call adds a full-size text button with 12 dp padding, followed by a 1-pixel-high
        // divider.
        int padding = (int) DensityUtil.dpToPx(getContext(), 12.0F);
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.parseColor("#888888"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.selector_common_dialog_middle_btn);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(label);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a null listener the button gets no click handler.
        if (listener != null) {
            textView.setOnClickListener(listener);
        }
        buttonLayout.addView(textView);

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#eeeeee"));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttonLayout.addView(line);

        // While unlocked, the row's visibility is left as it is; the unlocking cancel tap is what
        // makes it visible.
        if (locked) {
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text passed with showAfterHide true is buffered apart from the main text and is displayed
     * only once locked. Nothing reaches the view until refreshContent is called.
     */
    public void appendContent(String text, boolean showAfterHide) {
        if (showAfterHide) {
            appendText.append(text);
        } else {
            mainText.append(text);
        }
    }

    public void refreshContent() {
        if (contentText != null) {
            if (locked) {
                // Shows mainText followed by appendText without changing mainText.
                contentText.setText(new StringBuilder(mainText).append(appendText));
            } else {
                contentText.setText(mainText);
            }
        }
    }

    /**
     * Writes straight to the view and skips both buffers. Blank content is ignored, and a later
     * refreshContent overwrites this text.
     */
    public void setContent(String content) {
        if (!StringHelper.isBlank(content) && contentText != null) {
            contentText.setText(content);
        }
    }

    public void setCancelButton(String label, final View.OnClickListener listener) {
        this.cancelButton.setText(label);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before either branch runs.
                ClickUtils.setSoftInputShown(getContext(), inputEdit, false);
                if (locked) {
                    listener.onClick(v);
                } else {
                    // While unlocked, a non-blank trimmed entry locks the dialog instead of
                    // calling the listener. For example, "  a " locks it, while "   " trims to
                    // empty and falls through to the listener.
                    String inputString = inputEdit.getText().toString().trim();
                    if (!StringHelper.isBlank(inputString)) {
                        locked = true;
                        buttonLayout.setVisibility(View.VISIBLE);
                        inputEdit.setText("");
                        inputEdit.setEnabled(false);
                        refreshContent();
                    } else {
                        listener.onClick(v);
                    }
                }
            }
        });
    }

    /**
     * Blank hints are ignored, so the layout's own hint stays.
     */
    public void setInputHint(String hint) {
        if (!StringHelper.isBlank(hint)) {
            inputEdit.setHint(hint);
        }
    }

    @Override
    public void show() {
        // Nothing is shown once the context is no longer valid.
        if (!DensityUtils.isContextValid(context)) {
            return;
        }
        super.show();
        // This runs after super.show() so that contentView replaces the view the alert installed
        // while showing.
        getWindow().setContentView(contentView);
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The integer division happens first: 1080 px gives 1080/4*3 = 810, and 1079 px gives
        // 269*3 = 807.
        p.width = d.widthPixels / 4 * 3;
        getWindow().setAttributes(p);
    }
}
