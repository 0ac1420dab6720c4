/*
 * Confirmation dialog built from a data-binding layout with a left and a right button, whose text
 * and click handlers callers set before showing it. show() skips invalid contexts and dismisses an
 * instance that is already visible. It then attaches the bound root view, stretches the window to
 * full width, applies a window animation and reports an analytics event.
 */
package app.melnetor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import analytics.Analytics;
import app.databinding.DialogMelneTorCancleBinding;
import app.util.DensityUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnlinkMelneTorDialog extends AlertDialog {

    @NotNull
    public final DialogMelneTorCancleBinding binding;

    public UnlinkMelneTorDialog(@NotNull Context context) {
        super(context, R.style.base_alertdialog_style);
        // The layout is inflated once, with no parent, so the button setters work before show();
        // the root becomes the content only inside show().
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_passion_card_cancle_bind, null, false);
    }

    /**
     * A null listener leaves any earlier listener in place rather than clearing it; the other
     * setters follow the same rule.
     */
    public final void setCancelListener(@Nullable View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            binding.btnLeft.setOnClickListener(onClickListener);
        }
    }

    /**
     * The text is set even when it is null, while a null listener keeps the previous handler.
     */
    public final void setCancelButton(@Nullable String buttonText, @Nullable View.OnClickListener onClickListener) {
        binding.btnLeft.setText(buttonText);
        if (onClickListener != null) {
            binding.btnLeft.setOnClickListener(onClickListener);
        }
    }

    public final void setConfirmListener(@Nullable View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            binding.btnRight.setOnClickListener(onClickListener);
        }
    }

    public final void setConfirmButton(@Nullable String buttonText, @Nullable View.OnClickListener onClickListener) {
        binding.btnRight.setText(buttonText);
        if (onClickListener != null) {
            binding.btnRight.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void show() {
        if (!DensityUtils.isContextValid(getContext())) {
            return;
        }
        // Dismissing first means a repeated call runs the whole show sequence again on a dialog
        // that is not showing.
        if (isShowing()) {
            dismiss();
        }

        // super.show() must come before setContentView and the window changes, because AlertDialog
        // installs its own content when it is first created and would replace them.
        super.show();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog spans the full window width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialogAnim);
            // Sent on every show that reaches this point, but only when a window exists.
            Analytics.reportEvent("", "PAssion card unlink pop up", "PAssion card unlink pop up");
        }
    }
}
