package com.priberix.image.okhttp;

import com.priberix.ganetwork.http.ssl.GAHostVerifier;
import com.priberix.ganetwork.http.ssl.GASslSocketFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS settings of the image client: the platform's trust store and host check.
 */
public class HttpsHelper {

    public static SSLSocketFactory getSSLSocketFactory() {
        return GASslSocketFactory.getSSLSocketFactoryForPay();
    }

    public static X509TrustManager getX509TrustManager() {
        return GASslSocketFactory.getX509TrustManager();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new GAHostVerifier();
    }
}
