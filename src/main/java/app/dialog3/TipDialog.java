/*
 * Builds a centred tip dialog with a title, content text, an optional divider and up to two
 * buttons. It is inflated in the constructor so every setter can run before show. Both buttons
 * start hidden and appear only once a configure method or one of its wrappers runs, and a button
 * given no listener dismisses the dialog when tapped. show attaches the layout and sets the
 * window's width, gravity and animation after the base show.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.DialogCommonTipBinding;

import com.df.framework.R;

public class TipDialog extends Dialog {

    /**
     * Inflated in the constructor with no parent. Its root becomes the content view only in show.
     */
    public DialogCommonTipBinding binding;
    public View divider;
    public TextView primaryButton;
    public TextView secondaryButton;
    public TextView contentView;
    public TextView titleView;

    /**
     * bindViews runs here, so the view fields are filled before any setter can be called.
     */
    public TipDialog(@NonNull Context context) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_tip, null, false);
        bindViews();
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    /**
     * Caches the bound views and hides both buttons, so a button stays hidden until it is
     * configured.
     */
    public final void bindViews() {
        titleView = binding.contentText;
        contentView = binding.titleText;
        divider = binding.dividerLine;
        primaryButton = binding.leftButton;
        secondaryButton = binding.rightButton;
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
    }

    public final void onPrimaryClick(View view) {
        dismiss();
    }

    public final void onSecondaryClick(View view) {
        dismiss();
    }

    /**
     * A backgroundRes of 0 or less keeps the current background, and an empty or null label keeps
     * the current text. This is how the wrappers pass -1 and "" to change nothing. A custom
     * listener replaces the default dismissal, so it must call dismiss itself if the dialog should
     * close.
     */
    public final void configurePrimaryButton(int backgroundRes, String label, View.OnClickListener listener) {
        if (backgroundRes > 0) {
            primaryButton.setBackgroundResource(backgroundRes);
        }
        if (!TextUtils.isEmpty(label)) {
            primaryButton.setText(label);
        }
        primaryButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            primaryButton.setOnClickListener(listener);
        } else {
            primaryButton.setOnClickListener(this::onPrimaryClick);
        }
    }

    /**
     * Example: setPrimaryAction(l) becomes configurePrimaryButton(-1, "", l), which shows the
     * button and sets l while keeping its background and text.
     */
    public void setPrimaryAction(View.OnClickListener onClickListener) {
        configurePrimaryButton(-1, "", onClickListener);
    }

    public void setPrimaryButton(String label, View.OnClickListener onClickListener) {
        configurePrimaryButton(-1, label, onClickListener);
    }

    /**
     * Takes an ARGB color value, not a resource id. To use a drawable resource, call
     * setPrimaryButtonBackground.
     */
    public void setPrimaryButtonColor(int color) {
        View view = primaryButton;
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPrimaryButtonBackground(int resId) {
        View view = primaryButton;
        if (view != null) {
            view.setBackground(getContext().getResources().getDrawable(resId));
        }
    }

    public void setPrimaryButtonTextColor(@ColorInt int color) {
        TextView textView = primaryButton;
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * Follows the same rules as configurePrimaryButton, for the secondary button: a non-positive
     * background or empty label changes nothing, and a null listener means the tap dismisses.
     */
    public final void configureSecondaryButton(int backgroundRes, String label, View.OnClickListener listener) {
        if (backgroundRes > 0) {
            secondaryButton.setBackgroundResource(backgroundRes);
        }
        if (!TextUtils.isEmpty(label)) {
            secondaryButton.setText(label);
        }
        secondaryButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            secondaryButton.setOnClickListener(listener);
        } else {
            secondaryButton.setOnClickListener(this::onSecondaryClick);
        }
    }

    public void setSecondaryAction(View.OnClickListener onClickListener) {
        configureSecondaryButton(-1, "", onClickListener);
    }

    public void setSecondaryButton(String label, View.OnClickListener onClickListener) {
        configureSecondaryButton(-1, label, onClickListener);
    }

    /**
     * Takes an ARGB color value. setSecondaryButtonBackground takes a drawable resource id
     * instead.
     */
    public void setSecondaryButtonColor(int color) {
        View view = secondaryButton;
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setSecondaryButtonBackground(int resId) {
        View view = secondaryButton;
        if (view != null) {
            view.setBackground(getContext().getResources().getDrawable(resId));
        }
    }

    public void setSecondaryButtonTextColor(int color) {
        TextView textView = secondaryButton;
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * Empty or null text leaves the view as it was. This method can show the content view but does
     * not hide it.
     */
    public void setContentText(String text) {
        if (!TextUtils.isEmpty(text)) {

            contentView.setText(text);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // The content view is set after super.show(), so the root is attached on every show call.
        super.show();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window settings are reapplied on each show. The width is set to MATCH_PARENT,
            // and the height is left as the window already has it.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.dialogAnim);
        }
    }

    /**
     * Follows the same rule as setContentText: empty text is ignored. To remove the title, call
     * hideTitle.
     */
    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setDividerVisible(boolean visible) {
        // GONE removes the divider from the layout rather than leaving an empty gap.
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
