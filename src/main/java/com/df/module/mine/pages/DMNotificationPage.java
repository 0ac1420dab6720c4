/*
 * Keeps two switches in step with the push blacklist held by PushNotifyManager. onPageInit
 * registers this page as a listener and asks for the blacklist, and the manager answers through
 * the PushNotifyListener callbacks. Each flip of a switch by the user saves that type's new state.
 * The listener is removed in onPageDestroy, so answers that arrive later no longer reach the page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import app.member.PushNotifyManager;
import notification.PushNotifyListener;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.PushNotifyResult;

/**
 * Notification settings: SMS and phone-call notifications, each on unless its type is on the
 * user's blacklist. Turning one off or on saves the blacklist through PushNotifyManager.
 */
public class DMNotificationPage extends BasePage implements PushNotifyListener {

    private CustomActionBar mCustomActionBar;
    private Switch mSmsSwitch;
    private Switch mCallSwitch;
    /** True while the switches are set from the server's answer, so that no save is sent. */
    private boolean mUpdating;

    public DMNotificationPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setTitle(getContext().getString(R.string.setting_notification));
        mCustomActionBar.setBackListener(() -> backward());
        // These listeners also fire when onQuerySuccess sets the switches, which is why save
        // checks mUpdating first.
        mSmsSwitch.setOnCheckedChangeListener((button, checked) -> save(button, PushNotifyManager.TYPE_SMS, checked));
        mCallSwitch.setOnCheckedChangeListener((button, checked) -> save(button, PushNotifyManager.TYPE_CALL, checked));
        // Registering before the query makes sure its answer is delivered here.
        PushNotifyManager.getInstance().addListener(this);
        PushNotifyManager.getInstance().queryBlacklist();
    }

    @Override
    public void onPageDestroy() {
        PushNotifyManager.getInstance().removeListener(this);
        super.onPageDestroy();
    }

    private void save(CompoundButton button, int type, boolean checked) {
        if (!mUpdating) {
            PushNotifyManager.getInstance().saveBlacklist(type, checked ? PushNotifyManager.ON_VALUE : PushNotifyManager.OFF_VALUE);
        }
    }

    @Override
    public void onLoading() {
        // The loading dialog is shown for both the query and each save; every other callback
        // dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        dismissLoadingDialog();
        showAlertToast(errorMsg);
    }

    @Override
    public void onQuerySuccess(PushNotifyResult result) {
        dismissLoadingDialog();
        mUpdating = true;
        // A type is on unless the blacklist names it, and a null result or null list turns both
        // on. For example, blacklistTypes holding only TYPE_SMS leaves SMS off and calls on.
        mSmsSwitch.setChecked(result == null || result.blacklistTypes == null || !result.blacklistTypes.contains(PushNotifyManager.TYPE_SMS));
        mCallSwitch.setChecked(result == null || result.blacklistTypes == null || !result.blacklistTypes.contains(PushNotifyManager.TYPE_CALL));
        mUpdating = false;
    }

    @Override
    public void onUpdateSuccess(int type, String disableOrEnable) {
        dismissLoadingDialog();
        showSuccessToast(getContext().getString(R.string.save_success));
    }
}
