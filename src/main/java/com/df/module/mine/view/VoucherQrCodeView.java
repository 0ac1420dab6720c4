/*
 * Displays one voucher as a title, an image and a QR code for the current code index, plus a
 * button that opens a dialog for choosing another index. setData fills the views and wires the
 * button. The dialog's count listener feeds updateCodeIndex, which stores the index and redraws
 * the QR code, index label and hint from the same bean. codeIndex starts at 1.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mine.binding.VoucherCodeBinding;

import com.bumptech.glide.Glide;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.module.mine.R;

import app.language.RedeemVoucherDialog;
import app.util.ClickUtils;
import app.util.DensityUtils;

public class VoucherQrCodeView extends FrameLayout {
    public VoucherCodeBinding binding;
    public int codeIndex = 1;
    public RedeemVoucherDialog dialog;

    public VoucherQrCodeView(@NonNull Context context) {
        this(context, null);
    }

    public VoucherQrCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_voucher_code, this, true);
    }


    public void setData(VoucherBean bean) {
        binding.titleText.setText(bean.displayName);
        Glide.with(getContext()).load(bean.image).into(binding.avatarImage);
        refreshQrCode(bean);
        binding.submitButton.setOnClickListener(v -> {
            showRefreshDialog(bean, v);
        });
        // With a usage limit of 1 the button is hidden; any other value shows it.
        if (bean.usageLimit == 1) {
            binding.submitButton.setVisibility(GONE);
        } else {
            binding.submitButton.setVisibility(VISIBLE);
        }
    }

    public final void refreshQrCode(VoucherBean bean) {
        binding.codeText.setText(String.valueOf(codeIndex));
        // The QR payload is the bean's prefix with the index appended, so prefix "AB" and index 3
        // give "AB3". The size is 160 dp converted to pixels.
        binding.qrCodeView.loadQrCode(bean.qrCodePrefix + codeIndex, DensityUtils.dpToPx(getContext(), 160));
        String code = bean.shortUUID + codeIndex;
        String text = String.format(getContext().getString(R.string.voucher_qr_code_page_code), code);
        binding.hintText.setText(text);
    }

    public final void showRefreshDialog(VoucherBean bean, View anchor) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        // The label holds codeIndex as text, so parsing it gives the current index back to the
        // reused dialog.
        int currentCount = Integer.parseInt(binding.codeText.getText().toString());
        // The dialog is built once from the bean's counts and image. Later taps reuse it and only
        // reset its count.
        if (dialog == null) {
            dialog = new RedeemVoucherDialog(getContext(), bean.remainCount, bean.usageLimit, bean.image);
            dialog.show();
            dialog.setOnCountChangeListener(count -> {
                updateCodeIndex(bean, count);
            });
        } else {
            dialog.setCount(currentCount);
            dialog.show();
        }
    }

    public final void updateCodeIndex(VoucherBean bean, int codeIndex) {
        this.codeIndex = codeIndex;
        refreshQrCode(bean);
    }
}
