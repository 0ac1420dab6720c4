/*
 * Edits a contact's name and phone number with its country code, and returns them through
 * OnUserSubmitListener. The constructor inflates the binding, stores the initial values, wires
 * listeners and fills the fields; the content view is only attached in show(), after super.show().
 * The name field accepts CJK, word characters and whitespace, and the phone field is trimmed to 8
 * digits for codes starting "+852" or "+853" and to 11 otherwise. Picking a code in
 * PhoneAreaDialog goes through updateCountryCode, which clears the phone when the code changes.
 * Confirm validates both fields and submits the code without its plus sign.
 */
package app.cart.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.DialogCartYuuEditUserBinding;

import app.util.ClickUtils;

import app.util.PhoneNumberUtil;

import app.util.SoftInputUtils;

import app.text.AddressTextUtils;

import app.text.StringHelper;

import app.ui.toast.CommonToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditUserDialog extends AlertDialog {

    /**
     * Created in the constructor but attached as content only in show().
     */
    public DialogCartYuuEditUserBinding binding;
    public OnUserSubmitListener listener;

    public String name;
    public String phone;
    /**
     * Held with a leading "+" after bindData, which the phone length watcher relies on for its
     * "+852"/"+853" prefix check.
     */
    public String countryCode;

    public interface OnUserSubmitListener {
        void onSubmit(String name, String phone, String phoneCountryCode);
    }

    public EditUserDialog(Context context, String name, String phone, String countryCode) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_cart_yuu_edit_user, null, false);
        this.name = name;
        this.phone = phone;
        this.countryCode = countryCode;

        bindListeners(context);
        bindData();
    }


    @Override
    public void dismiss() {
        // Every close path, cancel or confirm, goes through here and hides the keyboard first.
        SoftInputUtils.hideSoftInput(getContext(), binding.nameEdit);
        super.dismiss();
    }

    /**
     * Colors all but the last character with color_444444 and the last with color_cc0000; for a
     * 5-character label, indexes 0–3 and index 4. It expects at least one character.
     */
    public final SpannableString colorizeLastChar(String origin) {
        SpannableString sp = new SpannableString(origin);
        ForegroundColorSpan fgSpan = new ForegroundColorSpan(
                getContext().getResources().getColor(R.color.color_444444));
        ForegroundColorSpan fgSpan2 = new ForegroundColorSpan(
                getContext().getResources().getColor(R.color.color_cc0000));
        sp.setSpan(fgSpan, 0, origin.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(fgSpan2, origin.length() - 1, origin.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public final void bindListeners(Context context) {
        binding.countryCodeLayout.setOnClickListener((view) -> onCountryCodeClick(context, view));
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        InputFilter[] filters =
                new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterNameInput(
                        source, start, end, dest, dstart, dend)};
        binding.nameEdit.setFilters(filters);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each pass removes only the character at index 11 (or 8), but editable.replace
                // fires this watcher again. So a pasted 14-digit number shrinks 14→13→12→11,
                // dropping everything after the eleventh digit.
                int inputLength = editable.toString().length();
                //inputLength > 11 时，回退至11位手机号长度，防止粘贴超过11位手机号码的情况
                if (!(countryCode.startsWith("+852") | countryCode.startsWith("+853"))) {
                    if (inputLength > 11) {
                        editable.replace(11, 12, "");
                    }
                } else {
                    if (inputLength > 8) {
                        editable.replace(8, 9, "");
                    }
                }
            }
        });
    }

    /**
     * Rejects the whole inserted chunk by returning "" if any character is outside the set, e.g.
     * pasting "Tom!" inserts nothing; null keeps the input. For a deletion the source is empty and
     * fails the match, but returning "" still leaves the deleted range empty, so deleting works.
     */
    public static CharSequence filterNameInput(CharSequence source, int start, int end,
                                                Spanned dest, int dstart, int dend) {
        Pattern allowedChars = Pattern.compile("[\u4E00-\u9FA5\\w\\s]+");
        Matcher matcher = allowedChars.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        } else {
            return null;
        }
    }

    /**
     * Only a non-empty code different from a non-empty current one is applied. Reselecting the
     * same code keeps the phone, and with no current code a new one is ignored.
     */
    public final void updateCountryCode(String code) {
        // 若存在国家码且有新的不同于源的国家码切换时需清空电话。
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(code) && !code.equals(
                countryCode)) {
            countryCode = code;
            binding.countryCodeText.setText(countryCode);
            binding.phoneEdit.setText("");
        }
    }

    public final void onCountryCodeClick(Context context, View view) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        SoftInputUtils.hideSoftInput(getContext(), binding.nameEdit);
        // The picker starts from the current code and reports its choice to updateCountryCode.
        PhoneAreaDialog dialog = new PhoneAreaDialog(context, countryCode);
        dialog.setListener(this::updateCountryCode);
        dialog.show();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        String userName = binding.nameEdit.getText().toString();
        // A blank name shows a hint toast and keeps the dialog open.
        if (StringHelper.isBlank(userName)) {
            CommonToast.showAlert(getContext(), getContext().getString(
                    R.string.cart_address_yuu_dialog_user_name_hint), Toast.LENGTH_SHORT);
            return;
        }
        String userPhone = binding.phoneEdit.getText().toString();
        // The plus is stripped for validation and submission, e.g. "+852" becomes "852".
        String userCountryCode = binding.countryCodeText.getText().toString().replace("+", "");
        // A non-blank result from validatePhone counts as invalid; the dialog shows an error and
        // stays open.
        if (!StringHelper.isBlank(PhoneNumberUtil.Companion.validatePhone(getContext(), userCountryCode,userPhone))) {
            CommonToast.showAlert(getContext(), getContext().getString(
                    R.string.cart_address_yuu_dialog_user_phone_error), Toast.LENGTH_SHORT);
            return;
        }
        // The listener is optional; the dialog closes either way.
        if (listener != null && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)) {
            listener.onSubmit(userName, userPhone, userCountryCode);
        }
        this.dismiss();
    }

    public void setListener(OnUserSubmitListener listener) {
        this.listener = listener;
    }

    public void bindData() {
        AddressTextUtils.setTextValue(binding.nameEdit, this.name);
        AddressTextUtils.setTextValue(binding.phoneEdit, this.phone);
        // Adds a missing plus, e.g. "852" becomes "+852", so the displayed text and the watcher's
        // prefix checks agree.
        if (!TextUtils.isEmpty(countryCode) && !countryCode.contains("+")) {
            countryCode = "+" + countryCode;
        }
        AddressTextUtils.setTextValue(binding.countryCodeText, this.countryCode);
        // Focuses the name field and, when a name is prefilled, puts the cursor after it.
        binding.nameEdit.requestFocus();
        if (!TextUtils.isEmpty(name)) {
            binding.nameEdit.setSelection(binding.nameEdit.getText().length());
        }

        SpannableString nameLabelText = colorizeLastChar(binding.nameLabel.getText().toString());
        SpannableString phoneLabelText = colorizeLastChar(binding.phoneLabel.getText().toString());
        binding.nameLabel.setText(nameLabelText);
        binding.phoneLabel.setText(phoneLabelText);
    }

    @Override
    public void show() {
        super.show();
        // Content is attached after super.show(). The window is then made full width with the
        // keyboard always visible, and clearing FLAG_ALT_FOCUSABLE_IM lets the edit fields bring
        // up the soft keyboard.
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.dialogAnim);
        }
    }
}
