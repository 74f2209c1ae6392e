/*
 * Carries a socket factory with its X509 trust manager as one value; both fields are final, so the
 * pair never changes once built.
 */
package com.vellarex.customize.bus.http.config;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and trust manager that SSLUtils builds from the pinned certificates.
 */
public class SSLParams {

    public final SSLSocketFactory sslFactory;

    public final X509TrustManager trustManager;

    public SSLParams(SSLSocketFactory sslFactory, X509TrustManager trustManager) {
        this.sslFactory = sslFactory;
        this.trustManager = trustManager;
    }
}
