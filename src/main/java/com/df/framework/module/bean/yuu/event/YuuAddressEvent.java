/*
 * Event carrying a jump type (add address or manage addresses) and a page URL. Before storing the
 * URL, the constructor appends the URL parameters from AppConfigHolder's cart page view.
 */
package com.df.framework.module.bean.yuu.event;

import android.text.TextUtils;

import com.df.framework.module.event.BaseEvent;

import config.AppConfigHolder;

public class YuuAddressEvent extends BaseEvent {

    private static final String TAG = "YuuAddressEvent";
    public static final int TYPE_JUMP_YUU_ADDRESS_ADD = 0;
    public static final int TYPE_JUMP_YUU_ADDRESS_MANAGER = 1;

    public int jumpType;
    public String jumpPageUrl;

    public YuuAddressEvent(int jumpType, String jumpPageUrl_) {
        // 加上app相关信息发到h5，比如:版本、系统、渠道等
        String urlAppendParamStr = AppConfigHolder.getInstance().getCartPageView().getUrlAppendParams();
        String jumpPageUrl = jumpPageUrl_;
        // Appends only when both strings are non-empty, so a null URL stays null. For example,
        // "page?x=1" with "v=2" becomes "page?x=1&v=2", and "page" becomes "page?v=2".
        if (!TextUtils.isEmpty(jumpPageUrl) && !TextUtils.isEmpty(urlAppendParamStr)) {
            if (jumpPageUrl.contains("?")) {
                jumpPageUrl = jumpPageUrl + "&";
            } else {
                jumpPageUrl = jumpPageUrl + "?";
            }
            jumpPageUrl = jumpPageUrl + urlAppendParamStr;
        }

        this.jumpType = jumpType;
        this.jumpPageUrl = jumpPageUrl;
        StringBuilder logStr = new StringBuilder();
        logStr.append("jumpPageUrl == ").append(this.jumpPageUrl);
    }
}
