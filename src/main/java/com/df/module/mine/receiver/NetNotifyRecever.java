/*
 * Listens for connectivity-change broadcasts and ignores any other action or a null intent. On a
 * change it clears the cart page's network-noticed flag and asks NetworkInfoUtil to refresh.
 */
package com.df.module.mine.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.NetworkInfoUtil;

import config.AppConfigHolder;

public class NetNotifyRecever extends BroadcastReceiver {
    public static final String TAG = "NetNotifyRecever";
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    @Override
    public void onReceive(Context context, Intent intent) {

        // status message is built but not output
        new StringBuilder().append("NetNotifyRecever网络状态").append(NetworkInfoUtil.getNetworkType(context));

        // The action is checked before any state is touched, so a broadcast with any other action
        // leaves the flag and NetworkInfoUtil alone.
        if (intent ==null||!TextUtils.equals(intent.getAction(),CONNECTIVITY_CHANGE_ACTION)) {
            return;
        }
        AppConfigHolder.getInstance().getCartPageView().setNetworkNoticed(false);
        NetworkInfoUtil.refresh();
    }


}
