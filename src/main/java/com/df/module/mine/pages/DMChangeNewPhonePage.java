/*
 * Lets a signed-in user bind a new phone number. The user requests an SMS or voice code through
 * getValidCode, which may open a GraphCode captcha dialog depending on the error code returned.
 * The user then submits through doChangePhone. Its ChangePhoneCallback, possibly through
 * ChangePhoneVerifyCallback, ends in onChangePhoneSuccess, which updates the session and sends the
 * user back to login. Countdown and voice-code availability live in the shared PhoneVerifyState
 * from VerifyCodeCooldown, so they carry over between visits to this page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;

import com.df.framework.BasePage;
import com.df.framework.AppConfig;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.ChangePhoneParams;
import com.df.module.mine.bean.req.GetCodeParams;
import com.df.module.mine.bean.resp.BusinessTokenDto;
import com.df.module.mine.view.GraphCode;
import com.df.module.mine.view.PwdChangeView;

import app.member.UserManager;

import app.util.ClickUtils;

import app.callback2.BooleanCallback;
import app.callback2.SimpleCallback;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import app.UserSessionManager;

import app.member.VerifyCodeCooldown;

import app.text.StringHelper;

import verify.PhoneVerifyState;

public class DMChangeNewPhonePage extends BasePage implements CustomActionBar.BackListener {
    private static final String TAG = "DMChangeNewPhonePage";

    private CustomActionBar mActionBar;
    private PwdChangeView pcvPhone;

    private GraphCode mGraphCode;

    public DMChangeNewPhonePage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mActionBar.setBackListener(this);

        pcvPhone.et_phone_num.setHint(R.string.change_new_phone_input_tel_hint);
        pcvPhone.et_phone_num.requestFocus();
        pcvPhone.setType(PwdChangeView.TYPE_BIND_PHONE_NUM);
        // Voice availability and the countdown are taken from the shared sender state rather than
        // started fresh.
        pcvPhone.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getChangePhoneSender().voiceCodeCanUse);

        PhoneVerifyState verifyState = VerifyCodeCooldown.getInstance().getChangePhoneSender();
        pcvPhone.tv_getcode.startCountdown(verifyState, false);

        pcvPhone.setOnCodeListener(new BooleanCallback() {
            @Override
            public void onToggle(boolean useVoice) {
                String phone = pcvPhone.getPhoneNum();
                // An empty number stops here with a toast; no request is sent and the keyboard is
                // not hidden.
                if (!StringHelper.isNotEmpty(phone)) {
                    showAlertToast(getString(R.string.phone_number_cannot_empty));
                    return;
                }
                getValidCode(phone, "", useVoice);
                ClickUtils.hideKeyboard(getContext(), pcvPhone.et_phone_num, false);
            }
        });

        pcvPhone.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                // Sends the current phone and code with no local empty check.
                doChangePhone(pcvPhone.getPhoneNum(), pcvPhone.getCode());
            }
        });

        mGraphCode = new GraphCode(getContext());
        mGraphCode.setConfirmListener(new GraphCode.ConfirmListener() {
            @Override
            public void onConfirm() {
                String code = mGraphCode.getCodeEdit().getText().toString().trim();
                // A blank captcha only shows a toast. Otherwise the code request is repeated with
                // the captcha text and the dialog's own voice flag.
                if (StringHelper.isBlank(code)) {
                    showAlertToast(getContext().getString(R.string.graph_code_not_empty));
                    return;
                }
                getValidCode(pcvPhone.getPhoneNum(), mGraphCode.getCodeEdit().getText().toString().trim(), mGraphCode.isVoice());
            }
        });
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        // The keyboard is shown on every forward to this page, not only the first.
        ClickUtils.showKeyboard(getContext(), pcvPhone.et_phone_num, true);
    }

    /**
     * 验证码
     */
    private void getValidCode(String phone, String imgCode, boolean canUseVoiceValidCode) {
        // The same "newPhone" scene string is passed to mGraphCode.showDialog in the error
        // branches below.
        GetCodeParams validCodeParams = new GetCodeParams(phone, "newPhone", imgCode, canUseVoiceValidCode);
        HttpRequestManager.getInstance().postObject(
                ApiEndpoints.ValidCodeUrls.validCode,
                validCodeParams.toJsonString(),
                BusinessTokenDto.class,
                new ApiCallback<BusinessTokenDto>() {
                    @Override
                    public void onSuccess(BusinessTokenDto response) {
                        dismissLoadingDialog();
                        if (mGraphCode != null) {
                            mGraphCode.dismiss();
                        }
                        // Records the formatted phone and the server's voice-code flag on the
                        // shared state. The visible countdown restarts only for an SMS request,
                        // while markCodeSent is told which kind of code was sent.
                        PhoneVerifyState verifyState = VerifyCodeCooldown.getInstance().getChangePhoneSender();
                        verifyState.phone = pcvPhone.getPhoneNumFormat();
                        verifyState.voiceCodeCanUse = response.voiceCodeCanUse;
                        if (!canUseVoiceValidCode) {
                            pcvPhone.tv_getcode.startCountdown(verifyState, true);
                        }
                        VerifyCodeCooldown.markCodeSent(verifyState.type, canUseVoiceValidCode);

                        pcvPhone.setCanUseVoiceValidCode(response.voiceCodeCanUse);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissLoadingDialog();
                        if (null != mGraphCode) {
                            // The captcha field is cleared on every error, so a retry starts
                            // empty.
                            mGraphCode.getCodeEdit().setText("");
                        }
                        // The branches route by numeric code. 100405 opens the captcha dialog with
                        // the default title in black. 100403 does not call showDialog; it shows
                        // the message in red on the dialog and as a toast. 100404 and 100402 open
                        // the dialog with the message in red. Any other code only shows a toast.
                        int code = Integer.valueOf(errorCode);
                        //需要图形验证码
                        if (100405 == code) {
                            mGraphCode.showDialog(pcvPhone.getPhoneNum(), "newPhone", canUseVoiceValidCode);
                            mGraphCode.setTitleText(getContext().getString(R.string.input_graphcode));
                            mGraphCode.setTitleColor(getColor(R.color.black_222));
                            //自动弹出键盘
                            ClickUtils.showKeyboard(getContext(), mGraphCode.getCodeEdit(), true);
                        }
                        //输入错误
                        else if (100403 == code) {
                            mGraphCode.setTitleText(errorMessage);
                            mGraphCode.setTitleColor(getColor(R.color.red_2));
                            showAlertToast(errorMessage);
                        }
                        //需要/错误
                        else if (100404 == code || 100402 == code) {
                            mGraphCode.showDialog(pcvPhone.getPhoneNum(), "newPhone", canUseVoiceValidCode);
                            mGraphCode.setTitleText(errorMessage);
                            mGraphCode.setTitleColor(getColor(R.color.red_2));
                            //自动弹出键盘
                            ClickUtils.showKeyboard(getContext(), mGraphCode.getCodeEdit(), true);
                        } else {
                            showAlertToast(errorMessage);
                        }
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * 修改手机
     */
    private void doChangePhone(String phone, String code) {
        // Loading, error and success handling all live in ChangePhoneCallback, which calls back
        // into onChangePhoneSuccess.
        ChangePhoneParams changePhoneParams = new ChangePhoneParams(phone, code);
        HttpRequestManager.getInstance().postObject(
                ApiEndpoints.ChangePhoneUrls.changePhone,
                changePhoneParams.toJsonString(),
                BasePo.class,
                new ChangePhoneCallback(this, phone));
    }

    /**
     * Package-private so the callbacks in this package can call it. It dismisses the loading
     * dialog left up by the change request, sets the login type and saves the new number as the
     * last account. It then trims the navigation stack to MinePage and either calls reLogin for
     * relogin tenants or opens the login flow.
     */
    void onChangePhoneSuccess(String accessToken, String phone) {
        dismissLoadingDialog();

        //更新用户数据
        UserSessionManager.getInstance().getUser().setLoginType(6);
        UserManager.getInstance().saveLastAccount(phone);

        getNavigator().clearStackFromTopToPage(MinePage.class);

        if (AppConfig.isReloginTenant()) {
            UserSessionManager.getInstance().getUser().reLogin();
        } else {
            UserSessionManager.getInstance().getUser().openLogin(getNavigator(), null);
        }
    }

    @Override
    public void back() {
        backward();
    }
}
