/*
 * Tracks connectivity changes and announces them on the default EventBus. A single receiver lives
 * in a static field, shared by register and unregister. On each connectivity broadcast it walks
 * every network the ConnectivityManager reports and sums a status code: 1 for a disconnected
 * mobile network, 2 for a connected mobile network and 4 for any WiFi network. It then posts that
 * sum as a NetWorkChangedEvent. getNetworkStateText turns a posted code into a hint string for
 * display.
 */
package com.df.framework.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.df.framework.module.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态监听工具
 */
public class NetWorkChangedUtils {
    /**
     * Codes are sums of per-network weights, so WiFi (4) plus connected mobile (2) gives
     * STATE_ALL_CONNECTED (6).
     */
    public static final int STATE_ALL_DISCONNECTED = 0;
    public static final int STATE_MOBILE_CONNECTED = 2;
    public static final int STATE_WIFI_CONNECTED = 4;
    public static final int STATE_ALL_CONNECTED = 6;

    /**
     * Any value other than 6, 5, 4 or 2 falls back to the both-disconnected text. This includes 0 and
     * any other sum.
     */
    public static String getNetworkStateText(int type) {
        String hint = "WIFI已断开,移动数据已断开";
        switch (type) {
            case STATE_ALL_CONNECTED:
                hint = "WIFI已连接,移动数据已连接";
                break;
            // 5 is WiFi (4) plus a mobile network that is present but not connected (1), so it
            // shows the same hint as WiFi alone.
            case 5:
            case STATE_WIFI_CONNECTED:
                hint = "WIFI已连接,移动数据已断开";
                break;
            case STATE_MOBILE_CONNECTED:
                hint = "WIFI已断开,移动数据已连接";
                break;
        }
        return hint;
    }

    public static class NetWorkChangedEvent extends BaseEvent {
        public int type;

        public NetWorkChangedEvent(int type) {
            this.type = type;
        }
    }

    /**
     * Created lazily by registerNetWorkReceiver and cleared by unregisterNetWorkReceiver, so the
     * same instance is passed to both Context calls.
     */
    public static NetWorkChangedReceiver receiver;

    public static class NetWorkChangedReceiver extends BroadcastReceiver {
        public final String tag = "NetworkChangedReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Starting at 0 means a missing ConnectivityManager or an empty network list still
            // posts the all-disconnected code.
            int status = STATE_ALL_DISCONNECTED;
            if (connectivity != null) {
                Network[] networks = connectivity.getAllNetworks();
                NetworkInfo networkInfo;
                if (null != networks) {
                    // 移动数据未连接 +1，移动数据已连接 +2，WIFI +4
                    for (int i = 0; i < networks.length; i++) {
                        networkInfo = connectivity.getNetworkInfo(networks[i]);
                        if (networkInfo != null) {
                            // The two mobile checks are exclusive, so each mobile network adds
                            // either 1 or 2, never both.
                            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && !networkInfo.isConnected()) {
                                status += 1;
                            }
                            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected()) {
                                status += 2;
                            }
                            // WiFi adds 4 whether or not it is connected; for example, WiFi plus
                            // an idle mobile network posts 4 + 1 = 5.
                            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                status += 4;
                            }
                        }
                    }
                }
            }
            // An event is posted on every broadcast, even when the code is unchanged from the last
            // one.
            EventBus.getDefault().post(new NetWorkChangedEvent(status));
        }
    }

    /**
     * 注册监听
     */
    public static void registerNetWorkReceiver(Context context) {
        // An existing receiver is reused, so a second call registers the same instance again
        // rather than creating a new one.
        if (receiver == null) {
            receiver = new NetWorkChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    /**
     * 注销监听
     */
    public static void unregisterNetWorkReceiver(Context context) {
        if (receiver == null) {
            return;
        }
        // Exceptions from unregistering are swallowed, and the field is still cleared, so the next
        // register builds a fresh receiver.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
        receiver = null;
    }

}
