/*
 * Runs a login page with three PwdChangeView cards: account and password, phone plus SMS or voice
 * code, and phone registration; only one card is visible at a time. onPageInit maps pcv1, pcv2 and
 * pcv3 to their roles and wires their submit listeners and a shared switch listener. Switching
 * cards plays a paired slide animation and then swaps visibility after a delay, with
 * isDoingToggleAnimation blocking overlapping switches. getValidCode stores the returned business
 * token in VerifyCodeCooldown sender state, and loginByCode later reads it back. Login results
 * come back through UserLoginCallback, which the page adds when shown and removes on destroy.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import app.UserSessionManager;
import app.analytics2.EventTracker;
import app.callback2.BooleanCallback;
import app.callback2.SimpleCallback;
import app.callback2.UserLoginCallback;
import config.AppConfigHolder;
import app.config2.ApiEndpoints;
import app.crypto.Md5Util;
import app.dialog3.CommonDialog;
import app.event.BusEvent;
import app.member.VerifyCodeCooldown;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.ActivityHelper;
import app.util.ClickUtils;
import app.util.PhoneNumberUtil;
import app.util2.LoginHelper;
import verify.PhoneVerifyState;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.RefreshEvent;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.CheckMobileRegisterParams;
import com.df.module.mine.bean.req.GetCodeParams;
import com.df.module.mine.bean.resp.BusinessTokenDto;
import com.df.module.mine.bean.resp.CheckMobileRegisterBean;
import com.df.module.mine.view.GraphCode;
import com.df.module.mine.view.PwdChangeView;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class DMLoginPage extends BasePage implements UserLoginCallback {

    /**
     * Length in milliseconds of the delay before the visibility swap. The TranslateAnimations
     * hardcode 800 on their own, so both values must be changed together.
     */
    private static final int ANIMATION_DURATION = 800;
    private static final String TAG = "LoginPage";
    /**
     * pcv1, pcv2 and pcv3 are looked up in onPageInit. pcvCode, pcvPwd and pcvRegiste alias them
     * as card 1, card 2 and card 3.
     */
    private PwdChangeView pcv1;
    private PwdChangeView pcv2;
    private PwdChangeView pcv3;
    /**
     * Holds the last login phone at first, then is overwritten by submit and by the phone step of
     * card 1; it is passed to the init methods when cards are switched.
     */
    private String phone;
    private String authCode;
    private String acc;
    private String accPwd;
    private String successUrl;
    /**
     * Parameter key used by goWithClearPush; when empty the key "forward" is used instead.
     */
    private String sysMethod;
    private CustomActionBar mActionBar;
    private GraphCode mGraphCode;
    private ImageView mIvLogo;
    private PwdChangeView pcvCode, pcvPwd, pcvRegiste;
    /**
     * 1 means card 1 is on its phone-entry step, 2 means its code-entry step; both the back button
     * and pcv1's submit listener branch on it.
     */
    private int pwdChangeViewUiType = 1;
    /**
     * Set to 1 when checkMobileRegister finds the phone and to 2 otherwise; step 2 of card 1
     * passes apiType != 1 as the last argument of loginByCode.
     */
    private int apiType = 1;
    /**
     * Records the encryption type from the last checkUserLogin call.
     */
    private int encryptType;
    private boolean isFirstCode = true;
    // 1为账号密码登录，2为手机号验证码登录，0：手机号码注册登录
    private int loginType = 2;

    /**
     * Last non-blank token returned by a code request, also copied into the matching
     * VerifyCodeCooldown state.
     */
    private String businessToken;

    /**
     * Created lazily on first use and reused by every later switch.
     */
    private TranslateAnimation leftInAnim, leftOutAnim;
    private TranslateAnimation rightInAnim, rightOutAnim;
    private boolean isDoingToggleAnimation = false; // 是否正在做登录方式切换的动画

    /**
     * Shared by all three cards. The current type picks the card that slides out, then the
     * destination type re-initialises its card with phone and animates to it. Example: current 1,
     * destination 2 gives pcvPwd as the outgoing card, then initSmsCodeView and
     * changeToPhoneCodeLogin(pcvPwd, true).
     */
    private PwdChangeView.OnSwitchLoginListener listener = new PwdChangeView.OnSwitchLoginListener() {
        @Override
        public void onLoginTypeSwitch(int currLoginType, int desLoginType) {
            // currLoginType当前登录方式, desLoginType: 用户要切换到的登录方式, 比如currLoginType=1, desLoginType=2,
            // 表示当前页面登录方式是1, 并且准备切换到2 (from 账号密码登录, to 验证码登录)

            // 当前登录方式的pcv: pcvPwd or pcvCode or pcvRegiste
            PwdChangeView toLoginTypePcv = null;
            // An unknown current type throws, while an unknown destination in the second switch
            // does nothing.
            switch (currLoginType) {
                case 1:
                    toLoginTypePcv = pcvPwd;
                    break;
                case 2:
                    toLoginTypePcv = pcvCode;
                    break;
                case 0:
                    toLoginTypePcv = pcvRegiste;
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + currLoginType);
            }

            // 切换登录方式
            switch (desLoginType) {
                // initSmsCodeView and initRegister each build a new GraphCode, so the dialog ends
                // up bound to whichever of those two cards was initialised last.
                case 1:
                    initPwdView(phone);
                    changeToPwdLogin(toLoginTypePcv, true);
                    break;
                case 2:
                    initSmsCodeView(phone);
                    changeToPhoneCodeLogin(toLoginTypePcv, true);
                    break;
                case 0:
                    initRegister(phone);
                    changeToRegister(toLoginTypePcv, true);
                    break;
            }
        }
    };

    /**
     * A tension of 0.5 makes each slide pass its target slightly before settling.
     */
    private Interpolator interpolator = new OvershootInterpolator(0.5f);
    /**
     * Set by goBack and cleared on each show; when successUrl is empty, it stops onUserLogin from
     * popping a flow the user already left.
     */
    private boolean isBackClicked = false;

    /**
     * Pushes a new navigator flow so login can later be popped as a unit, then clips the logo to a
     * rounded rectangle.
     */
    public DMLoginPage(Context context) {
        super(context);
        GANavigator.getInstance().pushFlow();
        mIvLogo.setClipToOutline(true);
        mIvLogo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is 5dp, and the view's current size is read on each outline query, so
                // the shape follows layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ActivityHelper.dp2px(mIvLogo.getContext(), 5f));
            }
        });
    }


    /**
     * Ignored while another switch is running. loginType is set to 2 at once, and the phone format
     * is copied from the password card only when it is non-empty, so a blank field never clears
     * the code card's number.
     */
    private void changeToPhoneCodeLogin(View currView, boolean withAnimation) {
        if (isDoingToggleAnimation) {
            return;
        }
        isDoingToggleAnimation = true;
        String phoneNumFormat = pcvPwd.getPhoneNumFormat();
        if (!TextUtils.isEmpty(phoneNumFormat)) {
            pcvCode.setPhoneNumFormat(phoneNumFormat);
        }
        loginType = 2;

        if (withAnimation) {
            // true selects doLeftInAnim: currView slides out to the right while the code card
            // enters from the left.
            showCardViewToggleAnimation(currView, pcvCode, true);
            // The runnable runs after the animation length, hides the other two cards and releases
            // the toggle guard; until then any switch request is dropped.
            currView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            pcvPwd.setVisibility(View.GONE);
                            pcvRegiste.setVisibility(View.GONE);
                            pcvCode.setVisibility(View.VISIBLE);
                            isDoingToggleAnimation = false;
                        }
                    }, ANIMATION_DURATION);
        } else {
            // The non-animated path swaps cards and releases the guard at once; onPageInit uses it
            // to show the code card initially.
            pcvPwd.setVisibility(View.GONE);
            pcvRegiste.setVisibility(View.GONE);
            pcvCode.setVisibility(View.VISIBLE);
            isDoingToggleAnimation = false;
        }
    }

    /**
     * The slide direction depends on the source card: from the code card the password card enters
     * from the right, from any other card it enters from the left. loginType becomes 1 only inside
     * the delayed runnable, so the non-animated branch leaves it unchanged.
     */
    private void changeToPwdLogin(View currView, boolean withAnimation) {
        if (isDoingToggleAnimation) {
            return;
        }
        isDoingToggleAnimation = true;
        mActionBar.setActionBarMenuTitleColor(R.color.color_app_main);
        String phoneNumFormat = pcvCode.getPhoneNumFormat();
        if (!TextUtils.isEmpty(phoneNumFormat)) {
            pcvPwd.setPhoneNumFormat(phoneNumFormat);
        }
        boolean isDoLeftInAnim = true;
        if (currView == pcvCode) {
            isDoLeftInAnim = false;
        }
        if (withAnimation) {
            showCardViewToggleAnimation(currView, pcvPwd, isDoLeftInAnim);
            currView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pcvCode.setVisibility(View.GONE);
                    pcvRegiste.setVisibility(View.GONE);
                    pcvPwd.setVisibility(View.VISIBLE);
                    isDoingToggleAnimation = false;
                    loginType = 1;
                }

            }, ANIMATION_DURATION);
        } else {
            pcvCode.setVisibility(View.GONE);
            pcvRegiste.setVisibility(View.GONE);
            pcvPwd.setVisibility(View.VISIBLE);
            isDoingToggleAnimation = false;
        }
    }

    /**
     * When leaving the code card, the phone format is taken from that card, otherwise from the
     * password card; the register card always enters from the right.
     */
    private void changeToRegister(View currView, boolean withAnimation) {
        if (isDoingToggleAnimation) {
            return;
        }
        isDoingToggleAnimation = true;
        String phoneNumFormat = pcvPwd.getPhoneNumFormat();
        if (currView == pcvCode) {
            phoneNumFormat = pcvCode.getPhoneNumFormat();
        }
        if (!TextUtils.isEmpty(phoneNumFormat)) {
            pcvRegiste.setPhoneNumFormat(phoneNumFormat);
        }
        loginType = 0;

        if (withAnimation) {
            showCardViewToggleAnimation(currView, pcvRegiste, false);
            currView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            pcvPwd.setVisibility(View.GONE);
                            pcvCode.setVisibility(View.GONE);
                            pcvRegiste.setVisibility(View.VISIBLE);
                            isDoingToggleAnimation = false;
                        }
                    }, ANIMATION_DURATION);
        } else {
            pcvPwd.setVisibility(View.GONE);
            pcvCode.setVisibility(View.GONE);
            pcvRegiste.setVisibility(View.VISIBLE);
            isDoingToggleAnimation = false;
        }
    }


    /**
     * Moves card 1 to its code step with a back icon and a hidden logo, then submit(pcv1)
     * validates the phone and requests the SMS code. The step is recorded as 2 whatever submit's
     * validation decided, so back can always restore step 1.
     */
    private void changeToValidCodeAndSendCode() {
        pcv1.switchInputStep(2);
        mActionBar.setActionBarIconLeft(getContext().getDrawable(R.drawable.login_back_711));
        mIvLogo.setVisibility(View.GONE);
        submit(pcv1);
        pwdChangeViewUiType = 2;
    }

    /**
     * Posts the phone number. On success the callback gets true only when the response's phone is
     * non-null. On error only a toast is shown and the callback is never called, so card 1 stays
     * on its phone step.
     */
    private void checkMobileRegister(String phoneNum, MobileCheckCallback callback) {
        String toJsonString = new CheckMobileRegisterParams(phoneNum).toJsonString();
        HttpRequestManager.getInstance().postObject(ApiEndpoints.MobileRegisterUrls.checkMobileRegister, toJsonString, CheckMobileRegisterBean.class, new ApiCallback<CheckMobileRegisterBean>() {
            @Override
            public void onSuccess(CheckMobileRegisterBean resp) {
                dismissLoadingDialog();
                callback.onMobileChecked(resp.phone != null);
            }

            @Override
            public void onError(String code, String error) {
                dismissLoadingDialog();
                showAlertToast(error);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    /**
     * 检查账号密码登录
     */
    private void checkUserLogin(String acc, String accPwd, int encryptType) {
        //这边加密需要和服务端约定，此处使用MD5算法
        this.encryptType = encryptType;
        // Only types 2 and 1 produce a value: 2 hashes with Md5Util, 1 uses LoginHelper.encrypt.
        // submit always passes 1. Any other type sends a null encrypted value.
        String encryptValue = null;

        switch (encryptType) {
            case 2:
                encryptValue = Md5Util.md5(accPwd);
                new StringBuilder().append("MD5_1后的密码: ").append(encryptValue);
                break;
            case 1:
                encryptValue = LoginHelper.encrypt(accPwd);
                new StringBuilder().append("MD5_2后的密码: ").append(encryptValue);
                break;
        }
        // The result arrives asynchronously through the UserLoginCallback methods of this page.
        UserSessionManager.getInstance().getUser().loginByAccount(acc, encryptValue, encryptType, 0, null);
    }


    /**
     * Reads the "type" query parameter of successUrl. Example: a successUrl whose query has
     * type=14 forwards to the scan page and skips goWithClearPush; any other or missing type calls
     * goWithClearPush.
     */
    private void dealWithNativeJump(String successUrl) {
        String type = StringHelper.parseQueryString(successUrl).get("type");
        if (!TextUtils.isEmpty(type)) {
            if ("14".equals(type)) {
                GANavigator.getInstance().forward("app://DMScanPage?scanType=0&@popflow=true");
                return;
            }
        }
        goWithClearPush();
    }

    /**
     * layout1 moves from 0 to +1 parent width, out to the right; layout2 moves from -1 to 0, in
     * from the left. fillAfter is false, so the final visibility comes only from the delayed
     * runnable.
     */
    private void doLeftInAnim(View layout1, View layout2) {
        if (leftInAnim == null) {
            leftInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            leftInAnim.setDuration(800);
            leftInAnim.setFillAfter(false);
            leftInAnim.setInterpolator(interpolator);
        }
        if (rightOutAnim == null) {
            rightOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            rightOutAnim.setDuration(800);
            rightOutAnim.setFillAfter(false);
            rightOutAnim.setInterpolator(interpolator);
        }
        layout1.startAnimation(rightOutAnim);
        layout2.startAnimation(leftInAnim);
    }

    /**
     * Mirror of doLeftInAnim: layout1 leaves to the left (0 to -1) while layout2 enters from the
     * right (+1 to 0).
     */
    private void doRightInAnim(View layout1, View layout2) {
        if (rightInAnim == null) {
            rightInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            rightInAnim.setDuration(800);
            rightInAnim.setFillAfter(false);
            rightInAnim.setInterpolator(interpolator);
        }
        if (leftOutAnim == null) {
            leftOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            leftOutAnim.setDuration(800);
            leftOutAnim.setFillAfter(false);
            leftOutAnim.setInterpolator(interpolator);
        }
        layout1.startAnimation(leftOutAnim);
        layout2.startAnimation(rightInAnim);
    }

    /**
     * 获取验证码码
     */
    private void getValidCode(String phoneNum, String type, String graphCode, boolean isVioce) {
        // GetCodeParams always gets "login" as its purpose; type only picks which
        // VerifyCodeCooldown sender and which card are updated in the callbacks.
        String params = new GetCodeParams(phoneNum, "login", graphCode, isVioce).toJsonString();
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ValidCodeUrls.validCode, params, BusinessTokenDto.class, new ApiCallback<BusinessTokenDto>() {
            @Override
            public void onSuccess(BusinessTokenDto resp) {
                dismissLoadingDialog();
                if (mGraphCode != null) {
                    mGraphCode.dismiss();
                }
                PhoneVerifyState state;
                // "login" selects the default sender and "register" the register sender; any other
                // type returns after closing the dialogs, with no state change.
                if (type == "login") {
                    state = VerifyCodeCooldown.getInstance().getDefaultSender();
                } else if (type == "register") {
                    state = VerifyCodeCooldown.getInstance().getRegisterSender();
                } else {
                    return;
                }
                state.phone = type == "register" ? pcvRegiste.getPhoneNumFormat() : pcvCode.getPhoneNumFormat();
                // A blank token leaves the stored token and voice flag as they were, so an earlier
                // valid token stays usable.
                if (!StringHelper.isBlank(resp.businessToken)) {
                    businessToken = resp.businessToken;
                    state.businessToken = businessToken;
                    state.voiceCodeCanUse = resp.voiceCodeCanUse;
                }

                // Only SMS requests start the button countdown, while markCodeSent below records
                // both SMS and voice sends.
                if (!isVioce) {
                    if (type == "login") {
                        pcvCode.tv_getcode.startCountdown(state, true);
                    } else {
                        pcvRegiste.tv_getcode.startCountdown(state, true);
                    }
                }

                VerifyCodeCooldown.markCodeSent(state.type, isVioce);
                // 是否可使用语音验证码
                (type == "login" ? pcvCode : pcvRegiste).setCanUseVoiceValidCode(resp.voiceCodeCanUse);
            }

            @Override
            public void onError(String code, String error) {
                dismissLoadingDialog();
                if (mGraphCode != null) {
                    mGraphCode.getCodeEdit().setText("");
                }
                if (type == "login") {
                    EventTracker.sendWithParams(getContext(), String.valueOf(code), "2", pcvCode.getPhoneNum(), error);
                } else if (type == "register") {
                    EventTracker.sendCommon(getContext(), "1", code, phone, error);
                }
                // code is parsed as an integer. 100405 and 100404/100402 open the graph-code
                // dialog and return without a toast: 100405 with the default title in black, the
                // others with the error as a red title. 100403 only sets the title to the error in
                // the main color, then falls through to the toast. Both dialog calls pass "login"
                // as the type, and the code is re-requested by the GraphCode confirm listener
                // bound last.
                int codeInt = Integer.valueOf(code);
                if (100405 == codeInt) {
                    mGraphCode.showDialog(pcvCode.getPhoneNum(), type != "register" ? type : "login", isVioce);
                    mGraphCode.setTitleText(getContext().getString(R.string.input_graphcode));
                    mGraphCode.setTitleColor(getColor(R.color.black_222));
                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                    return;
                } else if (100403 == codeInt) {
                    mGraphCode.setTitleText(error);
                    mGraphCode.setTitleColor(getColor(R.color.color_app_main));
                } else if (100404 == codeInt || 100402 == codeInt) {
                    mGraphCode.showDialog(pcvCode.getPhoneNum(), type != "register" ? type : "login", isVioce);
                    mGraphCode.setTitleText(error);
                    mGraphCode.setTitleColor(getColor(R.color.color_app_main));
                    ClickUtils.showSoftInput(getContext(), mGraphCode.getCodeEdit(), true);
                    return;
                }
                showAlertToast(error);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    /**
     * Marks the back press before popping, so a login that completes during the pop does not pop
     * the flow again.
     */
    private void goBack() {
        isBackClicked = true;
        popFlow("@animate=popbottom&back=true");
    }


    /**
     * Puts successUrl on the cart page view under sysMethod, or under "forward" when sysMethod is
     * empty; it performs no navigation itself.
     */
    private void goWithClearPush() {
        if (TextUtils.isEmpty(sysMethod)) {
            AppConfigHolder.getInstance().getCartPageView().putParam("forward", successUrl);
        } else {
            AppConfigHolder.getInstance().getCartPageView().putParam(sysMethod, successUrl);
        }

    }

    private void initPwdView(String phone) {
        pcvPwd.setType(PwdChangeView.TYPE_PWD_LOGIN);
        pcvPwd.login_title.setText(getContext().getString(R.string.login_pwd_title));
        pcvPwd.setPhoneInfo(phone);
    }

    /**
     * The code button requests a "register" code with an empty graph code. Voice availability and
     * any running countdown are restored from the register sender state, so a cooldown continues
     * across page rebuilds.
     */
    private void initRegister(String phone) {
        pcvRegiste.setPhoneInfo(phone);
        pcvRegiste.setType(PwdChangeView.TYPE_PRIVACY_REGISTER);
        pcvRegiste.setOnCodeListener(new BooleanCallback() {
            @Override
            public void onToggle(boolean isVoice) {
                getValidCode(pcvRegiste.getPhoneNum(), "register", "", isVoice);
                ClickUtils.hideSoftInput(getContext(), pcvRegiste.et_phone_num, false);
            }
        });
        pcvRegiste.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getRegisterSender().voiceCodeCanUse);
        pcvRegiste.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getRegisterSender(), false);
        mGraphCode = new GraphCode(getContext());
        mGraphCode.setConfirmListener(new GraphCode.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The typed graph code is trimmed; a blank one only shows a toast and sends no
                // request.
                if (StringHelper.isBlank(mGraphCode.getCodeEdit().getText().toString().trim())) {
                    showAlertToast(getContext().getString(R.string.graph_code_not_empty));
                    return;
                } else {
                    getValidCode(pcvRegiste.getPhoneNum(), "register", mGraphCode.getCodeEdit().getText().toString().trim(), mGraphCode.isVoice());
                }
            }
        });
    }

    /**
     * Mirrors initRegister with the default sender and "login" type. Because onPageInit calls it
     * last, mGraphCode starts bound to the code card.
     */
    private void initSmsCodeView(String phone) {
        pcvCode.setPhoneInfo(phone);
        pcvCode.setType(PwdChangeView.TYPE_SMS_LOGIN);
        pcvCode.setOnCodeListener(new BooleanCallback() {
            @Override
            public void onToggle(boolean isVoice) {
                getValidCode(pcvCode.getPhoneNum(), "login", "", isVoice);
                ClickUtils.hideSoftInput(getContext(), pcvCode.et_phone_num, false);
            }
        });
        pcvCode.setCanUseVoiceValidCode(VerifyCodeCooldown.getInstance().getDefaultSender().voiceCodeCanUse);
        pcvCode.tv_getcode.startCountdown(VerifyCodeCooldown.getInstance().getDefaultSender(), false);
        mGraphCode = new GraphCode(getContext());
        mGraphCode.setConfirmListener(new GraphCode.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (StringHelper.isBlank(mGraphCode.getCodeEdit().getText().toString().trim())) {
                    showAlertToast(getContext().getString(R.string.graph_code_not_empty));
                    return;
                } else {
                    getValidCode(pcvCode.getPhoneNum(), "login", mGraphCode.getCodeEdit().getText().toString().trim(), mGraphCode.isVoice());
                }
            }
        });
    }

    /**
     * Broadcasts RefreshEvent(true) on the default EventBus so subscribers elsewhere can refresh
     * after a login.
     */
    private void postEvent() {
        RefreshEvent refreshEvent = new RefreshEvent(true);
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * Clears animations on all three cards first, so a leftover slide does not combine with the
     * new one. Both views are kept visible during the slide, and the delayed runnable in the
     * caller hides the outgoing one.
     */
    private void showCardViewToggleAnimation(View currViewInvisible, View otherVisibleView, boolean isDoLeftInAnim) {
        pcv1.clearAnimation();
        pcv2.clearAnimation();
        pcv3.clearAnimation();
        if (isDoLeftInAnim) {
            doLeftInAnim(currViewInvisible, otherVisibleView);
        } else {
            doRightInAnim(currViewInvisible, otherVisibleView);
        }
        currViewInvisible.setVisibility(View.VISIBLE);
        otherVisibleView.setVisibility(View.VISIBLE);
    }

    /**
     * Built lazily on first use and reused afterwards.
     */
    private CommonDialog loginWithAccountDialog;

    /**
     * Shown when login fails with code 2003. It cannot be dismissed by back or an outside tap, and
     * confirming switches from the register card to code login.
     */
    private void showLginWithAccountDialog() {
        if (loginWithAccountDialog == null) {
            loginWithAccountDialog = new CommonDialog(getContext());
            loginWithAccountDialog.setDialogTitle(getContext().getString(R.string.dialog_login_with_your_account_title));
            loginWithAccountDialog.setMessage(getContext().getString(R.string.dialog_login_with_your_account_content));
            loginWithAccountDialog.setCancelable(false);
            loginWithAccountDialog.setCanceledOnTouchOutside(false);
            loginWithAccountDialog.setShowTitle(true);
            loginWithAccountDialog.setNegativeButtonColor(getContext().getResources().getColor(R.color.color_title_important));
            loginWithAccountDialog.setPositiveButtonColor(getContext().getResources().getColor(R.color.color_app_main));
            loginWithAccountDialog.setNegativeButton(getContext().getString(R.string.dialog_login_with_your_account_cancel), v -> loginWithAccountDialog.dismiss());
            loginWithAccountDialog.setPositiveButton(getContext().getString(R.string.dialog_login_with_your_account_sure), v -> {
                loginWithAccountDialog.dismiss();
                changeToPhoneCodeLogin(pcvRegiste, true);
            });
        }
        // Stops a second failure from stacking the dialog.
        if (loginWithAccountDialog.isShowing()) {
            return;
        }
        loginWithAccountDialog.show();
    }

    /**
     * 提交
     */
    private void submit(PwdChangeView view) {
        // Each branch validates before sending and returns early with a toast. The SMS branch
        // always reads the area code and number from pcvCode, and the register branch reads them
        // from pcvRegiste.
        switch (view.getType()) {
            case PwdChangeView.TYPE_SMS_LOGIN:
                phone = view.getPhoneNum();
                // The "+" is stripped before validation, e.g. "+1" becomes "1".
                String areaCode = pcvCode.tc_phone_area_code.getText().toString().replace("+", "");
                String compatibleAreaCode = pcvCode.getPhoneNumCompat();
                String msg = PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode, compatibleAreaCode);
                if (!StringHelper.isBlank(msg)) {
                    CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
                    return;
                }
                view.requestSmsCode();
                break;
            case PwdChangeView.TYPE_PRIVACY_REGISTER:
                phone = view.getPhoneNum();
                authCode = view.getCode();
                if (StringHelper.isBlank(phone)) {
                    showAlertToast(getContext().getString(R.string.input_phone_number));
                    return;
                }
                String areaCode2 = pcvRegiste.tc_phone_area_code.getText().toString().replace("+", "");
                String compatibleAreaCode2 = pcvRegiste.getPhoneNumCompat();
                String msg2 = PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode2, compatibleAreaCode2);
                if (!StringHelper.isBlank(msg2)) {
                    CommonToast.showAlert(getContext(), msg2, Toast.LENGTH_SHORT);
                    return;
                }
                if (StringHelper.isBlank(authCode)) {
                    showAlertToast(getContext().getString(R.string.regist_code_hint));
                    return;
                }
                // true marks this as a registration login; the token comes from the register
                // sender that getValidCode filled.
                UserSessionManager.getInstance().getUser().loginByCode(phone, authCode, VerifyCodeCooldown.getInstance().getRegisterSender().businessToken, true);
                break;
            case PwdChangeView.TYPE_PWD_LOGIN:
                acc = view.getPhoneNum();
                accPwd = view.getPwd();
                if (StringHelper.isBlank(acc)) {
                    showAlertToast(getContext().getString(R.string.input_account));
                    return;
                }
                if (StringHelper.isBlank(accPwd)) {
                    showAlertToast(getContext().getString(R.string.regist_enter_pwd));
                    return;
                }
                checkUserLogin(acc, accPwd, 1);
                break;
        }

    }

    /**
     * Stores successUrl, then switches to the password card for type 1 and to the code card for
     * any other type; the call is dropped if a switch is already running.
     */
    public void actionToLoginTab(int type, String successUrl) {
        this.successUrl = successUrl;
        if (type == 1) {
            changeToPwdLogin(pcv2, true);
        } else {
            changeToPhoneCodeLogin(pcv1, true);
        }
    }

    /**
     * Always handles back itself through goBack and returns false.
     */
    @Override
    public boolean onEnableBackPressed() {
        goBack();
        return false;
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent event) {
    }

    /**
     * Removes the callback added in onPageDidShown and unregisters from EventBus; only the first
     * two cards clear input focus.
     */
    @Override
    public void onPageDestroy() {
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        pcv1.clearInputFocus();
        pcv2.clearInputFocus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageDidHidden() {
        // FLAG_SECURE is set only while the page is shown, which blocks screenshots of the login
        // screens, and it is cleared when the page hides.
        baseActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onPageDidHidden();
    }

    @Override
    public void onPageDidShown() {
        baseActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onPageDidShown();
        // The callback is added on every show, and onPageDestroy removes it.
        UserSessionManager.getInstance().getUser().addLoginCallback(this);
        isBackClicked = false;
    }

    @Override
    public void onPageInit() {
        // The cards must be looked up before any init or switch call, since every later step uses
        // them.
        super.onPageInit();
        pcv1 = (PwdChangeView) findViewById(R.id.login_card_view_1);
        pcv2 = (PwdChangeView) findViewById(R.id.login_card_view_2);
        pcv3 = (PwdChangeView) findViewById(R.id.login_card_view_3);
        EventBus.getDefault().register(this);
        // On the code step, back returns card 1 to the phone step with the close icon and the
        // logo; on the phone step it leaves the page.
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                if (pwdChangeViewUiType == 2) {
                    mActionBar.setActionBarIconLeft(getContext().getDrawable(R.drawable.login_close_711));
                    mIvLogo.setVisibility(View.VISIBLE);
                    pcv1.switchInputStep(1);
                    pwdChangeViewUiType = 1;
                } else {
                    goBack();
                }
            }
        });
        phone = UserSessionManager.getInstance().getUser().getLastLoginPhone();

        // Card 1 is the SMS card whatever the last login was: its submit runs the code steps below.
        pcvPwd = pcv2;
        pcvCode = pcv1;
        pcvRegiste = pcv3;


        // The non-animated switch shows the code card at once and releases the toggle guard
        // immediately.
        changeToPhoneCodeLogin(pcvPwd, false);

        initRegister(phone);
        initPwdView(phone);
        initSmsCodeView(phone);
        // The page starts on the phone step (pwdChangeViewUiType 1), as back brings it again.
        pcv1.switchInputStep(1);

        // Step 1 validates the phone. If isSgTenant is true, it moves to the code step before the
        // registration check. Registered phones set apiType 1 and, when isHkTenant is true, move
        // to the code step. Unregistered phones, when isHkTenant is true, open LinkYuuPage and
        // wait for its result; otherwise they only set apiType 2.
        pcv1.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                if (pwdChangeViewUiType == 1) {
                    phone = pcv1.getPhoneNum();
                    String areaCode = pcvCode.tc_phone_area_code.getText().toString().replace("+", "");
                    String compatibleAreaCode = pcvCode.getPhoneNumCompat();
                    String msg = PhoneNumberUtil.Companion.validatePhone(getContext(), areaCode, compatibleAreaCode);
                    if (!StringHelper.isBlank(msg)) {
                        CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
                        return;
                    }
                    if (AppConfig.isSgTenant()) {
                        changeToValidCodeAndSendCode();
                    }
                    checkMobileRegister(phone, new MobileCheckCallback() {
                        @Override
                        public void onMobileChecked(boolean exists) {
                            if (exists) {
                                apiType = 1;
                                if (AppConfig.isHkTenant()) {
                                    changeToValidCodeAndSendCode();
                                }
                            } else {
                                if (AppConfig.isHkTenant()) {
                                    LinkYuuPage.actionToLinkYuuPage(GANavigator.getInstance(), phone, Boolean.FALSE, new PageCallback() {
                                        @Override
                                        public void callback(Map<String, String> extra) {
                                            // Only a non-empty result whose "skip" is "true"
                                            // continues to the code step with apiType 2; any other
                                            // result leaves card 1 on its phone step.
                                            if (!extra.isEmpty()) {
                                                if ("true".equals(extra.get("skip"))) {
                                                    apiType = 2;
                                                    changeToValidCodeAndSendCode();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    apiType = 2;
                                }
                            }
                        }
                    });
                } else {
                    // Step 2 uses the default sender's token and passes true when apiType is 2, so
                    // a phone the check did not find goes through the registration login.
                    UserSessionManager.getInstance().getUser().loginByCode(pcv1.getPhoneNum(), pcv1.getCode(), VerifyCodeCooldown.getInstance().getDefaultSender().businessToken, apiType == 1 ? false : true);

                }

            }
        });

        // Cards 2 and 3 use the generic submit, which branches on each card's current type.
        pcv2.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                submit(pcv2);
            }
        });

        pcv3.setOnSubmitListener(new SimpleCallback() {
            @Override
            public void onDone() {
                submit(pcv3);
            }
        });

        pcv1.setSwitchLogin(listener);
        pcv2.setSwitchLogin(listener);
        pcv3.setSwitchLogin(listener);
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        // The keyboard is hidden for all three phone fields, because the page cannot tell which
        // one holds focus.
        ClickUtils.hideSoftInput(getContext(), pcv1.et_phone_num, false);
        ClickUtils.hideSoftInput(getContext(), pcv2.et_phone_num, false);
        ClickUtils.hideSoftInput(getContext(), pcv3.et_phone_num, false);
    }

    /**
     * The success toast says registered only when isHkTenant is true and newUser is "true".
     * Navigation follows successUrl, then a profile step may be pushed: PersonalInfoPage when
     * realName, email and birthday are all empty; otherwise LinkYuuPage when isSgTenant is true
     * and anfieldMemberId is empty.
     */
    @Override
    public void onUserLogin(UserInfoPo userInfo) {
        // 注册或登录成功提示
        showSuccessToast(AppConfig.isHkTenant() && "true".equals(userInfo.newUser)
                ? getContext().getString(R.string.regist_success)
                : getContext().getString(R.string.login_success));
        dismissLoadingDialog();
        postEvent();

        // With no successUrl, the login flow is popped with isSuccess=true unless back was already
        // pressed.
        if (TextUtils.isEmpty(successUrl)) {
            if (!isBackClicked) {
                popFlow("@animate=popbottom&isSuccess=true");
            }
        } else {
            if (successUrl.startsWith("app://Native")) {
                dealWithNativeJump(successUrl);
            } else {
                goWithClearPush();
            }
        }

        if (TextUtils.isEmpty(userInfo.realName) && TextUtils.isEmpty(userInfo.email) && TextUtils.isEmpty(userInfo.birthday)) {
            GANavigator.getInstance().forward("app://PersonalInfoPage?@pushflow=true&showAllowSkip=true");
        } else if (TextUtils.isEmpty(userInfo.anfieldMemberId) && AppConfig.isSgTenant()) {
            // 会员未绑定时进入绑定流程
            LinkYuuPage.actionToLinkYuuPage(GANavigator.getInstance(), userInfo.phone, Boolean.TRUE, null);
        }
    }

    @Override
    public void onUserLoginInProgress() {
        showLoadingDialog();
    }

    @Override
    public void onUserLoginFailed(int code, String errorMsg) {
        dismissLoadingDialog();
        new StringBuilder().append("onUserLoginFailed code is ").append(code).append(" ; errorMsg is ").append(errorMsg);
        if (code == 2003) {
            showLginWithAccountDialog();
        } else if (code != 1204) {
            showAlertToast(errorMsg);
        }
    }

    @Override
    public void onUserLogout() {

    }

    /**
     * Receives the registration check result; it is called only when the request succeeds.
     */
    public interface MobileCheckCallback {
        void onMobileChecked(boolean exists);
    }

    /**
     * Does nothing when a login page is already on top, which prevents stacked login pages;
     * otherwise it opens with loginType 0 and empty successUrl and sysMethod.
     */
    public static void actionToLogin(GANavigator navigator, boolean pushOrPresent, PageCallback callback) {
        if (navigator.getTopPage() instanceof DMLoginPage) {
            return;
        }
        actionToLogin(navigator, pushOrPresent, callback, 0, "", "");
    }

    /**
     * The arguments are joined into the route query as given. pushOrPresent true uses the pushtop
     * animation, false opens with no animation.
     */
    public static void actionToLogin(GANavigator navigator,boolean pushOrPresent, PageCallback callback, int loginType, String successUrl, String sysMethod) {
        if (pushOrPresent) {
            navigator.forward("app://DMLoginPage?@animate=pushtop&loginType=" + loginType + "&successUrl=" + successUrl + "&sysMethod=" + sysMethod, callback);
        } else {
            navigator.forward("app://DMLoginPage?@animate=null&loginType=" + loginType + "&successUrl=" + successUrl + "&sysMethod=" + sysMethod, callback);
        }
    }

    /**
     * Pushes with animation by default.
     */
    public static void actionToLogin(GANavigator navigator, PageCallback callback) {
        actionToLogin(navigator,true,callback);
    }

    /**
     * Uses the shared navigator and no result callback.
     */
    public static void actionToLogin() {
        actionToLogin(GANavigator.getInstance(),null);
    }
}
