/*
 * Lets the signed-in user confirm the phone number on their account before changing it. onPageInit
 * reads that number from the user session and wires the PwdChangeView: its code button calls
 * getValidCode and its submit button calls doVerifyCode. It also prepares a GraphCode dialog for
 * an image code that the server can ask for. On success, getValidCode writes the result into the
 * shared "old phone" sender state from VerifyCodeCooldown, which onPageInit reads back to restore
 * the countdown and voice option. doVerifyCode posts the typed SMS code and, once the server
 * accepts it, forwards to DMChangeNewPhonePage, while initTipView fills a footer tip whose contact
 * name can be tapped.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.GetCodeParams;
import com.df.module.mine.bean.req.VerifyCodeParams;
import com.df.module.mine.bean.resp.BusinessTokenDto;
import com.df.module.mine.view.GraphCode;
import com.df.module.mine.view.PwdChangeView;

import app.UserSessionManager;
import app.callback2.BooleanCallback;
import app.callback2.SimpleCallback;
import config.AppConfigHolder;
import app.config2.ApiEndpoints;
import app.member.VerifyCodeCooldown;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import verify.PhoneVerifyState;
import app.text.StringHelper;
import app.util.ClickUtils;

/**
 * The page is its own action bar back listener, registered in onPageInit, so the back arrow simply
 * pops this page.
 */
public class DMVerifyOldPhonePage extends BasePage implements CustomActionBar.BackListener {
    private static final String TAG = "DMVerifyOldPhonePage";

    private CustomActionBar mActionBar;

    private PwdChangeView pcvPhone;
    /**
     * The account phone number, read once in onPageInit; every code request and the verification
     * use it rather than anything the user types.
     */
    private String        mPhone;
    /**
     * Created in onPageInit; the network callbacks reach it only after that, because requests
     * start from listeners set up there.
     */
    private GraphCode     mGraphCode;

    private TextView       mTips;
    private LinearLayout mTipsLayout;

    @Override
    public void back() {
        backward();
    }

    public DMVerifyOldPhonePage(Context context) {
        super(context);
    }

    /**
     * Posts the account number with the "oldPhone" scene and the typed code, passed through
     * unchecked here. The loading dialog opened in onLoading is closed in both outcomes. Only
     * success shows the server's result text and navigates on.
     */
    private void doVerifyCode(String validCode) {
        VerifyCodeParams params = new VerifyCodeParams(mPhone, "oldPhone", validCode);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ValidateSmsUrls.validateSmsCode, params.toJsonString(), BasePo.class,
                        new ApiCallback<BasePo>() {
                            @Override
                            public void onSuccess(BasePo t) {
                                dismissLoadingDialog();
                                showSuccessToast(t.result, Toast.LENGTH_SHORT);
                                getNavigator().forward("app://DMChangeNewPhonePage");
                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                dismissLoadingDialog();
                                showAlertToast(msg, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onLoading() {
                                showLoadingDialog();
                            }
                        });
    }

    /**
     * Requests an SMS or voice code for phone. graphCode is "" on the first attempt from the code
     * button and is the typed image code when the request is retried from the GraphCode dialog.
     * The response's voiceCodeCanUse feeds both the shared sender state and the view.
     */
    private void getValidCode(final String phone, String graphCode, final boolean canUseVoiceValidCode) {
        GetCodeParams params = new GetCodeParams(phone, "oldPhone", graphCode, canUseVoiceValidCode);

        HttpRequestManager.getInstance().postObject(ApiEndpoints.ValidCodeUrls.validCode, params.toJsonString(), BusinessTokenDto.class,
                        new ApiCallback<BusinessTokenDto>() {
                            @Override
                            public void onSuccess(BusinessTokenDto t) {
                                dismissLoadingDialog();
                                if (mGraphCode != null) {
                                    mGraphCode.dismiss();
                                }
                                // onPageInit reads voiceCodeCanUse and the countdown from this
                                // same getter, so what is written here is what a reopened page
                                // starts from.
                                PhoneVerifyState sender = VerifyCodeCooldown.getInstance().getVerifyOldPhoneSender();
                                sender.phone = pcvPhone.getPhoneNumFormat();
                                sender.voiceCodeCanUse = t.voiceCodeCanUse;
                                // Only SMS requests start the visible countdown, with true as the
                                // second argument. A voice request skips it, but it is still
                                // passed to markCodeSent below with its flag.
                                if (!canUseVoiceValidCode) {
                                    pcvPhone.tv_getcode.startCountdown(sender, true);
                                }
                                VerifyCodeCooldown.markCodeSent(sender.type, canUseVoiceValidCode);
                                pcvPhone.setCanUseVoiceValidCode(t.voiceCodeCanUse);
                            }


                            @Override
                            public void onError(String errorCode, String msg) {
                                dismissLoadingDialog();
                                // The image-code field is cleared on every error, so a retry needs
                                // a fresh entry.
                                if (mGraphCode != null) {
                                    mGraphCode.getCodeEdit().setText("");
                                }

                                // The error code is compared as an int. 100405 opens the dialog
                                // with the default prompt in black. 100403 only retitles the
                                // dialog in red and toasts. 100404 and 100402 reopen the dialog
                                // with the server's message in red, and any other code just
                                // toasts.
                                int err = Integer.valueOf(errorCode);
                                if (100405 == err) {
                                    mGraphCode.showDialog(mPhone, "oldPhone", canUseVoiceValidCode);
                                    mGraphCode.setTitleText(getContext().getString(R.string.input_graphcode));
                                    mGraphCode.setTitleColor(getColor(R.color.black_222));
                                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                                } else if (100403 == err) {
                                    mGraphCode.setTitleText(msg);
                                    mGraphCode.setTitleColor(getColor(R.color.red_2));
                                    showAlertToast(msg);
                                } else if (100404 == err ||
                                                100402 == err) {
                                    mGraphCode.showDialog(mPhone, "oldPhone", canUseVoiceValidCode);
                                    mGraphCode.setTitleText(msg);
                                    mGraphCode.setTitleColor(getColor(R.color.red_2));
                                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                                } else {
                                    showAlertToast(msg);
                                }
                            }

                            @Override
                            public void onLoading() {
                                showLoadingDialog();
                            }
                        });
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }


    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();

        mActionBar.setBackListener(this);
        // Taken from the session, not from input, so this page can only verify the number already
        // on the account.
        mPhone = UserSessionManager.getInstance().getUser().getUserInfo().phone;
        // TYPE_CHECK_PHONE (5) matches the getVerifyOldPhoneSender() state used for the countdown and
        // voice flag below.
        pcvPhone.setType(PwdChangeView.TYPE_CHECK_PHONE);
        pcvPhone.setPhoneInfo(mPhone);
        // Restores the state kept in the shared sender before any request is made: the voice
        // option last granted and any countdown still running, started here with false instead of
        // the true used after a fresh send.
        pcvPhone.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getVerifyOldPhoneSender().voiceCodeCanUse);
        pcvPhone.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getVerifyOldPhoneSender(), false);
        pcvPhone.setOnCodeListener(new BooleanCallback() {

            @Override
            public void onToggle(boolean voice) {
                // A session without a phone number gets a toast, and no request is sent.
                if (!StringHelper.isNotEmpty(mPhone)) {
                    showAlertToast(getString(R.string.phone_number_cannot_empty));
                    return;
                }
                // The first request carries an empty image code; the error branches in
                // getValidCode open the GraphCode dialog when the server asks for one.
                getValidCode(mPhone, "", voice);
                ClickUtils.focusInput(getContext(), pcvPhone.et_phone_code, false);
            }
        });

        pcvPhone.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                String validCode = pcvPhone.getCode();
                doVerifyCode(validCode);
            }
        });

        mGraphCode = new GraphCode(getContext());
        mGraphCode.setConfirmListener(new GraphCode.ConfirmListener() {

            @Override
            public void onConfirm() {

                // The entry is trimmed, so an image code of only spaces is rejected by the empty
                // check below.
                String imageCode = mGraphCode.getCodeEdit().getText().toString().trim();
                if (StringHelper.isEmpty(imageCode)) {
                    showAlertToast(getContext().getString(R.string.graph_code_not_empty));
                    return;
                }
                // The voice flag comes from the dialog's isVoice(), not from the toggle that
                // started the request.
                getValidCode(mPhone, imageCode, mGraphCode.isVoice());
            }
        });

        initTipView();
    }

    /**
     * Takes the tip text, contact name and link either from string resources or from the cart page
     * config. It hides the tip row when the text is empty. Otherwise it turns the first occurrence
     * of the contact name inside the tip into a tappable link.
     */
    private void initTipView() {
        String updatePhoneNumberTip = "";
        final String contactName;
        final String urlString;

        if (AppConfigHolder.getInstance().getCartPageView().useDefaultPhoneTip()) {
            updatePhoneNumberTip = getContext().getString(R.string.modify_phone_number_tip);
            contactName = getContext().getString(R.string.title_customer_service);
            int kefuId = 13;
            int gotoBackStair = 0;

            urlString = "app://Native?type=" + kefuId + "&action=" + gotoBackStair;
        } else {
            updatePhoneNumberTip = AppConfigHolder.getInstance().getCartPageView().getModifyPhoneTips();
            contactName = AppConfigHolder.getInstance().getCartPageView().getModifyPhoneCsTips();
            urlString = AppConfigHolder.getInstance().getCartPageView().getModifyPhoneCsAction();
        }
        if (StringHelper.isEmpty(updatePhoneNumberTip)) {
            mTipsLayout.setVisibility(View.GONE);
        } else {
            // Falls back to plain text when there is no name or the tip lacks it; otherwise
            // indexOf would give -1 and the span range would be invalid.
            if (StringHelper.isEmpty(contactName) || !updatePhoneNumberTip.contains(contactName)) {
                mTips.setText(updatePhoneNumberTip);
            } else {
                // Only the first occurrence is linked: for the tip "Call Service now" and the name
                // "Service", the span covers characters 5 to 12.
                final int startIndex = updatePhoneNumberTip.indexOf(contactName);
                SpannableString spStr = new SpannableString(updatePhoneNumberTip);
                spStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // An empty link from config still leaves the name styled, but tapping it
                        // then does nothing.
                        if (!StringHelper.isEmpty(urlString)) {
                            getNavigator().forward(urlString);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#e96113"));
                        // The background has zero alpha and underline is turned off, so only the
                        // text colour marks the link.
                        ds.bgColor = Color.parseColor("#00ffffff");
                        ds.setUnderlineText(false);
                    }
                }, startIndex, startIndex + contactName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTips.setText(spStr);
                // A transparent highlight stops the pressed span from showing a background, and
                // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
                mTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
                mTips.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }

    }

}
