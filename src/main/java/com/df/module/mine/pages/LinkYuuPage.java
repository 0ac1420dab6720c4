/*
 * Lets the user link a Yuu membership and leaves the page once linking succeeds or is skipped.
 * onPageInit picks the HK or SG layout group and wires the action bar; it also registers the page
 * on EventBus, and onPageDestroy unregisters it. On HK tenants, linking hands the phone number to
 * the session user's linkYuu flow. On other tenants, bindYuu posts the entered ID, saves it on the
 * stored user info, writes a new QR image file and posts a LinkYuuSuccessEvent carrying that file
 * path. Any LinkYuuSuccessEvent received while registered closes the page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.df.framework.BasePage;
import com.df.framework.AppConfig;
import com.df.framework.module.bean.mine.req.LinkYuuParams;
import com.df.framework.module.bean.mine.resp.LinkYuuBean;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.LinkYuuSuccessEvent;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.utils.LinkYuuType;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import account.AccountEvents;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import app.util.DensityUtils;
import app.util.QrCodeBuilder;

import storage.FileUtils2;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media.QrCodeUtils;

import app.ui.toast.NewUiToast;

import app.dialog3.ConfirmDialog;

import app.UserSessionManager;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import app.analytics.FbPointManager;

public class LinkYuuPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private EditText etYuuId;
    private Group groupLinkYuuSG, groupLinkYuuHK;
    private String yuuid;
    private String mUserPhone;
    private Boolean mIs711Registered;
    private TextView tvLinkYuuContinueWarning;

    private static String HELP_URL_EN = "https://www.loyalty-portal.example/en/rewards";
    private static String HELP_URL_CN = "https://www.loyalty-portal.example/zh-hant/rewards";


    public LinkYuuPage(Context context) {
        super(context);
    }

    public static void actionToLinkYuuPage(GANavigator navigator, String userPhone, Boolean is711Registered, PageCallback pageCallback) {
        if (navigator != null) {
            navigator.forward("app://LinkYuuPage"
                    + (TextUtils.isEmpty(userPhone) ?
                    "" : "?mUserPhone=" + UrlEncoder.escape(userPhone) + "&mIs711Registered=" + is711Registered), pageCallback);
        }
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Registration here must be paired with the unregister in onPageDestroy, or the subscriber
        // below keeps receiving events after the page is gone.
        EventBus.getDefault().register(this);
        mCustomActionBar.setMenuBgSize(35, 35);
        mCustomActionBar.setMenuBackground(R.drawable.link_yuu_help);
        if (AppConfig.isHkTenant()) {
            groupLinkYuuHK.setVisibility(View.VISIBLE);
            groupLinkYuuSG.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.myaccount_link_yuu_continue_warning_text));
            // The length is taken before appending, so the grey span covers only the appended
            // second text. With a 10-character first part and a 5-character second part, the span
            // runs from 10 to 15.
            int startIndex = spannableStringBuilder.length();
            String endString = getResources().getString(R.string.myaccount_link_yuu_continue_warning_text2);
            //追加一个字符串
            spannableStringBuilder.append(endString);
            //追加的字符串区域设置前景色
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_969696)),
                    startIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLinkYuuContinueWarning.setText(spannableStringBuilder);
        } else {
            groupLinkYuuHK.setVisibility(View.GONE);
            groupLinkYuuSG.setVisibility(View.VISIBLE);
            // Tenants other than HK show only the first part of the warning, with no coloured
            // tail.
            tvLinkYuuContinueWarning.setText(getResources().getString(R.string.myaccount_link_yuu_continue_warning_text));
        }
        initListener();

    }

    private void initListener() {
        mCustomActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                backward();
            }
        });
        // The menu button opens a help web page with a close icon instead of a back arrow.
        mCustomActionBar.setMenuTitleListener(new CustomActionBar.MenuTitleListener() {
            @Override
            public void clickMenuTitle() {
                IntroduceWebViewPage.actionToWebView("", IntroduceWebViewPage.TYPE_OTHER, "https://a.shop-platform.example/act/JLn0dzeFtYVg.html", true, R.drawable.login_close_711);
            }
        });
    }

    @Override
    public void onPageDestroy() {
        EventBus.getDefault().unregister(this);
        super.onPageDestroy();
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    private void bindYuu() {
        // The input is trimmed and must be exactly 8 characters. " 12345678 " passes; "1234567" or
        // an empty field shows the long error toast and sends nothing.
        String yuuid = etYuuId.getText().toString().trim();
        if (!TextUtils.isEmpty(yuuid) && yuuid.length() == 8) {
            LinkYuuParams params = new LinkYuuParams(yuuid);
            // onLoading shows the loading dialog, and both onSuccess and onError dismiss it.
            HttpRequestManager.getInstance().postObject(ApiUrls2.YuuBindUrls.BIND_YUU_URL, params.toJsonString(), LinkYuuBean.class, new ApiCallback<LinkYuuBean>() {
                @Override
                public void onSuccess(LinkYuuBean bean) {
                    dismissLoadingDialog();
                    if (bean != null) {
                        // A non-empty errLinkMsg means the server refused the link inside a
                        // successful response, so only the dialog is shown and the page stays
                        // open.
                        if (!TextUtils.isEmpty(bean.errLinkMsg)) {
                            new ConfirmDialog(getContext(), getContext().getString(com.df.framework.R.string.link_yuu_error_dialog_title), bean.errLinkMsg, false, true,
                                    getContext().getString(com.df.framework.R.string.link_yuu_error_dialog_btn_top_text), "").show();
                        } else {
                            int width = DensityUtils.dp2px(getContext(), 120);
                            int height = DensityUtils.dp2px(getContext(), 120);
                            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), com.df.framework.R.drawable.qrcode_yuu_logo);
                            // The image is written to a fixed file name in the app files
                            // directory, so each new code replaces the previous one.
                            String qrCodeSmallPath = FileUtils2.getFilesPath(getContext()) + File.separator + QrCodeUtils.smallQrFileName;

                            String cardNo, anfieldMemberId;
                            cardNo = anfieldMemberId = "";

                            {
                                // The member ID is the ID just entered; the card number falls back
                                // to "" when no user info is stored.
                                anfieldMemberId = yuuid;
                                UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
                                if (userInfoPo != null) cardNo = userInfoPo.cardNo;
                            }
                            // The first argument is always false here, because yuuid already
                            // passed the length check, so content for a linked user is requested.
                            QrCodeUtils.createQrCode(QrCodeBuilder.Companion.getQrcodeContent(TextUtils.isEmpty(yuuid), cardNo, anfieldMemberId), width, height, bitmap, qrCodeSmallPath);
                            UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
                            if (userInfoPo != null) {
                                // The ID is saved into the stored user info before the event is
                                // posted, so listeners that re-read the user already see it as
                                // linked.
                                userInfoPo.anfieldMemberId = yuuid;
                                AccountEvents.setMembership(userInfoPo.anfieldMemberId);
                                UserSessionManager.getInstance().getUser().saveUserInfo(userInfoPo);
                            }
                            // The event carries the QR file path, so listeners can display the new
                            // image without generating it again.
                            EventBus.getDefault().post(new LinkYuuSuccessEvent(qrCodeSmallPath));
                            backward();
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    dismissLoadingDialog();
                    NewUiToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }

                @Override
                public void onLoading() {
                    showLoadingDialog();
                }
            });
        } else {
            NewUiToast.showAlert(getContext(), getContext().getString(com.df.framework.R.string.myaccount_link_yuu_error_toast_text), Toast.LENGTH_LONG);
        }
    }


    /**
     * Closes the page for any LinkYuuSuccessEvent, including ones posted from outside bindYuu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkYuuSuccessEvent event) {
        backward();
    }

    private void onLinkYuuClick() {
        FbPointManager.getInstance().reportLinkYuu();
        if (AppConfig.isHkTenant()) {
            // Uses the logged-in user's phone and falls back to the phone passed in the route; if
            // both are empty, nothing happens.
            UserInfoPo user = UserSessionManager.getInstance().getUser().getUserInfo();
            String phone = "";
            if (user != null) phone = user.phone;
            else phone = mUserPhone;
            if (!TextUtils.isEmpty(phone))
                UserSessionManager.getInstance().getUser().linkYuu(phone, LinkYuuType.LinkYuuTypeLogin, mIs711Registered);
        } else {
            bindYuu();
        }

    }

    /**
     * On HK tenants a dialog confirms the skip. Its first callback only returns, leaving the page
     * open. Its second callback goes back with the result "skip=true". Other tenants go back
     * straight away.
     */
    private void onSkipClick() {
        FbPointManager.getInstance().reportYuuLinkageSkip();
        if (AppConfig.isHkTenant()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), getString(R.string.yuu_link_skip_dialog_title), getString(R.string.yuu_link_skip_dialog_content)
                    , false, false,
                    getString(R.string.yuu_link_skip_dialog_cancel_text),
                    getString(R.string.yuu_link_skip_dialog_confirm_text),
                    0, R.drawable.common_white_border_main_8, R.color.color_primary_brand_400, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            }, R.drawable.common_main_8, R.color.color_neutral_nr_50, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    backward("skip=true");
                    return null;
                }
            });
            confirmDialog.show();
        } else {
            backward();
        }
    }
}
