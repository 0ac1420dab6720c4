/*
 * OkHttp DNS resolver that uses the value DSCache returns for a host name. It falls back to the
 * system resolver when DSCache is not initialised, the lookup throws, or the value is empty.
 */
package com.priberix.ganetwork.http.dns;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.priberix.gadns.DSCache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import org.jetbrains.annotations.NotNull;

@Keep
public class GADnsHanlder implements Dns {


    public GADnsHanlder() {

    }

    @NotNull
    @Override
    public List<InetAddress> lookup(@NotNull String hostname) throws UnknownHostException {
        if (!DSCache.INSTANCE.isInitNDS()) {
            return Dns.SYSTEM.lookup(hostname);
        }

        String ip = "";
        try {
            ip = DSCache.INSTANCE.getDominInfo(hostname);
        } catch (Exception e) {
            // fall back to the system resolver below
        }
        if (!TextUtils.isEmpty(ip)) {
            // If the cached value is an IP literal, getAllByName parses it without a network
            // lookup; a host name would be resolved again by the system.
            return Arrays.asList(InetAddress.getAllByName(ip));
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
