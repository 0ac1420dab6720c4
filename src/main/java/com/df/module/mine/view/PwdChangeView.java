/*
 * Builds a phone-number form from the regist_view layout that covers SMS or password login,
 * registration, phone binding, phone checks and password setting, and setType switches which parts
 * are shown. The input fields drive the submit button. The number and password watchers rerun
 * phone validation against the area-code view, while the code field only has to be non-empty.
 * Agreement and push texts come from a JSON record in AppStorage and are turned into bold and
 * clickable spans that open protocol pages. The host sets submitListener, codeListener and
 * switchListener, and reads the input back through getPhoneNum, getCode and getPwd.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CheckUserPrivacyResponsePo;
import com.df.module.mine.bean.resp.UserPrivacyPo;
import com.df.module.mine.pages.IntroduceWebViewPage;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppStorage;

import app.callback2.BooleanCallback;
import app.callback2.SimpleCallback;
import app.dialog3.PhoneCodeDialog;
import app.dialog3.SunsetDialog;
import app.member.PushNotifyManager;
import app.member.VerifyCodeCooldown;
import app.span.SpannableBuilder;
import app.text.GsonProvider;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.PhoneNumberUtil;
import app.util.ResourceTint;
import app.util.SoftInputUtils;

import java.util.List;

/**
 * Each constructor inflates and wires the whole layout through initViews, so every view field is
 * set once construction returns; callers then choose a mode with setType.
 */
public class PwdChangeView extends LinearLayout {
    /**
     * Mode values held in loginType. setType applies a layout state for each of them except
     * TYPE_EXTRA, which reaches the empty default and is only stored. The same value also keys the
     * cooldown lookup in requestSmsCode.
     */
    public static final int TYPE_SMS_LOGIN = 0;
    public static final int TYPE_PWD_LOGIN = 1;
    public static final int TYPE_PWD_RESET = 2;
    public static final int TYPE_BIND_PHONE = 3;
    public static final int TYPE_BIND_PHONE_NUM = 4;
    public static final int TYPE_CHECK_PHONE = 5;
    public static final int TYPE_CODE_INPUT = 6;
    public static final int TYPE_CODE_SENT = 7;
    public static final int TYPE_SET_NEW_PWD_CONFIRM = 8;
    public static final int TYPE_PRIVACY_REGISTER = 9;
    public static final int TYPE_EXTRA = 10;

    /**
     * The default 0 equals TYPE_SMS_LOGIN, and initViews reads this value before any setType call.
     */
    public int loginType = 0;
    public TextView switchLoginTypeTv;
    /**
     * Flipped by the eye icon: true shows the password through HideReturnsTransformationMethod,
     * and false masks it through PasswordTransformationMethod.
     */
    public boolean pwdVisible = false;
    public ImageView iv_pwd_show;
    public TextView phone_num_tips_tv, phone_code_tips_tv, pwd_tips_tv, tv_unregister_tips, tv_forget_pwd_tips,tv_push_tips;
    public EditText et_phone_num, et_phone_code, et_phone_pwd;
    public TimeButton tv_getcode;
    public Button btn_submit;
    public View bottom_tips_ll, protocol_ll, ll_down;
    public FrameLayout layout_switch_login_type;
    public ImageView protocol_check_box;
    public TextView tv_protocol_tips1, tv_protocol_tips2, tv_protocol_tips3;
    public LinearLayout ll_protocal_root;

    public TextView login_title, login_msg;
    public RelativeLayout ll_mobile_root;
    public LinearLayout ll_mobile_main;
    public RelativeLayout ll_sms_root;
    public LinearLayout ll_sms_main;

    /**
     * Gets onToggle(false) from requestSmsCode once the cooldown and phone checks pass; sending
     * the code itself is left to this listener.
     */
    public BooleanCallback codeListener;
    /**
     * Gets onDone on each submit tap; at that point the view checks nothing beyond the button's
     * enabled state.
     */
    public SimpleCallback submitListener;

    public boolean canUseVoiceValidCode = false;

    public PwdChangeView(Context context) {
        super(context);
        initViews();
    }

    public PwdChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PwdChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates into this layout, so the returned view and this are the same tree. Listeners
     * installed here call refresh methods that read fields assigned earlier in this method, so the
     * lookups must stay ahead of them.
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.regist_view, this);
        switchLoginTypeTv = view.findViewById(R.id.swith_login_type);
        et_phone_num = view.findViewById(R.id.et_phone_num_hk);
        et_phone_code = view.findViewById(R.id.et_phone_code_hk);
        tv_getcode = view.findViewById(R.id.tv_getcode_hk);
        et_phone_pwd = view.findViewById(R.id.et_phone_pwd);
        iv_pwd_show = view.findViewById(R.id.iv_pwd_show);
        btn_submit = view.findViewById(R.id.btn_submit);
        bottom_tips_ll = view.findViewById(R.id.bottom_tips_ll);
        layout_switch_login_type = view.findViewById(R.id.layout_switch_login_type);
        protocol_ll = view.findViewById(R.id.protocol_ll);
        protocol_check_box = (ImageView) view.findViewById(R.id.protocol_check_box);
        // The checkbox keeps its state as a Boolean tag and the click casts it, so
        // setProtocolChecked(false) near the end of this method must seed the tag before any tap
        // can arrive.
        protocol_check_box.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = !((boolean) v.getTag());
                setProtocolChecked(result);
            }
        });
        ll_down = view.findViewById(R.id.ll_down);
        login_title = view.findViewById(R.id.login_title);
        login_msg = view.findViewById(R.id.login_msg);
        ll_mobile_root = view.findViewById(R.id.ll_mobile_root);
        ll_mobile_main = view.findViewById(R.id.ll_mobile_main);
        ll_sms_root = view.findViewById(R.id.ll_sms_root);
        ll_sms_main = view.findViewById(R.id.ll_sms_main);
        phone_num_tips_tv = view.findViewById(R.id.phone_num_tips_tv_hk);
        phone_code_tips_tv = view.findViewById(R.id.phone_code_tips_tv_hk);
        pwd_tips_tv = view.findViewById(R.id.pwd_tips_tv);
        tv_unregister_tips = view.findViewById(R.id.tv_unregister_tips);
        tv_forget_pwd_tips = view.findViewById(R.id.tv_forget_pwd_tips);
        tv_push_tips = view.findViewById(R.id.tv_push_tips);
        // Assigned here, before setProtocolChecked(false) runs refreshSubmitByAreaState, which
        // returns early while this view is null.
        tc_phone_area_code = view.findViewById(R.id.tv_phone_area_code_hk);
        tv_getcode.setTimeoutListener(new TimeButton.TimeoutListener() {
            @Override
            public void onTimeout() {
            }
        });
        //找回密码
        tv_forget_pwd_tips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The localized title goes into the route unchanged as the mTitle query value.
                String title = getContext().getString(R.string.pay_pwd_forget);
                GANavigator.getInstance().forward("app://ForgetPasswordPage?mTitle=" + title);
            }
        });
        //协议
        ll_protocal_root = view.findViewById(R.id.ll_protocal_root);
        tv_protocol_tips1 = view.findViewById(R.id.tv_protocol_tips1);
        tv_protocol_tips2 = view.findViewById(R.id.tv_protocol_tips2);
        tv_protocol_tips3 = view.findViewById(R.id.tv_protocol_tips3);
        // 获取协议相关
        String privacString = AppStorage.getStringValue("user_privacy_info");
        if (!TextUtils.isEmpty(privacString)) {
            CheckUserPrivacyResponsePo privacyResponseBatchResponseVo = GsonProvider.fromJson(privacString, CheckUserPrivacyResponsePo.class);
            if (privacyResponseBatchResponseVo != null) {
                if (loginType == TYPE_PRIVACY_REGISTER) {
                    // The block hides only when all three texts are empty; if any one is set it
                    // shows, and applyPrivacyText then hides each empty line on its own.
                    if (TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext1) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext2) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext3)) {
                        ll_protocal_root.setVisibility(GONE);
                    } else {
                        ll_protocal_root.setVisibility(VISIBLE);
                        //设置协议文本
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips1, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext1);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips2, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext2);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips3, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext3);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_unregister_tips, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext4);
                    }
                } else if (loginType == TYPE_PWD_LOGIN || loginType == TYPE_SMS_LOGIN) {
                    if (TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext1) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext2) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext3)) {
                        ll_protocal_root.setVisibility(GONE);
                    } else {
                        ll_protocal_root.setVisibility(VISIBLE);
                        //设置协议文本
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips1, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext1);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips2, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext2);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips3, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext3);
                    }
                }
                //推送按钮文案
                if (TextUtils.isEmpty(privacyResponseBatchResponseVo.loginSureAgreed2)) {
                    protocol_check_box.setVisibility(GONE);
                    tv_push_tips.setVisibility(GONE);
                } else {
                    protocol_check_box.setVisibility(VISIBLE);
                    applyPrivacyText(privacyResponseBatchResponseVo, tv_push_tips, privacyResponseBatchResponseVo.jumpText, "      "+privacyResponseBatchResponseVo.loginSureAgreed2);
                }
            }
        }
        // 手机号:
        et_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reruns phone validation on every edit, so the button follows the number as it is
                // typed.
                refreshSubmitByPhone();
            }
        });
        et_phone_num.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The border drawable marks the focused field; the code field below does the same
                // for its own container.
                ll_mobile_main.setBackgroundResource(hasFocus ? R.drawable.common_white_border_app_main_8_1 : R.drawable.common_white_border_e5e5e5_8_1);
            }
        });
        et_phone_code.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ll_sms_main.setBackgroundResource(hasFocus ? R.drawable.common_white_border_app_main_8_1 : R.drawable.common_white_border_e5e5e5_8_1);
            }
        });

        // 验证码
        et_phone_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In the code step only a non-empty code is needed before the button enables.
                refreshSubmitByCode();
            }
        });

        tv_getcode.setOnClickListener(v -> onCodeButtonClicked(v));

        // 密码
        et_phone_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This reruns the phone check rather than a password check, so the password's
                // content has no effect on whether the button is enabled.
                refreshSubmitByAreaState();
            }
        });

        btn_submit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (submitListener != null) {
                    submitListener.onDone();
                }
            }
        });
        iv_pwd_show.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdVisible = !pwdVisible;
                if (pwdVisible) {
                    et_phone_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_pwd_show.setImageResource(R.drawable.icon_pwd_show);
                    ResourceTint.Companion.setAppMainImageTint(iv_pwd_show);
                } else {
                    et_phone_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_pwd_show.setImageResource(R.drawable.icon_pwd_noshow);
                    iv_pwd_show.setImageTintList(null);
                }
                // Focusable is turned back on because clearInputFocus can switch it off. Focus
                // then returns to the field, and the cursor moves to the end of the text after the
                // transformation change.
                et_phone_pwd.setFocusable(true);
                et_phone_pwd.setFocusableInTouchMode(true);
                et_phone_pwd.requestFocus();
                Selection.setSelection(et_phone_pwd.getText(), et_phone_pwd.getText().length());

            }
        });
        // Seeds the Boolean tag, reruns the button check and sends a first value to
        // PushNotifyManager: false normally, true on the HK tenant, where the value is inverted.
        setProtocolChecked(false);
        //选择区号
        PhoneNumberUtil.Companion companion = PhoneNumberUtil.Companion;
        // The default area code is shown with a leading plus. The validation paths strip '+'
        // before calling validatePhone, while getPhoneNumFormat passes the text as shown to
        // joinAreaCode.
        tc_phone_area_code.setText(companion.withPlusPrefix(companion.defaultAreaCode()));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_down_small, getContext().getTheme());
        if (drawable != null) {
            // setCompoundDrawables uses the bounds already set on the drawable, so they are set
            // here to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tc_phone_area_code.setCompoundDrawables(null, null, drawable, null);
        }
        tc_phone_area_code.setOnClickListener(v -> onAreaCodeClick(v));

    }

    /**
     * Tests the value passed in, not the loginType field; isCheckPhoneType reads the field
     * instead.
     */
    public final boolean isPwdLoginType(int loginType) {
        return loginType == TYPE_PWD_LOGIN;
    }

    public final boolean isCheckPhoneType() {
        return loginType == TYPE_CHECK_PHONE;
    }

    public final boolean isSmsType(int loginType) {
        return loginType == TYPE_SMS_LOGIN;
    }

    public void setValidcodeType(String type) {
        validcodeType = type;
    }

    /**
     * Only visible fields are touched. Each one also becomes unfocusable, and in this class only
     * the eye toggle makes the password field focusable again.
     */
    public void clearInputFocus() {
        if (et_phone_num.getVisibility() == View.VISIBLE) {
            et_phone_num.setFocusable(false);
            et_phone_num.clearFocus();
        }
        if (et_phone_code.getVisibility() == View.VISIBLE) {
            et_phone_code.setFocusable(false);
            et_phone_code.clearFocus();
        }
        if (et_phone_pwd.getVisibility() == View.VISIBLE) {
            et_phone_pwd.setFocusable(false);
            et_phone_pwd.clearFocus();
        }
    }

    public void setBtnViewVisibility(boolean visibility) {
        btn_submit.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setBtnText(String text) {
        if (btn_submit != null) {
            btn_submit.setText(text);
        }
    }

    public void setEtPhoneNumEable(boolean enabled) {
        et_phone_num.setEnabled(enabled);
    }

    public void setIvPwdShow(boolean visibility) {
        iv_pwd_show.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setPwdViewVisibility(boolean visibility) {
        ll_down.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setOnSubmitListener(SimpleCallback listener) {
        submitListener = listener;
    }

    /**
     * Bound to tv_getcode in initViews; the view argument is not used.
     */
    public final void onCodeButtonClicked(View v) {
        requestSmsCode();
    }

    public void setOnCodeListener(BooleanCallback listener) {
        codeListener = listener;
    }

    /**
     * Trims before testing, so a code made only of spaces keeps the button disabled and grey.
     */
    public void refreshSubmitByCode() {
        final String code = et_phone_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            btn_submit.setEnabled(false);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.color_969696));
        } else {
            btn_submit.setEnabled(true);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * validatePhone returns an error message, or a blank one when the number passes. For example,
     * area text "+1" becomes "1" before the call, and a non-blank result disables the button and
     * greys its text.
     */
    public void refreshSubmitByPhone() {
        if (tc_phone_area_code == null) return;
        String areaCode = tc_phone_area_code.getText().toString().replace("+", "");
        String phone = getPhoneNumCompat();
        String result =
              PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode,phone);
        if (!StringHelper.isBlank(result)) {
            btn_submit.setEnabled(false);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.color_969696));
        } else {
            btn_submit.setEnabled(true);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

    public AppCompatTextView tc_phone_area_code;
    /**
     * Same as setPhoneInfo: the area code and the masked number are split from the given string.
     */
    public void setPhoneNumFormat(String phoneNumFormat) {
        setPhoneInfo(phoneNumFormat);
    }

    /**
     * 设置协议选中状态
     *
     */
    public void setProtocolChecked(boolean isChecked,ImageView protocol_check_box) {
        protocol_check_box.setTag(isChecked);
        if (isChecked) {
            protocol_check_box.setImageResource(R.drawable.base_layer_base_squard_checked_pressed);
        } else {
            protocol_check_box.setImageResource(R.drawable.login_protocol_unchecked);
        }
    }
    /**
     * Besides setting the icon and tag, this reruns the button check and updates the push switch
     * every time it is called, including the initial call from initViews.
     */
    public void setProtocolChecked(boolean isChecked) {
        protocol_check_box.setTag(isChecked);
        if (isChecked) {
            protocol_check_box.setImageResource(R.drawable.base_layer_base_squard_checked_pressed);
        } else {
            protocol_check_box.setImageResource(R.drawable.login_protocol_unchecked);
        }
        refreshSubmitByAreaState();
        // On the HK tenant the switch gets the opposite of the checkbox: checking it sends false,
        // and unchecking it sends true.
        if (AppConfig.isHkTenant()) {
            isChecked = !isChecked;
        }
        PushNotifyManager.getInstance().setSwitches(isChecked);//推送

    }

    public String getValidcodeType() {
        return validcodeType;
    }

    /**
     * code
     */
    public String getCode() {
        return et_phone_code.getText().toString().trim();
    }

    /**
     * phone number
     */
    public String getPhoneNum() {
        // Returns the area code joined to the unmasked number, not the raw field text.
        return getPhoneNumFormat();
    }

    /**
     * Pairs with setPhoneInfo, which shows a masked number and keeps the real one in the tag.
     * While the text still contains '*', the tag is returned. Once the user types a number without
     * '*', the typed text is used, even though the old tag remains.
     */
    public String getPhoneNumCompat() {
        String result = et_phone_num.getText().toString().trim();
        if (result.contains("*") && et_phone_num.getTag() != null) {
            result = (String) et_phone_num.getTag();
        }
        return result;
    }

    public String getPhoneNumFormat() {
        if (tc_phone_area_code == null || et_phone_num == null) return "";
        // Passes the area text with its plus and the unmasked number; returns an empty string when
        // either view is missing.
        return PhoneNumberUtil.Companion.joinAreaCode(tc_phone_area_code.getText().toString(), getPhoneNumCompat(), true);
    }

    public boolean getProtocolChecked() {
        // Reads the Boolean tag that every setProtocolChecked call stores, first seeded in
        // initViews.
        return (boolean) protocol_check_box.getTag();
    }

    /**
     * pwd
     */
    public String getPwd() {
        return et_phone_pwd.getText().toString().trim();
    }

    public int getType() {
        return loginType;
    }

    /**
     * Same check as refreshSubmitByPhone. It is called from the password watcher and from
     * setProtocolChecked, yet neither the password nor the checkbox state affects the result.
     */
    public final void refreshSubmitByAreaState() {
        if (tc_phone_area_code == null) return;
        String areaCode = tc_phone_area_code.getText().toString().replace("+", "");
        String phone = getPhoneNumCompat();
        String result =
              PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode,phone);
        if (!StringHelper.isBlank(result)) {
            btn_submit.setEnabled(false);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.color_969696));
        } else {
            btn_submit.setEnabled(true);
            btn_submit.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * 获取手机验证码
     */
    public void requestSmsCode() {
        // The cooldown is kept per loginType, and only values from 1 to 59 block. For example, 25
        // remaining formats login_code_get with 25, shows it after frequent_operation_tip and
        // returns; 0 or anything at or above 60 lets the request through.
        int remainTime = VerifyCodeCooldown.getRemainingSeconds(loginType);
        if (remainTime > 0 && remainTime < 60) {
            String message = String.format(getContext().getString(R.string.login_code_get), remainTime);

            CommonToast.showAlert(getContext(), getContext().getString(R.string.frequent_operation_tip).concat(message), Toast.LENGTH_SHORT);
            return;
        }
        // An invalid number shows validatePhone's message as a toast and stops before codeListener
        // is told.
        String areaCode = tc_phone_area_code.getText().toString().replace("+", "");
        String phone = getPhoneNumCompat();
        String result =
                PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode,phone);
        if (!StringHelper.isBlank(result)) {
            CommonToast.showAlert(getContext(), result, Toast.LENGTH_SHORT);
            return;
        }
        // After the checks pass, the keyboard opens on the code field whether or not a listener is
        // set.
        if (codeListener != null) {
            codeListener.onToggle(false);
        }
        SoftInputUtils.showSoftInput(getContext(), et_phone_code);
    }

    // 1 显示手机号输入，其他显示验证码输入
    public void switchInputStep(int step) {
        if (step == 1) {
            // Leaving the code step clears the typed code, so a later return to that step starts
            // empty with the button disabled.
            et_phone_code.setText("");
            login_title.setText(getContext().getString(R.string.login_text_title));
            login_msg.setVisibility(GONE);
            ll_mobile_root.setVisibility(VISIBLE);
            ll_sms_root.setVisibility(GONE);
            refreshSubmitByPhone();
            btn_submit.setText(getContext().getString(R.string.login_next));
            ll_protocal_root.setVisibility(VISIBLE);
            protocol_ll.setVisibility(VISIBLE);
            bottom_tips_ll.setVisibility(VISIBLE);
        } else {
            login_title.setText(getContext().getString(R.string.login_phone_code_title));
            login_msg.setVisibility(VISIBLE);
            // The message shows the area text and the field's displayed text, which is the masked
            // form after setPhoneInfo.
            login_msg.setText(getContext().getString(R.string.login_text_msg, tc_phone_area_code.getText().toString() + " " + et_phone_num.getText().toString()));
            ll_mobile_root.setVisibility(GONE);
            ll_sms_root.setVisibility(VISIBLE);
            // In the code step the button follows the code field; in the phone step it follows the
            // number.
            refreshSubmitByCode();
            btn_submit.setText(getContext().getString(R.string.login_confirm));
            ll_protocal_root.setVisibility(GONE);
            protocol_ll.setVisibility(GONE);
            bottom_tips_ll.setVisibility(GONE);
        }
    }

    public void setPhoneInfo(String phone) {
        // The area code goes to its own view; the number shows masked, and getPhoneNumCompat reads
        // the real one from the tag.
        String areaCode = PhoneNumberUtil.Companion.extractAreaCode(phone, true);
        // An empty extracted area code leaves the current one unchanged.
        if (!TextUtils.isEmpty(areaCode)) {
            tc_phone_area_code.setText(areaCode);
        }
        String number = PhoneNumberUtil.Companion.extractPhoneNumber(phone);
        // The tag is set before the text because setting the text fires the number watcher, and
        // its getPhoneNumCompat call reads the tag whenever the masked text contains '*'.
        et_phone_num.setTag(number);
        et_phone_num.setText(PhoneNumberUtil.Companion.maskPhone(number).trim());
    }

    public String validcodeType;

    public void setCanUseVoiceValidCode(boolean canUseVoiceValidCode) {
        this.canUseVoiceValidCode = canUseVoiceValidCode;
    }

    public PhoneCodeDialog areaCodeDialog;

    /**
     * Reruns the button check against whatever area code the view holds after the dialog closes.
     */
    public final void onAreaCodeDialogDismiss(DialogInterface dialog) {
        refreshSubmitByPhone();
    }

    public final void onAreaCodeClick(View v) {
        // Created once, on the first tap, and reused afterwards, bound to the area-code view.
        if (areaCodeDialog == null)
            areaCodeDialog = new PhoneCodeDialog(getContext(), tc_phone_area_code);
        areaCodeDialog.show();
        // The dismiss listener is set again on each tap, after show.
        areaCodeDialog.setOnDismissListener(dialog -> onAreaCodeDialogDismiss(dialog));
    }

    public final void applySmsLoginState() {
        switchLoginTypeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSwitchLogin must be called before the user can tap, because switchListener is
                // used without a null check.
                switchListener.onLoginTypeSwitch(SwitchType.TYPE_SMS, SwitchType.TYPE_PWD);
            }
        });
        tv_getcode.setVisibility(VISIBLE);
        // The SMS card asks for no password.
        ll_down.setVisibility(GONE);
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.login_next));
        bottom_tips_ll.setVisibility(VISIBLE);
        tv_unregister_tips.setVisibility(VISIBLE);
        switchLoginTypeTv.setText(getContext().getString(R.string.switch_login_with_password));
        ll_protocal_root.setVisibility(VISIBLE);
        // protocol_ll shows only when AppConfig reports the HK or SG tenant; ll_protocal_root
        // shows for every tenant.
        protocol_ll.setVisibility((AppConfig.isHkTenant() || AppConfig.isSgTenant()) ? VISIBLE : GONE);
        // These last two assignments decide the result, so bottom_tips_ll and tv_unregister_tips
        // both end GONE in this state.
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
    }

    public final void applyPwdLoginState() {
        switchLoginTypeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports TYPE_PWD as current and TYPE_SMS as new. As in the SMS state,
                // switchListener must be set before the first tap.
                switchListener.onLoginTypeSwitch(SwitchType.TYPE_PWD, SwitchType.TYPE_SMS);
            }
        });
        pwd_tips_tv.setText(getContext().getString(R.string.regist_enter_pwd));
        // The password card asks for no code.
        ll_sms_root.setVisibility(GONE);
        switchLoginTypeTv.setText(getContext().getString(R.string.switch_login_with_SMS));
        tv_forget_pwd_tips.setVisibility(VISIBLE);
        btn_submit.setText(getContext().getString(R.string.login_next));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(VISIBLE);
        protocol_ll.setVisibility((AppConfig.isHkTenant() || AppConfig.isSgTenant()) ? VISIBLE : GONE);
    }

    /**
     * Unlike the two login states, this one hides the switch link and shows protocol_ll for every
     * tenant.
     */
    public final void applyRegisterState() {
        tv_getcode.setVisibility(VISIBLE);
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.login_next));
        bottom_tips_ll.setVisibility(VISIBLE);
        tv_unregister_tips.setVisibility(VISIBLE);
        switchLoginTypeTv.setVisibility(GONE);
        ll_protocal_root.setVisibility(VISIBLE);
        protocol_ll.setVisibility(VISIBLE);
    }

    public final void applyBindPhoneState() {
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.bind_phone));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    public final void applyBindPhoneNumState() {
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.bind_phone_num));
        ll_down.setVisibility(GONE);
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    /**
     * Locks the phone number: the field and area-code view are disabled and the dropdown arrow
     * removed, and a disabled view does not deliver clicks, so onAreaCodeClick is not reached.
     */
    public final void applyCheckPhoneState() {
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.check_phone_number));
        ll_down.setVisibility(GONE);
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        et_phone_num.setEnabled(false);
        tc_phone_area_code.setCompoundDrawables(null, null, null, null);
        tc_phone_area_code.setEnabled(false);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    public final void applyCodeInputState() {
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.verification));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    public final void applyVerifyCodeState() {
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.verification));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    public final void applySetNewPwdState() {
        pwd_tips_tv.setText(getContext().getString(R.string.set_new_pwd));
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.login_confirm));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
    }

    /**
     * Same as applySetNewPwdState, with the area code also locked and its arrow removed.
     */
    public final void applySetNewPwdConfirmState() {
        pwd_tips_tv.setText(getContext().getString(R.string.set_new_pwd));
        tv_forget_pwd_tips.setVisibility(GONE);
        btn_submit.setText(getContext().getString(R.string.login_confirm));
        bottom_tips_ll.setVisibility(GONE);
        tv_unregister_tips.setVisibility(GONE);
        ll_protocal_root.setVisibility(GONE);
        protocol_ll.setVisibility(GONE);
        tc_phone_area_code.setCompoundDrawables(null, null, null, null);
        tc_phone_area_code.setEnabled(false);
    }

    /**
     * Read without a null check by the switch-link click handlers installed by the two login
     * states.
     */
    public OnSwitchLoginListener switchListener;

    public void setSwitchLogin(OnSwitchLoginListener switchLogin) {
        this.switchListener = switchLogin;
    }

    /**
     * Receives SwitchType values, not the TYPE_ constants: SMS is 2 here, while TYPE_SMS_LOGIN is
     * 0.
     */
    public interface OnSwitchLoginListener {
        void onLoginTypeSwitch(int typeCurrent, int typeNew);
    }

    /**
     * Stores the mode before applying it because refreshPrivacyTips branches on loginType. Each
     * apply method sets only the views it names, so a second setType call builds on the first
     * state instead of resetting it.
     */
    public void setType(int type) {
        loginType = type;
        switch (type) {
            case TYPE_SMS_LOGIN:
                applySmsLoginState();
                break;

            case TYPE_PWD_LOGIN:
                applyPwdLoginState();
                break;

            case TYPE_PWD_RESET:
                applySetNewPwdState();
                break;

            case TYPE_SET_NEW_PWD_CONFIRM:
                applySetNewPwdConfirmState();
                break;

            case TYPE_CHECK_PHONE:
                applyCheckPhoneState();
                break;

            case TYPE_CODE_INPUT:
                applyCodeInputState();
                break;

            case TYPE_CODE_SENT:
                applyVerifyCodeState();
                break;

            case TYPE_BIND_PHONE:
                applyBindPhoneState();
                break;

            case TYPE_BIND_PHONE_NUM:
                applyBindPhoneNumState();
                break;

            case TYPE_PRIVACY_REGISTER:
                applyRegisterState();
                // Only the register mode reloads the privacy texts; the two login modes keep the
                // sign-in texts that initViews loaded.
                refreshPrivacyTips();
                break;
            default:
        }
    }

    /**
     * Same parsing as in initViews, without the push-text part. Nothing changes when the stored
     * string is empty or parses to null, or when the mode is neither register nor one of the two
     * logins.
     */
    public final void refreshPrivacyTips() {
        // 获取协议相关
        String privacString = AppStorage.getStringValue("user_privacy_info");
        if (!TextUtils.isEmpty(privacString)) {
            CheckUserPrivacyResponsePo privacyResponseBatchResponseVo = GsonProvider.fromJson(privacString, CheckUserPrivacyResponsePo.class);
            if (privacyResponseBatchResponseVo != null) {
                if (loginType == TYPE_PRIVACY_REGISTER) {
                    if (TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext1) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext2) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signUpContext3)) {
                        ll_protocal_root.setVisibility(GONE);
                    } else {
                        ll_protocal_root.setVisibility(VISIBLE);
                        //设置协议文本
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips1, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext1);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips2, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext2);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips3, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext3);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_unregister_tips, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signUpContext4);
                    }
                } else if (loginType == TYPE_PWD_LOGIN || loginType == TYPE_SMS_LOGIN) {
                    if (TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext1) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext2) && TextUtils.isEmpty(privacyResponseBatchResponseVo.signInContext3)) {
                        ll_protocal_root.setVisibility(GONE);
                    } else {
                        ll_protocal_root.setVisibility(VISIBLE);
                        //设置协议文本
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips1, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext1);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips2, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext2);
                        applyPrivacyText(privacyResponseBatchResponseVo, tv_protocol_tips3, privacyResponseBatchResponseVo.jumpText, privacyResponseBatchResponseVo.signInContext3);
                    }
                }
            }
        }
    }

    /**
     * Links come from userPrivacyPoList, while bold strings come from the record's boldText. A
     * text view whose template is empty is hidden and left without a new span.
     */
    public final void applyPrivacyText(CheckUserPrivacyResponsePo privacyResponseBatchResponseVo, TextView textView, List<UserPrivacyPo> userPrivacyPoList, String templateStr) {
        if (TextUtils.isEmpty(templateStr)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        SpannableBuilder builder = new SpannableBuilder(templateStr);
        //加粗--不存色值,直接加粗
        if (privacyResponseBatchResponseVo.boldText != null && !privacyResponseBatchResponseVo.boldText.isEmpty()) {
            for (int i = 0; i < privacyResponseBatchResponseVo.boldText.size(); i++) {
                // Only the first occurrence of each bold string is styled, and strings not found
                // in the template are skipped.
                int start = templateStr.indexOf(privacyResponseBatchResponseVo.boldText.get(i));
                if (-1 != start) {
                    builder.setBold(start, start + privacyResponseBatchResponseVo.boldText.get(i).length());
                }
            }
        }
        //点击
        if (userPrivacyPoList != null && !userPrivacyPoList.isEmpty()) {
            for (int i = 0; i < userPrivacyPoList.size(); i++) {
                UserPrivacyPo privacyPo = userPrivacyPoList.get(i);
                // Each jump text also gets only its first occurrence. For example, a 7-character
                // jump text found at index 5 becomes clickable over 5 to 12 in the app's main
                // colour.
                int start = templateStr.indexOf(privacyPo.text);
                if (-1 != start) {
                    builder.setClickable(getContext().getResources().getColor(R.color.color_app_main), true, start, start + privacyPo.text.length(), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Maps the item's type string to the number passed to
                            // actionToProtocol: "1" gives 2, "2" gives 4, "3" gives 6 and "4"
                            // gives 7, and any other type keeps 0.
                            int typeNum = 0;
                            if (privacyPo.type.equals("1")) {
                                typeNum = 2;
                            } else if (privacyPo.type.equals("2")) {
                                typeNum = 4;
                            } else if (privacyPo.type.equals("3")) {
                                typeNum = 6;
                            } else if (privacyPo.type.equals("4")) {
                                typeNum = 7;
                            }
                            //去掉首尾的引号或书名号
                            String jumpText = privacyPo.text;
                            // Removes at most one opening mark and one closing mark. For example,
                            // a 7-character text wrapped in a pair of marks is passed on as its
                            // inner 5 characters.
                            if (jumpText.startsWith("\u2018") || jumpText.startsWith("\u300A")) {
                                jumpText = jumpText.substring(1, jumpText.length());
                            }
                            if (jumpText.endsWith("\u2019") || jumpText.endsWith("\u300B")) {
                                jumpText = jumpText.substring(0, jumpText.length() - 1);
                            }
                            //跳转协议页
                            IntroduceWebViewPage.actionToProtocol(jumpText, typeNum);
                        }
                    });
                }
            }
        }
        // The builder is set as the text only after all spans are applied.
        textView.setText(builder);
        textView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // ClickableSpan clicks only reach their handlers with LinkMovementMethod set; the
        // transparent highlight hides the press background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Sends clicks to the given listener and draws its text in a fixed colour on a transparent
     * background, without underline.
     */
    public class LinkClickableSpan extends ClickableSpan {
        public Context context;
        public OnClickListener listener;

        public LinkClickableSpan(Context context, OnClickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            this.listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#ff873d"));
            ds.bgColor = Color.parseColor("#00ffffff");
            ds.setUnderlineText(false);
        }
    }

    // 在当前顶部页面上展示协议弹窗
    public void showProtocolDialog(int imgId, String imgUrl, String taskUse, String title, String message, boolean isCheck, boolean isBackgroundSet) {
        // Needs a top page from GANavigator; with none, the method returns without showing
        // anything.
        BasePage page = null;
        GANavigator navigator = GANavigator.getInstance();
        if (navigator != null) {
            if (navigator.getTopPage() != null) {
                // The top page is cast to BasePage and passed to SunsetDialog along with the other
                // arguments, unchanged.
                page = (BasePage) navigator.getTopPage();
            }
        }
        if (page == null) return;
        SunsetDialog dialog = new SunsetDialog(page, getContext(), imgId, imgUrl, taskUse, title, message, isCheck, isBackgroundSet);
        dialog.show();
    }

    /**
     * Values passed to OnSwitchLoginListener as the current and new type when the switch link is
     * tapped.
     */
    public interface SwitchType {
        int TYPE_PWD = 1;
        int TYPE_SMS = 2;
        int TYPE_NONE = 0;
    }
}
