// Stand-in for Tencent HTTPDNS (not served by any registry): the resolver set up at app start. No HTTPDNS
// service is reachable from this build, so names are resolved by the system resolver.
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * HTTPDNS resolver. The HTTPDNS service is unreachable here, so a lookup goes to the system
 * resolver ({@link InetAddress}).
 */
public class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private Context mContext;
    private int mTimeoutMs;

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String dnsId, String dnsKey, boolean debug, int timeoutMs) {
        mContext = context;
        mTimeoutMs = timeoutMs;
    }

    /** The addresses of domain separated by ';', or "0" when it does not resolve. */
    public String getAddrByName(String domain) {
        try {
            StringBuilder addresses = new StringBuilder();
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (addresses.length() > 0) {
                    addresses.append(';');
                }
                addresses.append(address.getHostAddress());
            }
            return addresses.toString();
        } catch (UnknownHostException e) {
            return "0";
        }
    }
}
