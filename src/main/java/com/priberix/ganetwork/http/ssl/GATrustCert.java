/*
 * Implements an X509TrustManager that forwards each client check, server check and accepted-issuer
 * query to one delegate taken from GASslSocketFactory when the object is built. The static
 * systemTrustManager helper builds such a delegate from the platform's default TrustManagerFactory
 * instead.
 */
package com.priberix.ganetwork.http.ssl;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificates against the device's trusted certificate authorities.
 */
public class GATrustCert implements X509TrustManager {

    /**
     * Fetched once per instance at construction; every override below relies on it being non-null.
     */
    private final X509TrustManager mDefault = GASslSocketFactory.getX509TrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefault.getAcceptedIssuers();
    }

    static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default set of CA
            // certificates.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found; a factory offering none falls through to
            // the exception at the end.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Any lookup or init failure is wrapped, so callers only see IllegalStateException.
            throw new IllegalStateException("No system trust manager", e);
        }
        throw new IllegalStateException("No system trust manager");
    }
}
