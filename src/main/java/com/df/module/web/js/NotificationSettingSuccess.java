/*
 * Posted after a successful submission; calls the JS callback with the requested onOff unchanged.
 * When onOff is 1, it also shows a fixed success toast using the bridge's context. It runs on the
 * WebView's thread because NotificationSettingCallback posts it there.
 */
package com.df.module.web.js;

import android.widget.Toast;

import app.ui.toast.CommonToast;

/**
 * 签到提醒设置成功后回调 H5
 */
public class NotificationSettingSuccess implements Runnable {
    private final NotificationSettingCallback settingCallback;

    public NotificationSettingSuccess(NotificationSettingCallback settingCallback){
        this.settingCallback = settingCallback;
    }
    @Override
    public void run() {
        DMWebBridge.getWebView(settingCallback.bridge).loadUrl("javascript:" + settingCallback.callback + "(" + settingCallback.onOff + ")");
        if(settingCallback.onOff == 1){
            CommonToast.showSuccess(DMWebBridge.getContext(settingCallback.bridge),
                    "\u5f00\u542f\u6210\u529f\n\u5173\u95ed\u901a\u77e5\u3001\u7f51\u7edc\u5dee\u4f1a\u65e0\u6cd5\u63d0\u9192\u54e6",
                    Toast.LENGTH_SHORT );
        }
    }
}
