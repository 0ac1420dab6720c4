/*
 * Renders the account tab, switching between a login prompt and a member header that has a
 * membership QR code. It also shows stamp, voucher, coupon and card counts, plus Yuu points on HK.
 * The page registers with UserManager as a login listener in onPageInit and removes itself in
 * onPageDestroy. onUserLogin and onUserLogout then flip the header blocks and reset or refresh the
 * counts. Each onPageDidShown re-reads the current user, rebuilds the QR code, and requests counts
 * and, on HK, points. generateQrCode writes the QR image to a file and derives all header
 * visibility from the tenant and whether anfieldMemberId is empty.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.df.framework.MainBasePage;
import com.df.framework.AppConfig;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.LinkYuuSuccessEvent;
import com.df.framework.network.http.ApiBaseConst;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.utils.LinkYuuType;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.GetPointParm;
import com.df.module.mine.bean.resp.CardVoucherInfo;
import com.df.module.mine.bean.resp.YuuPointInfo;
import com.priberix.gacommon.common.PageCallback;

import app.track.LogoutTask;

import app.member.UserManager;

import app.util.DensityUtils;

import storage.FileUtils2;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import config.AppConfigHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media.QrCodeUtils;

import app.dialog3.LinkYuuDialog;
import app.dialog3.CommonDialog;
import app.dialog3.QrCodeDialog;

import app.callback2.UserLoginCallback;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import app.UserSessionManager;

public class MinePage extends MainBasePage implements CustomActionBar.BackListener, UserLoginCallback {
    /**
     * A route string carrying type=2, the same value as MINE_TYPE_ECOM.
     */
    public static final String MINE_TYPE_ECOM_URL = "app://DMMinePage?@animate=null&type=2";

    public static final String MINE_TYPE_ECOM = "2";

    private CustomActionBar mCustomActionBar;
    private Button loginBtn;
    private LinearLayout llTopRoot, llPoint, llQrCodeRoot;
    private LinearLayout llLinkYuuRoot;
    private ConstraintLayout clLinkYuuRoot;
    private TextView tvWelcome, tvStampsCard, tvVouncher, tvCoupon, tvYuuScore, tvYuuCashValue,
            tvMyAccountTitle, tvAppVersion, tvCards;
    private RelativeLayout rlStamps, rlLogoutRoot;
    private Group groupLinkedYuuSG, groupLinkedYuuHK, groupUnLinkYuuHeaderSG;
    private ConstraintLayout clUnLinkYuuHeaderHK;

    private ImageView ivYuuQrcode;

    /**
     * Holds the last known display name so the welcome text can be re-rendered. It stays "" when a
     * logged-in user has no stored info.
     */
    private String realname = "";

    public MinePage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Pushes the header below the status bar: 16dp plus the status bar height. For example, at
        // density 3 with a 72px status bar this gives 48 + 72 = 120px.
        int topPadding = DensityUtils.dp2px(getContext(), 16) + DensityUtils.getStatusBarHeight(getContext());
        clLinkYuuRoot.setPadding(0, topPadding, 0, 0);
        // The listener is removed in onPageDestroy; without that, UserManager keeps calling into a
        // destroyed page.
        UserManager.getInstance().addLoginListener(this);
        initView();
        initListener();
    }

    @Override
    public void onPageDestroy() {
        UserManager.getInstance().removeLoginListener(this);
    }

    @Override
    public void onPageDidShown() {
        // The header is refreshed on every showing rather than only at init, so changes made on
        // other pages appear when the user returns.
        if (UserManager.getInstance().isLoggedIn()) {
            UserInfoPo userInfoPo = UserManager.getInstance().getCurrentUser();
            if (userInfoPo != null) {
                realname = userInfoPo.realName;
                tvWelcome.setText(getContext().getResources().getString(R.string.myaccount_welcome_text, realname));
                // The header follows the link state, which the settings' unlink changes.
                generateQrCode(userInfoPo, "");
            }
            // Counts are requested even when the user info is null, as long as the session reports
            // logged in.
            getCardVoucherData();
            if (AppConfig.isHkTenant()) {
                getPoint();
            }
        }
    }

    /**
     * Binds only the menu icon rows; each handler forwards to a fixed app route.
     */
    private void initListener() {
        findViewById(R.id.my_address_icon).setOnClickListener(v -> onAddressItemClick());
        findViewById(R.id.system_settings_icon).setOnClickListener(v -> onSystemSettingsItemClick());
        findViewById(R.id.settings_about_icon).setOnClickListener(v -> onAboutItemClick());
        findViewById(R.id.my_list_icon).setOnClickListener(v -> onMyListItemClick());
        findViewById(R.id.notification_icon).setOnClickListener(v -> onNotificationItemClick());
        findViewById(R.id.personal_info_icon).setOnClickListener(v -> onPersonalInfoItemClick());
        findViewById(R.id.mobile_scanner_icon).setOnClickListener(v -> onMobileScannerItemClick());
        findViewById(R.id.customer_care_icon).setOnClickListener(v -> onCustomerCareItemClick());
    }

    /**
     * 手机扫描
     */
    private void onMobileScannerItemClick() {
        navigator.forward("app://Native?type=14&action=0");
    }


    private void onMyCardItemClick() {
        navigator.forward("app://DFCardPackagePage");
    }

    private void onMyListItemClick() {
        navigator.forward("app://DMFavorPage");
    }

    private void onNotificationItemClick() {
        navigator.forward("app://DMNotificationPage");
    }

    private void onAboutItemClick() {
        navigator.forward("app://DMAboutPage");
    }

    /**
     * 个人信息
     */
    private void onPersonalInfoItemClick() {
        // A non-empty result from the personal info page is read for its "name" key, and the
        // welcome text is updated without refetching the user.
        navigator.forward("app://PersonalInfoPage?showAllowSkip=false", new PageCallback() {
            @Override
            public void callback(Map<String, String> result) {
                if (null != result && !result.isEmpty()) {
                    realname = result.get("name");
                    tvWelcome.setText(getContext().getResources().getString(R.string.myaccount_welcome_text, realname));
                }
            }
        });
    }

    /**
     * My account 头部区域填充
     */
    private void initView() {
        // The cast requires llPoint's parent to be a LinearLayout. HK uses an 84dp row with the
        // stamps block hidden; other tenants use 104dp with stamps shown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llPoint.getLayoutParams();
        if (AppConfig.isHkTenant()) {
            params.height = DensityUtils.dp2px(getContext(), 84);
            rlStamps.setVisibility(View.GONE);
        } else {
            params.height = DensityUtils.dp2px(getContext(), 104);
            rlStamps.setVisibility(View.VISIBLE);
        }
        llPoint.setLayoutParams(params);

        if (UserManager.getInstance().isLoggedIn()) {
            UserInfoPo userInfoPo = UserManager.getInstance().getCurrentUser();
            if (userInfoPo != null) {
                realname = userInfoPo.realName;
            }
            tvWelcome.setText(getContext().getResources().getString(R.string.myaccount_welcome_text, realname));
            // generateQrCode does nothing for a null user, so a logged-in session without user
            // info shows the header with no QR update.
            generateQrCode(userInfoPo, "");
            llTopRoot.setVisibility(View.GONE);
            clLinkYuuRoot.setVisibility(View.VISIBLE);
            rlLogoutRoot.setVisibility(View.VISIBLE);
        } else {
            llTopRoot.setVisibility(View.VISIBLE);
            clLinkYuuRoot.setVisibility(View.GONE);
            rlLogoutRoot.setVisibility(View.GONE);
        }

        // 卡片
        int cards = 0;
        // Formats the label with 0 and keeps only the text before '(' to hide the count until real
        // data arrives; "My Cards (0)" would become "My Cards ". The resource must contain '(' or
        // substring throws.
        String cardDesc = getContext().getResources().getString(R.string.myaccount_profile_my_card, cards);
        cardDesc = cardDesc.substring(0, cardDesc.indexOf('('));
        tvCards.setText(cardDesc);


        // This is config.AppConfig, a different class from the imported framework AppConfig used
        // for tenant checks.
        tvAppVersion.setText(config.AppConfig.versionName);
    }

    /**
     * @param logoFilePath 链接成功后返回的路径
     */
    private void generateQrCode(UserInfoPo loggedInUser, String logoFilePath) {
        if (loggedInUser != null) {
            // An empty anfieldMemberId is what marks the user as unlinked; every visibility
            // decision below follows from this flag and the tenant.
            boolean yuuUnlinked = TextUtils.isEmpty(loggedInUser.anfieldMemberId);
            String cardNumber = loggedInUser.cardNo;
            //当链接yuu时，此字段不为空
            String anfieldMemberId = loggedInUser.anfieldMemberId;
            // With no path given, a 120dp code is built, written to the fixed QR file and read
            // back. Unlinked users get the 711 logo and linked users the Yuu logo.
            if (TextUtils.isEmpty(logoFilePath)) {
                int width = DensityUtils.dp2px(getContext(), 120);
                int height = DensityUtils.dp2px(getContext(), 120);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), yuuUnlinked ? R.drawable.qrcode_711_logo : R.drawable.qrcode_yuu_logo);
                String qrCodeSmallPath = FileUtils2.getFilesPath(getContext()) + File.separator + QrCodeUtils.smallQrFileName;
                String qrCodeContent = getQrcodeContent(yuuUnlinked, cardNumber, anfieldMemberId);
                QrCodeUtils.createQrCode(qrCodeContent, width, height, bitmap, qrCodeSmallPath);
                ivYuuQrcode.setImageBitmap(BitmapFactory.decodeFile(qrCodeSmallPath));
            } else {
                // A path given by the link flow is decoded directly, so the image made there is
                // shown as is.
                ivYuuQrcode.setImageBitmap(BitmapFactory.decodeFile(logoFilePath));
            }

            //链接yuu后调整欢迎语上边距
            if (!yuuUnlinked) {
                // The cast requires tvWelcome's parent to be a ConstraintLayout. A linked user
                // gets a 35dp top margin on the welcome text.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvWelcome.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 35);
                tvWelcome.setLayoutParams(layoutParams);
            }

            AppConfig.isHkTenant();
            // The linked groups appear only for the matching tenant: linked SG shows
            // groupLinkedYuuSG, and linked HK shows groupLinkedYuuHK.
            groupLinkedYuuSG.setVisibility((!yuuUnlinked && AppConfig.isSgTenant()) ? View.VISIBLE : View.GONE);
            groupLinkedYuuHK.setVisibility((!yuuUnlinked && AppConfig.isHkTenant()) ? View.VISIBLE : View.GONE);

            // Unlinked users get the unlink header for their tenant instead.
            clUnLinkYuuHeaderHK.setVisibility((yuuUnlinked && AppConfig.isHkTenant()) ? View.VISIBLE : View.GONE);
            groupUnLinkYuuHeaderSG.setVisibility((yuuUnlinked && AppConfig.isSgTenant()) ? View.VISIBLE : View.GONE);

            // The QR block is hidden only for unlinked HK users; unlinked SG users still see their
            // card-number code.
            llQrCodeRoot.setVisibility((yuuUnlinked && AppConfig.isHkTenant()) ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * An unlinked user gets the card number. A linked user gets the member ID, which SG wraps in a
     * member link whose host depends on the dev environment.
     */
    private String getQrcodeContent(boolean yuuUnlinked, String cardNumber, String anfieldMemberId) {
        String qrCodeContent = yuuUnlinked ? cardNumber : anfieldMemberId;
        // For example, SG member "12345678" encodes the environment's link ending in
        // "/member/12345678", while HK encodes "12345678" as it is.
        if (AppConfig.isSgTenant() && !yuuUnlinked) {
            if (ApiBaseConst.isDevEnv()) {
                qrCodeContent = "https://link.member-sg.example/member/" + anfieldMemberId;
            } else {
                qrCodeContent = "https://link.loyalty-sg.example/member/" + anfieldMemberId;
            }
        }
        return qrCodeContent;
    }

    private void onAddressItemClick() {
        navigator.forward("app://DMAddressManagePage");
    }

    private void onSystemSettingsItemClick() {
        navigator.forward("app://SettingPageFor711");
    }

    private void onCustomerCareItemClick() {
        String url = "";
        // The environment name is compared case-insensitively; any name other than "release" opens
        // the test page.
        if ("release".equalsIgnoreCase(config.AppConfig.envName)) {
            url = "https://static.shop-platform.example/kayak-project/dfH5/html/customer.html?webPageTitle=FAQ#dfH5/customer";
        } else {
            url = "https://teststatic.shop-platform.example/kayak-project/dfH5/html/customer.html#dfH5/customer";
        }
        navigator.forward(url);
    }

    private void onLinkYuuClickHK() {
        UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
        if (userInfoPo != null) {
            String phone = userInfoPo.phone;
            if (!TextUtils.isEmpty(phone)) {
                // HK linking from this page always uses LinkYuuTypeLink with true, unlike
                // LinkYuuPage, which uses LinkYuuTypeLogin and the registration flag from its
                // route. Nothing happens without user info or a phone.
                UserSessionManager.getInstance().getUser().linkYuu(phone, LinkYuuType.LinkYuuTypeLink, true);
            }
        }
    }

    private void onLinkYuuClickSG() {
        new LinkYuuDialog(MinePage.this, getContext()).show();
    }

    private void onStampsCardClick() {
        UserSessionManager.getInstance().getUser().openStampsCard();
    }

    private void onVoucherClick() {
        UserSessionManager.getInstance().getUser().openVoucher();
    }

    private void onCouponClick() {
        UserSessionManager.getInstance().getUser().openCoupon();
    }

    private void onLoginButtonClick() {
        DMLoginPage.actionToLogin();
    }

    private void onLogoutItemClick() {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.login_out_tip));
        dialog.setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButtonColor(getResources().getColor(R.color.color_app_main));
        // The confirm button dismisses the dialog, logs out through UserManager with code 1, and
        // then runs LogoutTask with this page passed in.
        dialog.setPositiveButton(getContext().getString(R.string.login_out), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserManager.getInstance().logout(1);
                new LogoutTask(getContext(), MinePage.this, getContext().getString(R.string.myaccount_settings_logout)).execute();
            }
        });
        dialog.show();
    }

    private void updateCardVoucherValue(String stampCount, String voucherCount, String couponCount, int cardCount) {
        tvStampsCard.setText(stampCount);
        tvVouncher.setText(voucherCount);
        tvCoupon.setText(couponCount);
        String cardDesc = getContext().getResources().getString(R.string.myaccount_profile_my_card, cardCount);
        SpannableString spannableString = new SpannableString(cardDesc);
        // Colours only the text between the parentheses: in "My Cards (3)" the span runs from just
        // after '(' to ')', covering "3". The formatted string must contain both characters, or
        // the span bounds are invalid.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_app_main)), cardDesc.indexOf("(") + 1, cardDesc.indexOf(")"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCards.setText(spannableString);
    }

    private void getCardVoucherData() {
        // Posts an empty body. Numeric counts are turned into text by concatenation, and an error
        // only clears the loading dialog, leaving earlier values in place.
        HttpRequestManager.getInstance().postObject(ApiUrls2.AccountUrls.MY_ACCOUNT_URL, "", CardVoucherInfo.class, new ApiCallback<CardVoucherInfo>() {
            @Override
            public void onSuccess(CardVoucherInfo result) {
                dismissLoadingDialog();
                if (result != null) {
                    updateCardVoucherValue(result.stampCount + "", result.voucherCount + "",
                            result.couponCount + "", result.cardCount);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoadingDialog();
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });

    }


    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void back() {
        backward();
    }

    @Override
    public void onUserLogin(UserInfoPo user) {
        // Mirrors the logged-in branch of initView and then fetches data; user must be non-null
        // because realName is read directly.
        realname = user.realName;
        tvWelcome.setText(getContext().getResources().getString(R.string.myaccount_welcome_text, realname));
        llTopRoot.setVisibility(View.GONE);
        clLinkYuuRoot.setVisibility(View.VISIBLE);
        rlLogoutRoot.setVisibility(View.VISIBLE);
        generateQrCode(user, "");
        getCardVoucherData();
        if (AppConfig.isHkTenant()) {
            getPoint();
        }
    }

    @Override
    public void onUserLoginInProgress() {

    }

    @Override
    public void onUserLoginFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onUserLogout() {
        llTopRoot.setVisibility(View.VISIBLE);
        clLinkYuuRoot.setVisibility(View.GONE);
        rlLogoutRoot.setVisibility(View.GONE);
        // Placeholders "-" clear the counts. The coloured card label set here is then replaced by
        // the plain text before '(' a few lines below.
        updateCardVoucherValue("-", "-", "-", 0);
        int cardCount = 0;
        String cardDesc = getContext().getResources().getString(R.string.myaccount_profile_my_card, cardCount);
        cardDesc = cardDesc.substring(0, cardDesc.indexOf('('));
        tvCards.setText(cardDesc);
    }

    private void onQrCodeDetailClick() {
        new QrCodeDialog(getContext()).show();
    }

    private void getPoint() {
        // No request is sent unless the user is logged in, has user info and has a non-empty
        // member ID, so unlinked users keep their previous point text.
        if (!UserManager.getInstance().isLoggedIn()) return;
        UserInfoPo userInfo = UserManager.getInstance().getCurrentUser();
        if (userInfo == null) return;
        if (TextUtils.isEmpty(userInfo.anfieldMemberId)) return;//未链接yuu，不请求

        GetPointParm pointParm = new GetPointParm();
        pointParm.anfieldMemberId = userInfo.anfieldMemberId;
        HttpRequestManager.getInstance().postObject(ApiUrls2.AccountUrls.POINT_URL, pointParm.toJsonString(), YuuPointInfo.class, new ApiCallback<YuuPointInfo>() {
            @Override
            public void onSuccess(YuuPointInfo pointInfo) {
                if (pointInfo != null) {
                    String formattedPointsAvailableNumber = pointInfo.getMemberPointsAvailable();
                    String formattedPointEquivalent = pointInfo.getMemberPointEquivalent();
                    try {
                        if (!TextUtils.isEmpty(pointInfo.getMemberPointsAvailable())) {
                            // "%,d" with Locale.US groups digits, for example "12345" becomes
                            // "12,345". If parsing fails, such as for "12.5" or a value beyond int
                            // range, the raw server string is shown instead.
                            formattedPointsAvailableNumber = String.format(Locale.US, "%,d", Integer.parseInt(pointInfo.getMemberPointsAvailable()));
                        }
                    } catch (Exception e) {
                        new StringBuilder().append("getPoint formattedPointsAvailableNumber exception:").append(e.getCause());
                    }
                    try {
                        if (!TextUtils.isEmpty(pointInfo.getMemberPointEquivalent())) {
                            formattedPointEquivalent = String.format(Locale.US, "%,d", Integer.parseInt(pointInfo.getMemberPointEquivalent()));
                        }
                    } catch (Exception e) {
                        new StringBuilder().append("getPoint formattedPointEquivalent exception:").append(e.getCause());
                    }
                    tvYuuScore.setText(formattedPointsAvailableNumber);
                    // The cash value is always shown with the "= $" prefix, even when the server
                    // string is empty.
                    tvYuuCashValue.setText("= $" + formattedPointEquivalent);
                }
            }

            // Point errors and loading are ignored, so no loading dialog is shown for this request
            // and the old values stay.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkYuuSuccessEvent event) {
        if (UserManager.getInstance().isLoggedIn()) {
            // Uses the image file from the event instead of rebuilding it. Visibility is still
            // recomputed from the current user, whose member ID LinkYuuPage saved before posting.
            generateQrCode(UserManager.getInstance().getCurrentUser(), event.logoFilePath);
            if (AppConfig.isHkTenant()) {
                getPoint();
            }
        }
    }
}
