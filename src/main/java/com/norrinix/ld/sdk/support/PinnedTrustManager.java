/*
 * Accepts a server chain only when a certificate's hash matches one of a set of pins. It accepts
 * client chains without checks and names no accepted issuers.
 */
package com.norrinix.ld.sdk.support;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    /**
     * Entries must be lowercase hex, since the computed hash is lowercased before lookup.
     */
    public final Set pins;

    public PinnedTrustManager(Set pins) {
        this.pins = pins;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    // Trusts the chain when the SHA-256 hash of one of its certificates is one of the pins
    // and every certificate below that one is signed by the certificate that follows it.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("X509Certificate is null or empty");
        }
        try {
            for (int i = 0; i < chain.length; i++) {
                Certificate certificate = chain[i];
                // Hashes each certificate's encoded form with a new SHA-256 digest.
                String hash = DeviceInfo.toHex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded())).toLowerCase();
                if (this.pins.contains(hash)) {
                    return;
                }
                if (i + 1 < chain.length) {
                    // A bad signature throws and ends the walk; for leaf, intermediate and root
                    // with only root pinned, leaf is verified by intermediate's key and
                    // intermediate by root's, then root matches.
                    certificate.verify(chain[i + 1].getPublicKey());
                }
            }
            // Reached when no certificate's hash is pinned.
            throw new CertificateException("Trust  certification not found");
        }
        catch (Exception e) {
            Logger.logError("checkServerTrusted", e);
            // The catch also takes the exception thrown above, so callers get it wrapped in a new
            // CertificateException.
            throw new CertificateException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
