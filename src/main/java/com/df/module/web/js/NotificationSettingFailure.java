/*
 * Posted after a failed submission; calls the JS callback with the opposite switch state, so onOff
 * 0 gives 1 and any other value gives 0.
 */
package com.df.module.web.js;

/**
 * 签到提醒设置失败后将开关状态回滚给 H5
 */
public class NotificationSettingFailure implements Runnable {
    private final NotificationSettingCallback settingCallback;

    public NotificationSettingFailure(NotificationSettingCallback notificationSettingCallback) {
        this.settingCallback = notificationSettingCallback;
    }

    @Override
    public void run() {
        DMWebBridge.getWebView(settingCallback.bridge).loadUrl("javascript:" + settingCallback.callback + "(" + (settingCallback.onOff == 0 ? 1 : 0) + ")");
    }
}
