package com.priberix.ganetwork.http.ssl;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factories that verify servers against the device's trusted authorities.
 */
public class GASslSocketFactory {

    private static X509TrustManager sTrustManager;

    /** The device's trust manager. */
    public static synchronized X509TrustManager getX509TrustManager() {
        if (sTrustManager == null) {
            sTrustManager = GATrustCert.systemTrustManager();
        }
        return sTrustManager;
    }

    /** A TLS socket factory for the payment requests, checked by {@link #getX509TrustManager()}. */
    public static SSLSocketFactory getSSLSocketFactoryForPay() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{getX509TrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("TLS is not available", e);
        }
    }
}
