/*
 * Holds a nested host name verifier built from a set of pin strings. It reaches its result through
 * the platform default verifier, so a host passes exactly when default HTTPS verification passes
 * it.
 */
package com.norrinix.ld.sdk.support;

import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SslConfigurator {

    public static final class PinnedHostnameVerifier implements HostnameVerifier {
        public final Set<String> pins;

        public PinnedHostnameVerifier(Set<String> pins) {
            this.pins = pins;
        }

        // Checks the host name with the platform's default host name verifier.
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
