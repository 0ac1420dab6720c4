/*
 * Lets the user edit a pickup contact's name, phone number and phone area code, then sends the
 * edited values back to the page that opened it. The static launcher builds a route URL whose
 * query parameters carry the same names as the three user fields. onPageInit wires the listeners
 * before filling the fields, so the name filter and phone length limit already apply to the
 * prefilled text. The confirm button validates the input and returns name, phone and area code
 * through popFlow. mUserPhoneArea is shared state: the area-code dialog updates it, and the phone
 * length watcher reads it.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.trade.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import app.util.ClickUtils;
import app.util.PhoneNumberUtil;
import app.util.SoftInputUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.AddressTextUtils;
import app.text.StringHelper;

import app.ui.toast.CommonToast;

import app.dialog3.PhoneCodeDialog;

public class CartPickUpEditUserPage extends BasePage implements CustomActionBar.BackListener {
    private EditText tvEditName, tvEditPhone;
    private CustomActionBar mCustomActionBar;
    private TextView tvPhoneArea;
    private LinearLayout llPhoneAreaCode;
    private TextView tvNameTitle, tvPhoneTitle;
    private View emptyView;
    private TextView tvUpdateBtn;
    private PhoneCodeDialog phoneAreaCodeDialog;

    private String mUserName;
    private String mUserPhone;
    private String mUserPhoneArea;

    public static void actionToEditUserPage(GANavigator navigator, String userName, String userPhone,
                                            String userPhoneArea, PageCallback callback) {
        // The name and area code are passed through UrlEncoder.escape, so a value such as "+852"
        // can travel in the query string; the phone number is appended as given.
        String url = "app://CartPickUpEditUserPage?@animate=pushtop&mUserName=" + UrlEncoder.escape(userName)
                + "&mUserPhone=" + userPhone + "&mUserPhoneArea=" + UrlEncoder.escape(userPhoneArea);
        navigator.forward(url, callback);
    }

    public CartPickUpEditUserPage(Context context) {
        super(context);
    }

    /**
     * Colours every character but the last gray and the last one red, so "Name*" shows a red
     * asterisk. The string must be non-empty, or the first span ends at -1.
     */
    private SpannableString getColorContent(String str) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan grayspan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_444444));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_cc0000));
        spannableString.setSpan(grayspan, 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(redSpan, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void initListener() {
        // Ignores repeat taps within 1000 ms and hides the keyboard first. The dialog is created
        // once, reused, and writes the chosen code straight into tvPhoneArea.
        llPhoneAreaCode.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(1000L)) return;
            SoftInputUtils.hideSoftInput(getContext(), tvEditName);
            if (phoneAreaCodeDialog == null) {
                phoneAreaCodeDialog = new PhoneCodeDialog(getContext(), (AppCompatTextView) tvPhoneArea);
            }
            phoneAreaCodeDialog.show();
            // The phone number is cleared only when both the remembered and the displayed codes
            // are non-empty and they differ. The allowed phone length depends on mUserPhoneArea.
            phoneAreaCodeDialog.setOnDismissListener(dialog -> {
                String cuPhoneArea = tvPhoneArea.getText().toString();
                if (!TextUtils.isEmpty(mUserPhoneArea) && !TextUtils.isEmpty(cuPhoneArea)) {
                    if (!cuPhoneArea.equals(mUserPhoneArea)) {
                        mUserPhoneArea = cuPhoneArea;
                        //清空电话号码
                        tvEditPhone.setText("");
                    }
                }
            });
        });

        // Tapping the empty area leaves without returning any data.
        emptyView.setOnClickListener(v -> navigator.popFlow(null));

        tvUpdateBtn.setOnClickListener(v -> {
            // 单击时间
            if (ClickUtils.isFastClick(1000L)) return;
            String userName = tvEditName.getText().toString();
            if (StringHelper.isEmpty(userName)) {
                CommonToast.showAlert(getContext(), getContext().getString(R.string.cart_address_yuu_dialog_user_name_hint), Toast.LENGTH_SHORT);
                return;
            }
            String userPhone = tvEditPhone.getText().toString();
            // Removes the plus sign, so "+852" is validated and returned as "852".
            String userPhoneArea = tvPhoneArea.getText().toString().replace("+", "");
            // A non-empty return value means the number failed validation for that area code.
            String validatePhone = PhoneNumberUtil.Companion.validatePhone(getContext(), userPhoneArea, userPhone);
            if (!StringHelper.isEmpty(validatePhone)) {
                CommonToast.showAlert(getContext(), getContext().getString(R.string.cart_address_yuu_dialog_user_phone_error), Toast.LENGTH_SHORT);
                return;
            }
            //返回给上一页的数据
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPhone)) {
                // Without both a name and a phone, the page closes with no result parameters.
                popFlow("@animate=popbottom");
            } else {
                popFlow("@animate=popbottom" + "&name=" + userName
                        + "&phone=" + userPhone
                        + "&phoneArea=" + userPhoneArea);
            }
        });

        //过滤emoji表情
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // The whole inserted chunk must consist of CJK unified ideographs, word characters or
            // whitespace. Otherwise the entire insertion is dropped, so pasting "Tom" plus an
            // emoji inserts nothing. Returning null keeps the input unchanged.
            Pattern pattern = Pattern.compile("[\u4e00-\u9fa5\\w\\s]+");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                return "";
            }
            return null;
        };
        tvEditName.setFilters(new InputFilter[]{filter});

        tvEditPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 11 digits, or 8 when the tracked code starts with +852 or +853.
                // Each replace removes only the character at index PHONE_MAX_SIZE. The edit fires
                // this watcher again, so a 14-character paste under +852 is trimmed step by step
                // down to 8.
                int PHONE_MAX_SIZE = 11;
                int length = s.toString().length();
                if (!TextUtils.isEmpty(mUserPhoneArea) && (mUserPhoneArea.startsWith("+852") | mUserPhoneArea.startsWith("+853"))) {
                    PHONE_MAX_SIZE = 8;
                }
                if (length > PHONE_MAX_SIZE) {
                    s.replace(PHONE_MAX_SIZE, (PHONE_MAX_SIZE + 1), "");
                }
            }
        });
    }

    @Override
    public void back() {
        // The system back button closes the page with no result, the same as popFlow without data.
        popFlow("@animate=popbottom");
    }

    @Override
    public void onPageDidHidden() {
        // Hides the keyboard while the page is leaving, so it does not stay open over the previous
        // page.
        SoftInputUtils.hideSoftInput(getContext(), tvEditName);
        super.onPageDidHidden();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Starts a new flow, which the popFlow calls in this class close again.
        GANavigator.getInstance().pushFlow();
        mCustomActionBar.setBackListener(this);
        // Listeners are installed before the fields are filled, so the filter and the length
        // watcher also process the initial values.
        initListener();
        setUserPhoneInfo();
    }

    public void setUserPhoneInfo() {
        AddressTextUtils.setText(tvEditName, mUserName);
        AddressTextUtils.setText(tvEditPhone, mUserPhone);
        // Normalises "852" to "+852" so it matches the format that the dialog and the +852/+853
        // checks expect.
        if (!TextUtils.isEmpty(mUserPhoneArea) && !mUserPhoneArea.contains("+")) {
            mUserPhoneArea = "+" + mUserPhoneArea;
        }
        // The default area code is used only when neither an area code nor a phone number was
        // supplied.
        if (TextUtils.isEmpty(mUserPhoneArea) && TextUtils.isEmpty(mUserPhone)) {
            final PhoneNumberUtil.Companion companion = PhoneNumberUtil.Companion;
            mUserPhoneArea = companion.withPlusPrefix(companion.defaultAreaCode());
        }
        AddressTextUtils.setText(tvPhoneArea, mUserPhoneArea);
        tvEditName.requestFocus();
        if (!TextUtils.isEmpty(mUserName)) {
            // Puts the cursor after any prefilled name.
            tvEditName.setSelection(tvEditName.getText().length());
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

}
