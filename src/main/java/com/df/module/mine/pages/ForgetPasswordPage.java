/*
 * Runs a page where the user sets or resets a password after verifying a phone number by code.
 * onPageInit picks one of three modes by comparing mTitle to string resources. Each mode sets up
 * the shared PwdChangeView, the countdown state kept in the VerifyCodeCooldown singleton, and the
 * action string ("setPassword" or "password") sent with code requests. The code button and the
 * GraphCode captcha dialog both call getValidCode. On success it updates the matching
 * PhoneVerifyState and starts a countdown. On some error codes it opens the captcha dialog so the
 * request can be sent again with a captcha. Submitting checks and encrypts the password, posts it
 * with the phone, code and IMEI, then records the login and leaves the page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.df.framework.BasePage;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.GetCodeParams;
import com.df.module.mine.bean.resp.BusinessTokenDto;
import com.df.module.mine.bean.resp.RegistParams;
import com.df.module.mine.view.GraphCode;
import com.df.module.mine.view.PwdChangeView;

import app.UserSessionManager;
import app.callback2.BooleanCallback;
import app.callback2.SimpleCallback;
import app.config2.ApiEndpoints;
import app.member.UserManager;
import app.member.VerifyCodeCooldown;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util2.LoginHelper;
import app.util2.PasswordHelper;
import address2.AppStorage;
import app.text.StringHelper;
import app.util.ClickUtils;
import verify.PhoneVerifyState;

public class ForgetPasswordPage extends BasePage {
    private static final String TAG = ForgetPasswordPage.class.getSimpleName();
    private String mTitle;
    private boolean isFirstCode = true;
    private PwdChangeView pwdChangeView;
    private CustomActionBar mActionBar;
    /**
     * Created at the end of onPageInit and reused for every captcha prompt. getValidCode's
     * callbacks dismiss it on success and clear its input on error.
     */
    private GraphCode mGraphCode;

    public ForgetPasswordPage(Context context) {
        super(context);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPageInit() {
        // The action bar's back arrow leaves the page the same way a successful submit does.
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                backward();
            }
        });

        // The last login phone is the default. It is replaced by the profile phone when user info
        // exists with a non-empty phone. For example, with a last login of A and a profile phone
        // of B, the field shows B.
        String phone = UserSessionManager.getInstance().getUser().getLastLoginPhone();
        if (UserManager.getInstance() != null && UserSessionManager.getInstance().getUser().getUserInfo() != null && !TextUtils.isEmpty(
                UserSessionManager.getInstance().getUser().getUserInfo().phone)) {
            phone = UserSessionManager.getInstance().getUser().getUserInfo().phone;
        }

        // When mTitle matches none of the three resources, this block sets no type, title, phone,
        // hint or countdown.
        if (getContext().getString(R.string.set_pwd).equals(mTitle)) {
            pwdChangeView.setType(PwdChangeView.TYPE_SET_NEW_PWD_CONFIRM);
            mActionBar.setTitle(mTitle);
            pwdChangeView.setPhoneInfo(phone);
            pwdChangeView.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getSetPwdSender().voiceCodeCanUse);
            // false is passed here, while getValidCode passes true right after a code is sent.
            // Reopening the page therefore starts from the sender state already kept in the
            // VerifyCodeCooldown singleton.
            pwdChangeView.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getSetPwdSender(), false);
            pwdChangeView.et_phone_pwd.setHint(getContext().getString(R.string.set_pwd));
        } else if (getContext().getString(R.string.pay_pwd_forget).equals(mTitle)) {
            pwdChangeView.setType(PwdChangeView.TYPE_PWD_RESET);
            mActionBar.setTitle(mTitle);
            pwdChangeView.setPhoneInfo(phone);
            pwdChangeView.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getForgotPwdSender().voiceCodeCanUse);
            pwdChangeView.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getForgotPwdSender(), false);
            pwdChangeView.et_phone_pwd.setHint(getContext().getString(R.string.set_new_pwd));
        } else if (getContext().getString(R.string.title_passwordchange).equals(mTitle)) {
            pwdChangeView.setType(PwdChangeView.TYPE_PWD_RESET);
            mActionBar.setTitle(getContext().getString(R.string.title_passwordchange));
            pwdChangeView.setPhoneInfo(phone);
            pwdChangeView.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getForgotPwdSender().voiceCodeCanUse);
            pwdChangeView.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getForgotPwdSender(), false);
            pwdChangeView.et_phone_pwd.setHint(getContext().getString(R.string.set_new_pwd));
        }

        // With a session user profile present, the phone number is fixed to the account and cannot
        // be edited.
        if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {
            pwdChangeView.et_phone_num.setEnabled(false);
        }

        // The first request from the code button always has an empty captcha. Any mode other than
        // set_pwd sends the "password" action.
        pwdChangeView.setOnCodeListener(new BooleanCallback() {
            @Override
            public void onToggle(boolean useVoice) {
                if (getContext().getString(R.string.set_pwd).equals(mTitle)) {
                    getValidCode(pwdChangeView.getPhoneNum(), "setPassword", "", useVoice);
                } else {
                    getValidCode(pwdChangeView.getPhoneNum(), "password", "", useVoice);
                }
            }
        });

        pwdChangeView.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                // Picks the URL by the same title test as the code action, so a code requested
                // with "setPassword" is submitted to setPassword.
                String url = getContext().getString(R.string.set_pwd).equals(mTitle)
                        ? ApiEndpoints.PassportPasswordUrls.setPassword
                        : ApiEndpoints.PassportPasswordUrls.password;
                String phoneNum = pwdChangeView.getPhoneNum();
                String pwd = pwdChangeView.getPwd();
                // The password rule is checked before any request. On failure only the rule tip is
                // shown. The code field is not checked locally.
                if (!PasswordHelper.isValidPassword(pwd)){
                    showAlertToast(PasswordHelper.getRuleTip(getContext()));
                    return;
                }
                String code = pwdChangeView.getCode();
                // Only the encrypted form goes into the request body, together with the device
                // IMEI from AppStorage.
                String newPwd = LoginHelper.encrypt(pwd);
                ApiParam params = new RegistParams(phoneNum, newPwd, code, AppStorage.getImei());
                HttpRequestManager.getInstance().postObject(url, params.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                    @Override
                    public void onSuccess(BasePo resp) {
                        // The loading dialog is shown from onLoading, and it is dismissed in both
                        // onSuccess and onError.
                        dismissLoadingDialog();
                        if (getContext().getString(R.string.set_pwd).equals(mTitle)) {
                            showSuccessToast(getContext().getString(R.string.set_pwd_success));
                        } else {
                            showSuccessToast(getContext().getString(R.string.reset_pwd_success));
                        }
                        UserSessionManager.getInstance().getUser().recordLogin(phoneNum, 1);//设置密码成功，变更用户状态
                        // Saves the plain pwd, not newPwd, and then backward() closes the page.
                        UserSessionManager.getInstance().getUser().savePassword(pwd);
                        backward();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoadingDialog();
                        showAlertToast(msg);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });

            }
        });
        // Replaces the submit button text for all three modes.
        pwdChangeView.btn_submit.setText(getString(R.string.common_submit));

        //--------------------graph code pop start--------------------
        mGraphCode = new GraphCode(getContext());
        // The confirm listener repeats the same action choice as the code button, but uses the
        // trimmed captcha text.
        mGraphCode.setConfirmListener(new GraphCode.ConfirmListener() {
            @Override
            public void onConfirm() {
                // A blank captcha is rejected locally. Otherwise the request is re-sent with the
                // dialog's own isVoice flag in place of the code button's flag.
                if (StringHelper.isBlank(mGraphCode.getCodeEdit().getText().toString().trim())) {
                    showAlertToast(getContext().getString(R.string.graph_code_not_empty));
                } else {
                    if (getContext().getString(R.string.set_pwd).equals(mTitle)) {
                        getValidCode(pwdChangeView.getPhoneNum(), "setPassword", mGraphCode.getCodeEdit().getText().toString().trim(), mGraphCode.isVoice());
                    } else {
                        getValidCode(pwdChangeView.getPhoneNum(), "password", mGraphCode.getCodeEdit().getText().toString().trim(), mGraphCode.isVoice());
                    }
                }
            }
        });
    }

    /**
     * voice asks for the code by voice call instead of SMS. An empty captcha is used for the first
     * request, before any image challenge.
     */
    private void getValidCode(String phoneNum, final String action, String captcha, boolean voice) {
        // Every mode posts to the single validCode endpoint. Only action, captcha and voice vary.
        // The reply is read as a BusinessTokenDto for its voiceCodeCanUse flag.
        ApiParam params = new GetCodeParams(phoneNum, action, captcha, voice);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ValidCodeUrls.validCode, params.toJsonString(), BusinessTokenDto.class,
                new ApiCallback<BusinessTokenDto>() {
            @Override
            public void onSuccess(BusinessTokenDto data) {
                dismissLoadingDialog();
                if (mGraphCode != null) {
                    mGraphCode.dismiss();
                }

                // Only "password" and "setPassword" are handled. Any other action just closes the
                // loading dialog and the captcha dialog.
                switch (action) {
                    case "password":
                        PhoneVerifyState verifyState_2 = VerifyCodeCooldown.getInstance().getForgotPwdSender();
                        // The formatted phone and the server's voice flag are written onto the
                        // shared sender state, so later pages reading this sender see them.
                        verifyState_2.phone = pwdChangeView.getPhoneNumFormat();
                        verifyState_2.voiceCodeCanUse = data.voiceCodeCanUse;
                        // A voice request starts no visible countdown, but markCodeSent still
                        // records the send with its voice flag.
                        if (!voice) {
                            pwdChangeView.tv_getcode.startCountdown(verifyState_2, true);
                        }
                        VerifyCodeCooldown.markCodeSent(verifyState_2.type, voice);

                        pwdChangeView.setCanUseVoiceValidCode(data.voiceCodeCanUse);
                        // The keyboard is hidden only in this branch. The setPassword branch
                        // leaves it as it is.
                        ClickUtils.hideSoftInput(getContext(), pwdChangeView.et_phone_num, false);
                        break;
                    case "setPassword":
                        PhoneVerifyState verifyState_8 = VerifyCodeCooldown.getInstance().getSetPwdSender();
                        verifyState_8.phone = pwdChangeView.getPhoneNumFormat();
                        verifyState_8.voiceCodeCanUse = data.voiceCodeCanUse;
                        if (!voice) {
                            pwdChangeView.tv_getcode.startCountdown(verifyState_8, true);
                        }
                        VerifyCodeCooldown.markCodeSent(verifyState_8.type, voice);
                        pwdChangeView.setCanUseVoiceValidCode(data.voiceCodeCanUse);
                        break;
                }
            }

            @Override
            public void onError(String errCode, String errorMsg) {
                // The server error code arrives as a string and is compared numerically below.
                int code = Integer.valueOf(errCode);
                dismissLoadingDialog();
                if (mGraphCode != null) {
                    // The captcha input is cleared on every error, so each retry starts from an
                    // empty field.
                    mGraphCode.getCodeEdit().setText("");
                }
                if (100405 == code) {//触发图形验证码
                    // The dialog gets the phone, action and voice flag so that its confirm can
                    // send the same request again with a captcha. The title uses the neutral
                    // prompt in black.
                    mGraphCode.showDialog(pwdChangeView.getPhoneNum(), action, voice);
                    mGraphCode.setTitleText(getContext().getString(R.string.input_graphcode));
                    mGraphCode.setTitleColor(getColor(R.color.black_222));
                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                } else if (100403 == code) {
                    // Here the dialog is not reopened. Its title shows errorMsg in the main color,
                    // and a toast repeats it.
                    mGraphCode.setTitleText(errorMsg);
                    mGraphCode.setTitleColor(getColor(R.color.color_app_main));
                    showAlertToast(errorMsg);
                } else if (100404 == code || 100402 == code) {
                    // These codes reopen the captcha dialog with the server message as a
                    // highlighted title and focus its input.
                    mGraphCode.showDialog(pwdChangeView.getPhoneNum(), action, voice);
                    mGraphCode.setTitleText(errorMsg);
                    mGraphCode.setTitleColor(getColor(R.color.color_app_main));
                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                } else {
                    // Any other error code only shows the server message as a toast.
                    showAlertToast(errorMsg);
                }
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        // Hides the keyboard opened for the phone or captcha fields before the page goes out of
        // view.
        ClickUtils.hideSoftInput(getContext(), pwdChangeView.et_phone_num, false);
    }

    @Override
    public View getActionBarView() {
        // The base page shows the action bar set up in onPageInit.
        return mActionBar;
    }
}
