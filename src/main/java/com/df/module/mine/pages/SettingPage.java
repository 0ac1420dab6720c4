package com.df.module.mine.pages;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.FreePayInfo;
import com.df.module.mine.bean.resp.FreePayInfos;
import com.df.module.mine.bean.resp.PasswordCheckHasPwd;
import com.df.module.mine.event.GestureLockEvent;
import com.priberix.gastorage.GAStorage;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import app.track.LogoutTask;

import app.member.LogoutCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.member.UserManager;

import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.NetworkInfoUtil;
import app.util.PermissionHelper;

import java.util.List;

import push.PushSwitchManager;

import app.util2.CacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback2.UserLoginCallback;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import app.dialog3.CommonDialog;

import app.UserSessionManager;

import app.text.StringHelper;

import cookie.CookieSyncHelper;

import config.AppConfigHolder;

/**
 * Implements both callback interfaces, but only the logout-side methods do any work; the login
 * ones are empty.
 */
public class SettingPage extends BasePage implements UserLoginCallback, LogoutCallback
{
    private static final String TAG = "SettingPage";

    /* ACTION_BAR */
    private CustomActionBar mActionBar;

    /**
     * Shows the name of the current language; ivLanguage is the arrow next to it, which is hidden
     * for the SgTenant config.
     */
    private TextView tvLanguage;
    private ImageView ivLanguage;
    private View mLanguageView;

    /* 清除缓存 */
    private RefreshLayout mCleanCacheClick;
    /**
     * Holds the cache-size text; onCleanCacheClick reads it back to decide whether there is
     * anything to clear, so it must be filled (by onPageDidShown) before that click means
     * anything.
     */
    private TextView tvMemory;

    /* 推送开关 */
    private RelativeLayout notification;
    /**
     * Push switch; its listener saves the flag and syncs it with the server on every change.
     */
    private ToggleButton mSwitchCompat;

    /* WF自动更新开关 */
    private ToggleButton mWifiUpdateToggleButton;
    private TextView tvLoginPwd;
    private TextView btnLogout;
    private TextView tvAppVersion;
    private TextView mDeleteAccount;
    private LinearLayout mFreePayContainer;
    private TextView mFreePayText;
    private View mFreePayDividerView;
    private RelativeLayout mFreePayLayout;

    /**
     * Gesture-lock switch; updatePriberixLockView keeps it in step with the change-lock row and
     * its divider.
     */
    private ToggleButton mPriberixLockSwitchCompat;
    private LinearLayout mPriberixLockPayLayout;
    private RelativeLayout mChangeGestureLock;
    private View mChangeGestureLockDivider;

    private int pwdTypePay = UNOBTAIN_TYPE; //0:未获取到，1：已设置，2：未设置
    /**
     * Starts as UNOBTAIN_TYPE. checkLoginPwd sets it from the server's answer, and onClickLoginPwd
     * uses it to pick between re-querying, changing and setting a password.
     */
    private int pwdTypeLogin = UNOBTAIN_TYPE;   //0:未获取到，1：已设置，2：未设置
    private static final int UNOBTAIN_TYPE = 0;
    private static final int SETTING_TYPE = 1;
    private static final int UNSETTING_TYPE = 2;
    /**
     * Compared with "2" in onUserLogout: when it matches, a finished logout returns to the
     * previous page instead of opening the mine route.
     */
    private String type;

    public SettingPage(Context context)
    {
        super(context);
    }

    @Override
    public View getActionBarView()
    {
        return mActionBar;
    }

    @Override
    public void onPageInit()
    {
        super.onPageInit();

        //登录登出的管理
        UserSessionManager.getInstance().getUser().addLoginCallback(this);
        // These registrations let the page receive logout callbacks and GestureLockEvent; EventBus
        // throws if the same subscriber registers twice, so onPageInit must run once per page and
        // stay paired with onPageDestroy.
        UserManager.getInstance().addLogoutListener(this);
        EventBus.getDefault().register(this);
        //ActionBar初始化
        mActionBar.setBackListener(new CustomActionBar.BackListener()
        {
            @Override
            public void back()
            {
                backward();
            }
        });

        // For the SgTenant config the arrow is hidden and the language text takes its place,
        // pinned to the right edge with a 15dp margin; onClickLanguage also ignores taps in that
        // case.
        if (AppConfig.isSgTenant()) {
            ivLanguage.setVisibility(View.GONE);

            RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) tvLanguage.getLayoutParams();
            parentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            parentParams.rightMargin = DensityUtils.dp2px(getContext(), 15);
            tvLanguage.setLayoutParams(parentParams);
        }

        //初始化推送开关
        mSwitchCompat.setOnToggleChanged(new ToggleButton.OnToggleChangedListener()
        {
            @Override
            public void onToggle(boolean on)
            {

                // Each toggle first stores the push setting, then sends it to the server.
                PushSwitchManager.getInstance().setPushEnabled(on);
                UserManager.getInstance().updatePushStatus();
            }
        });
        // Initial state is read back from PushSwitchManager, so the switch shows the value last
        // saved by its listener.
        if (PushSwitchManager.getInstance().isPushEnabled())
        {
            mSwitchCompat.setToggleOn(true);
        }
        else
        {
            mSwitchCompat.setToggleOff(true);
        }

        /**
         *  按钮控制
         */
        //判断退出按钮是否显示
        if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
            // No user info means no session, so the logout button and the notification row are
            // both hidden.
            btnLogout.setVisibility(View.GONE);
            notification.setVisibility(View.GONE);
        }

        //手势锁是否开启
        if (UserSessionManager.getInstance().getUser().isLoggedIn() && !TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getUserInfo().patternLock))
        {
            // The && short-circuits, so patternLock is read only after isLoggedIn returns true;
            // the switch shows on only when that value is non-empty.
            mPriberixLockSwitchCompat.setToggleOn();
        }
        else
        {
            mPriberixLockSwitchCompat.setToggleOff();
        }

        /**
         *  文本显示
         */
        tvAppVersion.setText(config.AppConfig.versionName);
        // The delete-account entry follows UserManager's login state, while the checks above use
        // UserSessionManager.
        mDeleteAccount.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        checkLanguage();
    }

    /**
     * Maps the stored language index to its display name in R.array.language_select; index 1, for
     * example, shows the array's second entry. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private void checkLanguage() {
        int language = LocaleUtils.getLanguageIndex();
        Resources resources = getResources();
        String[] languageTexts = resources.getStringArray(R.array.language_select);
        tvLanguage.setText(languageTexts[language]);
    }

    /**
     * Builds one square logo view 25dp wide, loading thirdpayLogo at that same pixel size; FIT_XY
     * stretches the image to fill the square. rightMargin is in dp, so 5 gives a 5dp gap before
     * the next logo.
     */
    private ImageView createPayImageView(FreePayInfo freePayInfo, int rightMargin)
    {
        int imageViewSize = DensityUtils.dp2px(getContext(), 25);

        NetImageView imageView = new NetImageView(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageViewSize, imageViewSize);
        layoutParams.rightMargin = DensityUtils.dp2px(getContext(), rightMargin);

        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        imageView.setImageUrl(freePayInfo.thirdpayLogo, imageViewSize, imageViewSize);

        return imageView;
    }

    /** The free-pay row shows the logo of each free-pay option the user has signed. */
    private void queryFreePayInfo()
    {
        // Posts with no body. On success the container is emptied before logos are added, so
        // repeated calls from onPageDidShown replace the row instead of appending duplicates. On
        // error the logos already shown stay as they are.
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ThirdpayFreeUrls.queryFreeInfo, null, FreePayInfos.class,
            new ApiCallback<FreePayInfos>()
            {
                @Override
                public void onSuccess(FreePayInfos infos)
                {
                    mFreePayContainer.removeAllViews();
                    // One logo per entry in infos.data; an empty list leaves the row blank.
                    for (FreePayInfo info : infos.data)
                    {
                        mFreePayContainer.addView(createPayImageView(info, 5));
                    }
                }

                @Override
                public void onError(String errCode, String errMsg)
                {
                }

                @Override
                public void onLoading()
                {
                }
            });
    }

    /**
     * Runs on every show and again from onResume, so the cache size and both network queries
     * refresh each time the page comes back to the front.
     */
    @Override
    public void onPageDidShown()
    {
        super.onPageDidShown();

        //缓存大小
        tvMemory.setText(CacheUtils.getTotalCacheSize(getContext()));

        //退出登录按钮
        if (UserSessionManager.getInstance().getUser().isLoggedIn())
        {
            // false keeps the loading dialog hidden for this background refresh; only a tap on the
            // password row passes true.
            checkLoginPwd(false);
            queryFreePayInfo();
            mPriberixLockPayLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            // Logged out: the gesture-lock area is hidden, and the password row prompts the user
            // to log in in the main colour.
            mPriberixLockPayLayout.setVisibility(View.GONE);
            tvLoginPwd.setText(getContext().getString(R.string.please_login_first));
            tvLoginPwd.setTextColor(getColor(R.color.color_app_main));
        }
    }

    /**
     * Removes the three registrations made in onPageInit, so the managers and EventBus stop
     * calling this page.
     */
    @Override
    public void onPageDestroy()
    {
        super.onPageDestroy();
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        UserManager.getInstance().removeLogoutListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-runs the show logic so rows that depend on login state update after the user returns
        // from the password or free-pay pages.
        this.onPageDidShown();
    }

    /**
     * Does nothing when the size label is blank. With media permissions already held it clears at
     * once; otherwise it asks for them and clears only in the grant callback, so a denial leaves
     * the cache untouched. Afterwards the label is set to the literal "0.00K" rather than re-read
     * from CacheUtils.
     */
    public void onCleanCacheClick()
    {
        //缓存为空时不做操作
        if(StringHelper.isBlank(tvMemory.getText().toString()))
        {
            return;
        }

        if (PermissionHelper.hasPermissions(getContext(), PermissionHelper.getMediaPermissions()))
        {
            //清除所有缓存
            CacheUtils.clearAllCache(getContext());

            showSuccessToast(getString(R.string.clean_cache_sucess_notice));
            tvMemory.setText("0.00K");
        }
        else
        {
            PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback()
            {
                @Override
                public void onPermissionSuccess(List<String> grantedList)
                {
                    //清除所有缓存
                    CacheUtils.clearAllCache(getContext());

                    showSuccessToast(getString(R.string.clean_cache_sucess_notice));
                    tvMemory.setText("0.00K");
                }

                @Override
                public void onPermissionFail(List<String> deeniedList)
                {
                }
            }, PermissionHelper.getMediaPermissions());
        }
    }

    private void onClickAbout()
    {
        forward("app://DMAboutPage");
    }

    /**
     * Logged-in users go to the free-pay signing page and others are sent to login; in both cases
     * a LogoutTask with the label "小额免密" is then run.
     */
    public void onClickFreePay()
    {
        if(UserSessionManager.getInstance().getUser().isLoggedIn())
        {
            getNavigator().forward("app://DMFreePaySignPage");
        }
        else
        {
            UserSessionManager.getInstance().getUser().login();
        }

        new LogoutTask(getContext(), SettingPage.this, "小额免密").execute();
    }

    /**
     * SgTenant config ignores the tap, in line with the arrow hidden in onPageInit.
     */
    public void onClickLanguage() {
        if (AppConfig.isSgTenant()) {
            return;
        }
        forward("app://DMLanguageSelectPage");
    }

    /**
     * Not logged in starts login. Otherwise the choice follows the cached pwdTypeLogin: when it is
     * unknown, the state is queried again with the loading dialog, and the user has to tap again
     * once the answer arrives.
     */
    private void onClickLoginPwd()
    {
        if (UserSessionManager.getInstance().getUser().isLoggedIn())
        {
            switch (this.pwdTypeLogin)
            {
                case UNOBTAIN_TYPE: //0:未获取到，
                    checkLoginPwd(true);
                    break;
                case SETTING_TYPE: //1：已设置
                    // Both routes open ForgetPasswordPage; only the mTitle parameter differs, set
                    // to the change title here and to the set title in the unset case.
                    getNavigator().forward("app://ForgetPasswordPage?mTitle=" + getString(R.string.title_passwordchange));
                    break;
                case UNSETTING_TYPE: //2：未设置
                    getNavigator().forward("app://ForgetPasswordPage?mTitle=" + getString(R.string.set_pwd));
                    break;
                default:
                    break;
            }
        }
        else
        {
            UserSessionManager.getInstance().getUser().login();
        }
    }

    /**
     * Reads hasPassword from the server. 0 marks the row as unset in the main colour with
     * UNSETTING_TYPE; 1 marks it as modifiable in the secondary colour with SETTING_TYPE. Any
     * other value changes neither the row nor pwdTypeLogin.
     */
    private void checkLoginPwd(boolean isShowTransparentDialog)
    {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.PassportPasswordUrls.checkPassword, null, PasswordCheckHasPwd.class,
            new ApiCallback<PasswordCheckHasPwd>()
            {
                @Override
                public void onSuccess(PasswordCheckHasPwd checkPwd)
                {
                    // Dismissed on both success and error, even when onLoading did not show the
                    // dialog.
                    dismissLoadingDialog();

                    switch (checkPwd.hasPassword)
                    {
                        case 0:  //未设置
                            tvLoginPwd.setText(getContext().getString(R.string.setting_unset));
                            tvLoginPwd.setTextColor(getColor(R.color.color_app_main));
                            pwdTypeLogin = UNSETTING_TYPE;
                            break;
                        case 1:  //设置
                            tvLoginPwd.setText(getContext().getString(R.string.modify));
                            tvLoginPwd.setTextColor(getColor(R.color.color_title_secondary));
                            pwdTypeLogin = SETTING_TYPE;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(String errCode, String errMsg)
                {
                    // The server message is shown as a toast, also during the silent refresh from
                    // onPageDidShown.
                    dismissLoadingDialog();
                    showAlertToast(errMsg);
                }

                @Override
                public void onLoading()
                {
                    // isShowTransparentDialog decides whether the blocking dialog appears while
                    // the request runs.
                    if(isShowTransparentDialog)
                    {
                        showLoadingDialog();
                    }
                }
            });
    }


    private void onClickNotification()
    {
        forward("app://DMNotificationPage");
    }

    /**
     * Asks the navigation bridge held by CookieSyncHelper to reload its page; no confirmation is
     * shown here.
     */
    private void onDeleteAccount() {
        CookieSyncHelper.getInstance().getNavigationBridge().reloadPage();
    }

    /**
     * MAIN thread mode lets the handler change views directly. Action states 0, 1 and 2 are
     * handled the same way: the switch and the change-lock row follow result, and any non-empty
     * message is shown as a toast. Other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GestureLockEvent gestureLockEvent)
    {
        switch (gestureLockEvent.actionState)
        {
            case 0:
            case 1:
            case 2:
                updatePriberixLockView(gestureLockEvent.result);
                if (!TextUtils.isEmpty(gestureLockEvent.message))
                {
                    showAlertToast(gestureLockEvent.message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The change-gesture row and its divider are visible only while the lock is on, so both must
     * change together with the switch.
     */
    private void updatePriberixLockView(boolean status)
    {
        if (status)
        {
            mPriberixLockSwitchCompat.setToggleOn();

            mChangeGestureLockDivider.setVisibility(View.VISIBLE);
            mChangeGestureLock.setVisibility(View.VISIBLE);
        }
        else
        {
            mPriberixLockSwitchCompat.setToggleOff();

            mChangeGestureLockDivider.setVisibility(View.GONE);
            mChangeGestureLock.setVisibility(View.GONE);

        }
    }

    /**
     * Cancel only closes the dialog. Confirm closes it, calls logout(1) on the session user, then
     * runs LogoutTask with the logout button's text. The outcome arrives through the callbacks
     * this page registered in onPageInit.
     */
    public void onLogout()
    {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.login_out_tip));
        dialog.setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButtonColor(getResources().getColor(R.color.color_app_main));
        dialog.setPositiveButton(getContext().getString(R.string.login_out), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                UserSessionManager.getInstance().getUser().logout(1);
                new LogoutTask(getContext(), SettingPage.this, btnLogout.getText().toString()).execute();
            }
        });
        dialog.show();
    }

    public void onUserLoginInProgress()
    {
    }

    public void onUserLogin(UserInfoPo userInfo)
    {
    }

    public void onUserLoginFailed(int errorCode, String errorMsg)
    {
    }

    /**
     * Shows the loading dialog while logout runs; onUserLogout and onUserLogoutFailed dismiss it.
     */
    public void onUserLogoutInProgress()
    {
        showLoadingDialog();
    }

    /**
     * A type of "2" returns to the previous page. Otherwise the page jumps to the mine route with
     * islogout=true, but only when the stored clearAccountInfo value is empty; if that value is
     * set, the page stays where it is.
     */
    public void onUserLogout()
    {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            backward();
        } else if (TextUtils.isEmpty(GAStorage.getInstance().get("clearAccountInfo"))) {
            navigator.forward("app://mine?@animate=null" +
                    "&@jump=true&islogout=true");
        }
    }

    /**
     * On failure the error message is shown and the page stays open.
     */
    public void onUserLogoutFailed(int errorCode, String errorMsg)
    {
        dismissLoadingDialog();

        showAlertToast(errorMsg);
    }
}
