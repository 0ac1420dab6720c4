/*
 * Non-cancelable success dialog for an after-sale application, with a message line and two
 * buttons. Either button dismisses first and then calls the matching ResultListener method when
 * one is set. show does nothing once the activity is no longer alive; otherwise it installs the
 * bound layout and sizes the window to four fifths of the screen width.
 */
package app.dialog4;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.cms.R;

import cms.databinding.AfterSaleApplySuccessDialogBinding;

import app.util.DensityUtils;

public class AfterSaleSuccessDialog extends androidx.appcompat.app.AlertDialog {

    public Context context;
    public AfterSaleSuccessDialog.ResultListener listener;

    /* 页面提示文案 */
    public TextView titleView, messageView;
    /* 顾客点击按钮，第一个按钮为左侧，第二个按钮为右侧 */
    public TextView primaryButton, secondaryButton;

    public View contentView;

    public AfterSaleApplySuccessDialogBinding binding;

    public AfterSaleSuccessDialog(Context context, String message) {
        super(context, R.style.base_alertdialog_style);
        setCancelable(false);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_after_sale_apply_success, null, false);
        contentView = binding.getRoot();
        titleView = binding.tvContent;
        messageView = binding.tvSubcontent;
        primaryButton = binding.btnLeft;
        secondaryButton = binding.btnRight;
        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        primaryButton.setOnClickListener(this::onPrimaryClick);
        secondaryButton.setOnClickListener(this::onSecondaryClick);
    }

    public final void onPrimaryClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onPrimaryClick();
        }
    }

    public final void onSecondaryClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSecondaryClick();
        }
    }

    public void setListener(AfterSaleSuccessDialog.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Showing a dialog for a finished activity is skipped here, so a caller may call show
        // without checking.
        if (!DensityUtils.isActivityAlive(context)) {
            return;
        }
        super.show();
        // Set after super.show so that it replaces the content AlertDialog installs when it is
        // first shown.
        getWindow().setContentView(contentView);

        DisplayMetrics display = getContext().getResources()
                .getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Divides before multiplying: 1080 px gives 1080 / 5 * 4 = 864, and 1083 px also gives 216
        // * 4 = 864.
        params.width = display.widthPixels / 5 * 4;
        getWindow().setAttributes(params);
    }

    public interface ResultListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
