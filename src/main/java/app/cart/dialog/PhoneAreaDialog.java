/*
 * Lets the user pick a phone area code from a NumberPicker in a bottom sheet. The choices come
 * from a string array resource. The constructor inflates the binding, stores the incoming code,
 * calls initPicker to preselect it and wires the cancel, confirm and value-change handlers. The
 * current choice lives in mAreaCode, which confirm passes to the listener.
 */
package app.cart.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.CartPhoneAreaDialogBinding;

public class PhoneAreaDialog extends AlertDialog {


    /**
     * This initializer runs right after the super constructor and before the constructor body, so
     * the array is loaded when initPicker reads it.
     */
    public final String[] mCountryList = getContext().getResources().getStringArray(R.array.yuu_country_list_option);
    public String mAreaCode;
    public OnAreaSelectListener mListener;
    public final CartPhoneAreaDialogBinding binding;

    public PhoneAreaDialog(Context context, String areaCode) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cart_yuu_phone_area, null, false);
        mAreaCode = areaCode;
        initPicker();
        bindListeners();

    }

    public final void bindListeners() {
        binding.titleText.setOnClickListener(v -> onCancelClick(v));
        binding.confirmText.setOnClickListener(v -> onConfirmClick(v));
        binding.areaPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPickerChanged(picker, oldVal, newVal));
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    public final void initPicker() {
        binding.areaPicker.setMinValue(0);
        // Values 0 to length-1 map one-to-one onto the array entries shown as labels. Wrapping is
        // off, so the wheel stops at both ends.
        binding.areaPicker.setMaxValue(mCountryList.length - 1);
        binding.areaPicker.setDisplayedValues(mCountryList);
        binding.areaPicker.setWrapSelectorWheel(false);
        binding.areaPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A code without a plus gets one prepended before it is compared, e.g. "86" becomes "+86".
        if (!TextUtils.isEmpty(mAreaCode) && !mAreaCode.contains("+")){
            mAreaCode = "+"+ mAreaCode;
        }
        if (!TextUtils.isEmpty(mAreaCode)) {
            // An exact match selects that row. With no match, the picker stays at 0 while
            // mAreaCode keeps the given value, so confirming without scrolling returns it as is.
            for (int i = 0; i < mCountryList.length; i++) {
                if (mAreaCode.equals(mCountryList[i])) {
                    binding.areaPicker.setValue(i);
                }
            }
        }
    }

    public final void onCancelClick(View v) {

        dismiss();
    }

    public final void onConfirmClick(View v) {
        if (mListener != null) {
            mListener.onAreaSelected(mAreaCode);
        }
        dismiss();
    }

    public final void onPickerChanged(NumberPicker picker, int oldVal, int newVal) {
        // The index is checked before reading the array. Scrolling overwrites mAreaCode with the
        // label at the new position.
        if (newVal < mCountryList.length) {
            mAreaCode = mCountryList[newVal];
        }
    }

    public void setListener(OnAreaSelectListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAreaSelectListener {

        void onAreaSelected(String selected);
    }

    @Override
    public void show() {
        super.show();
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.dialogAnim);      //添加动画
        }
    }
}
