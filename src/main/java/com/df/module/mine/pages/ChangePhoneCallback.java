/*
 * Handles the server response to a phone-number change for DMChangeNewPhonePage. Loading and error
 * states go straight to the page. On success the change finishes at once, unless the session user
 * has a push token; in that case the new phone is first sent to PushNotifyManager, and
 * ChangePhoneVerifyCallback finishes the change.
 */
package com.df.module.mine.pages;

import android.widget.Toast;

import com.df.framework.network.http.BasePo;

import app.UserSessionManager;

import app.member.PushNotifyManager;

import app.network.ApiCallback;

public class ChangePhoneCallback implements ApiCallback<BasePo> {

    /**
     * ChangePhoneVerifyCallback reaches the page and the phone through these fields.
     */
    public final DMChangeNewPhonePage page;
    public final String phone;

    public ChangePhoneCallback(DMChangeNewPhonePage page, String phone) {
        this.page = page;
        this.phone = phone;
    }

    @Override
    public void onSuccess(BasePo response) {
        if (UserSessionManager.getInstance().getUser().getPushToken() == null) {
            page.onChangePhoneSuccess(response.result, phone);
            return;
        }

        PushNotifyManager.getInstance().updatePhoneNumber(phone, new ChangePhoneVerifyCallback(this, response));
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        page.dismissLoadingDialog();
        page.showAlertToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoading() {
        page.showLoadingDialog();
    }
}
