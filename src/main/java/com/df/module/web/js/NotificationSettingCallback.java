/*
 * Receives the result of the check-in reminder submission started by
 * DMWebBridge.signInNotificationSetting. It answers H5 by posting NotificationSettingSuccess or
 * NotificationSettingFailure to the bridge's WebView. The fields hold the bridge, the JS callback
 * name and the requested switch state for those runnables to read; onLoading does nothing.
 */
package com.df.module.web.js;

import com.df.framework.network.http.BasePo;

import app.network.ApiCallback;

/**
 * 签到通知提醒回调
 */
public class NotificationSettingCallback implements ApiCallback<BasePo> {
    public final DMWebBridge bridge;
    public final String callback;
    public final int onOff;

    public NotificationSettingCallback(DMWebBridge bridge, String callback, int onOff) {
        this.bridge = bridge;
        this.callback = callback;
        this.onOff = onOff;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(BasePo response) {
        DMWebBridge.getWebView(bridge).post(new NotificationSettingSuccess(this));
    }

    @Override
    public void onError(String errorId, String errorMsg) {
        DMWebBridge.getWebView(bridge).post(new NotificationSettingFailure(this));
    }
}
