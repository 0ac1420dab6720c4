/*
 * A full-width tip dialog anchored to the bottom of the screen. The data-bound layout is inflated
 * in the constructor, but its root becomes the dialog content only in show(), after super.show().
 * Tapping firstImage is wired to dismiss it.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import mine.binding.DialogStampUseTipBinding;

import com.df.module.mine.R;

public class StampUseTipDialog extends Dialog {

    public DialogStampUseTipBinding binding;

    public StampUseTipDialog(Context context) {
        super(context, R.style.base_alertdialog_style);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_stamp_use_tip, null, false);
        // Tapping the image closes the dialog through onConfirmClick.
        binding.firstImage.setOnClickListener(this::onConfirmClick);
    }


//----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// 点击事件
//----------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public final void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Content is set after super.show(); the window is then pinned to the bottom at full width
        // and given the dialogAnim animation.
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.dialogAnim);
        }
    }
}
