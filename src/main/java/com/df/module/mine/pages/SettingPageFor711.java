/*
 * A reduced settings screen with a language label, cache size, push toggle, and actions for
 * language, cache clearing, unlinking and account deletion. onPageInit wires the back button,
 * shows the current language name and binds the toggle to the stored push flag. Before each show
 * the page asks PushNotifyManager to query its blacklist, and after each show it refreshes the
 * cache size. No listeners or EventBus subscriptions are registered, so the destroy and resume
 * hooks only call the base class.
 */
package com.df.module.mine.pages;

import app.member.AnfieldLinkManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.mine.R;

import app.member.PushNotifyManager;

import app.util.LocaleUtils;
import app.member.UserManager;
import app.util.PermissionHelper;

import java.util.List;

import push.PushSwitchManager;

import app.util2.CacheUtils;

import app.text.StringHelper;

import app.language.LanguageDialog;

import cookie.CookieSyncHelper;

public class SettingPageFor711 extends BasePage
{
    private static final String TAG = "SettingPage";

    /* ACTION_BAR */
    private CustomActionBar mActionBar;

    private TextView tvYuuid;
    private TextView tvCacheSize;
    private TextView tvLanguage;
    private ImageView ivLanguage;
    /**
     * Drives the stored push setting: each change saves the flag through PushSwitchManager and
     * then calls updatePushStatus, as SettingPage's push switch does.
     */
    private ToggleButton mSmartLoadingToggle;

    public SettingPageFor711(Context context)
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

        // ActionBar初始化
        mActionBar.setBackListener(new CustomActionBar.BackListener()
        {
            @Override
            public void back()
            {
                backward();
            }
        });

        checkLanguage();

        mSmartLoadingToggle.setOnToggleChanged(new ToggleButton.OnToggleChangedListener()
        {
            @Override
            public void onToggle(boolean on)
            {
                PushSwitchManager.getInstance().setPushEnabled(on);
                UserManager.getInstance().updatePushStatus();
            }
        });
        // Initial switch state is read back from the stored push flag.
        if (PushSwitchManager.getInstance().isPushEnabled())
        {
            mSmartLoadingToggle.setToggleOn(true);
        }
        else
        {
            mSmartLoadingToggle.setToggleOff(true);
        }
    }

    /**
     * Looks up the display name for the stored language index in R.array.language_select; an index
     * outside the array throws.
     */
    private void checkLanguage() {
        int language = LocaleUtils.getLanguageIndex();
        Resources resources = getResources();
        String[] languageTexts = resources.getStringArray(R.array.language_select);
        tvLanguage.setText(languageTexts[language]);
    }

    @Override
    public void onPageWillBeShown()
    {
        super.onPageWillBeShown();
        // Runs before each show, ahead of the cache-size refresh in onPageDidShown.
        PushNotifyManager.getInstance().queryBlacklist();
    }

    @Override
    public void onPageDidShown()
    {
        super.onPageDidShown();

        //缓存大小
        tvCacheSize.setText(CacheUtils.getTotalCacheSize(getContext()));
    }

    @Override
    public void onPageDestroy()
    {
        super.onPageDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Same flow as SettingPage: a blank label means nothing is done. Otherwise the cache is
     * cleared at once when media permissions are held, or after they are granted; a denial does
     * nothing. The label is then set to "0.00K".
     */
    public void onCleanCacheClick()
    {
        //缓存为空时不做操作
        if(StringHelper.isBlank(tvCacheSize.getText().toString()))
        {
            return;
        }

        if (PermissionHelper.hasPermissions(getContext(), PermissionHelper.getMediaPermissions()))
        {
            //清除所有缓存
            CacheUtils.clearAllCache(getContext());

            showSuccessToast(getString(R.string.clean_cache_sucess_notice));
            tvCacheSize.setText("0.00K");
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
                    tvCacheSize.setText("0.00K");
                }

                @Override
                public void onPermissionFail(List<String> deeniedList)
                {
                }
            }, PermissionHelper.getMediaPermissions());
        }
    }

    /**
     * The SgTenant config ignores the tap; otherwise a LanguageDialog is opened with the activity
     * and tvLanguage.
     */
    private void onLanguageClick() {
        if (AppConfig.isSgTenant()) {
            return;
        }
        new LanguageDialog(getContext(), baseActivity, tvLanguage).show();
    }

    public void onUnlinkYuuClick()
    {
        // The page closes through backward() when the unbind dialog calls back, whatever result it
        // passes.
        AnfieldLinkManager.getInstance().showUnbindDialog(getContext(), result -> backward());
    }

    /**
     * Reloads the page held by CookieSyncHelper's navigation bridge, as
     * SettingPage.onDeleteAccount does.
     */
    public void onDeleteAccountClick() {
        CookieSyncHelper.getInstance().getNavigationBridge().reloadPage();
    }
}
