/*
 * Shows a tip panel anchored to the bottom at full screen width, which closes when its image is
 * tapped.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.VoucherUseTipBinding;

public class VoucherUseTipDialog
extends Dialog {
public VoucherUseTipBinding binding;

public VoucherUseTipDialog(Context context) {
super(context, R.style.base_alertdialog_style);
// The binding is inflated here, but it only becomes the content inside show().
this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_voucher_use_tip, null, false);
this.binding.image.setOnClickListener(view -> this.onConfirmClick(view));
}

public final void onConfirmClick(View view) {
this.dismiss();
}

@Override
public void show() {
super.show();
// Runs after super.show(), so the content view is set again on every show.
setContentView(this.binding.getRoot());
Window window = this.getWindow();
if(window != null) {
// The tip spans the screen width at the bottom.
window.setGravity(Gravity.BOTTOM);
WindowManager.LayoutParams layoutParams = window.getAttributes();
// Spans the whole screen width; the height is left as the window already has it.
layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
window.setAttributes(layoutParams);
window.setWindowAnimations(R.style.dialogAnim);
}
}
}
