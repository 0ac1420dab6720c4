/*
 * Shows a delivery contact prompt with a title, a phone number and a tip, filled from a
 * contact-info request object through data binding. The right button closes the dialog and dials
 * the info's xNumber. Tapping the tip replaces this dialog with a PhoneInputDialog, which reopens
 * this one through its callback. show displays the dialog only when DensityUtils reports a
 * connection, and then sizes the window.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.df.module.order.R;
import com.df.module.order.bean.req.ReqContactDeliveryInfo;

import app.util.DensityUtils;

import order.binding.ContactDeliveryDialogBinding;

public class ContactDeliveryDialog extends AlertDialog {
    /**
     * Kept so that showPhoneInput can pass the same info to the phone input dialog.
     */
    public final ReqContactDeliveryInfo deliveryInfo;
    public ContactDeliveryDialogBinding binding;

    public ContactDeliveryDialog(Context context, ReqContactDeliveryInfo info) {
        super(context, R.style.base_alertdialog_style);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contact_delivery, null, false);
        setContentView(binding.getRoot());
        this.deliveryInfo = info;
        bindInfo(context, info);
    }

    public final void bindInfo(final Context context, final ReqContactDeliveryInfo info) {
        binding.dialogTitle.setText(info.xNumberTitle);
        // The number shown is callingPhone, but the right button dials xNumber.
        binding.tvPhoneNumber.setText(info.callingPhone);
        binding.tvSubcontent.setText(info.xNumberTip);
        setCanceledOnTouchOutside(true);
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                DensityUtils.dial(context, info.xNumber);
            }
        });
        binding.tvSubcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneInput();
            }
        });

    }

    public final void showPhoneInput() {
        PhoneInputDialog dialog = new PhoneInputDialog(getContext(), deliveryInfo);
        dialog.setCallback(new PhoneInputDialog.PhoneInputCallback() {
            @Override
            public void onComplete() {
                if (ContactDeliveryDialog.this != null)
                    ContactDeliveryDialog.this.show();
            }
        });
        dialog.show();
        // This dialog is dismissed after the input dialog appears, and it returns only when the
        // input dialog calls onComplete.
        dismiss();
    }

    @Override
    public void show() {
        // With no connection, the call returns quietly and nothing is shown.
        if (!DensityUtils.isConnected(getContext())) {
            return;
        }
        super.show();
        this.getWindow().setContentView(binding.getRoot());
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = computeDialogWidth();
        this.getWindow().setAttributes(params);
    }

    public final int computeDialogWidth() {

        // The division happens first: a 1080-pixel screen gives 1080 / 5 = 216, times 4 = 864
        // pixels, and a 1084-pixel screen gives the same 864.
        return DensityUtils.getScreenWidth(getContext()) / 5 * 4;
    }
}
