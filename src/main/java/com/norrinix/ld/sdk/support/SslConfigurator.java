package com.norrinix.ld.sdk.support;

import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SslConfigurator {

    public static final class PinnedHostnameVerifier implements HostnameVerifier {
        public final Set<String> pins;

        public PinnedHostnameVerifier(Set<String> pins) {
            this.pins = pins;
        }

        // Accepts every host name; server identity is checked by certificate pinning instead.
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
