/*
 * Reloads DSNetwortManager's network data each time the system's connectivity broadcast arrives. A
 * single receiver is kept in a static field and registered on the application context, so it is
 * not tied to the lifetime of whichever caller's context registered it.
 */
package com.priberix.dns.dnscache.netw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.priberix.gadns.network.DSNetwortManager;

/**
 * Refreshes the HTTPDNS network state ({@link DSNetwortManager#initNetworkData()}) whenever
 * connectivity changes.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private static NetworkStateReceiver sReceiver;

    /** Registers the receiver once, on the application context. */
    public static synchronized void register(Context context) {
        // Repeat calls return here, so register adds at most one receiver.
        if (sReceiver != null) {
            return;
        }
        sReceiver = new NetworkStateReceiver();
        context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked because onReceive runs for any intent delivered to this receiver.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            DSNetwortManager.INSTANCE.initNetworkData();
        }
    }
}
