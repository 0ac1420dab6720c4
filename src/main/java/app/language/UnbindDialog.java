/*
 * An alert dialog with two tappable text views, titleText and messageText, used as its primary and
 * secondary actions. Their labels and click listeners are set before show(), which installs the
 * data-bound layout after super.show() and stretches the window to full width.
 */
package app.language;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import mine.binding.AnfieldUnbindDialogBinding;

import com.df.module.mine.R;

public class UnbindDialog extends AlertDialog {

    public AnfieldUnbindDialogBinding binding;

    public UnbindDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_anfield_unbind, null, false);
    }

    /**
     * A null listener is ignored, so any listener set earlier stays attached.
     */
    public void setPrimaryListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.titleText.setOnClickListener(listener);
        }
    }

    /**
     * The label is always replaced, even when the listener is null and the old handler is kept.
     */
    public void setPrimaryButton(String text, View.OnClickListener listener) {
        binding.titleText.setText(text);
        if (listener != null) {
            binding.titleText.setOnClickListener(listener);
        }
    }

    /**
     * Same rule as the primary action: null leaves the existing listener in place.
     */
    public void setSecondaryListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.messageText.setOnClickListener(listener);
        }
    }

    public void setSecondaryButton(String text, View.OnClickListener listener) {
        binding.messageText.setText(text);
        if (listener != null) {
            binding.messageText.setOnClickListener(listener);
        }
    }

    @Override
    public void show() {
        super.show();
        // The binding root replaces the alert's own view only after super.show(), and getWindow()
        // is then used without a null check.
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }
}
