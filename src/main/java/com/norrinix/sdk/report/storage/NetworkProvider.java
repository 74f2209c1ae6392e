/*
 * Makes blocking HTTP GET and POST requests for HttpBufferedProvider and reads the whole response
 * body into memory. For an HTTPS URL, when QHConfig supplies certificate fingerprints, the
 * connection gets its own trust manager and hostname verifier. Both accept a server only if a
 * SHA-256 fingerprint from its chain is in that set; otherwise the platform's default TLS checks
 * apply. The result carries the status code and body bytes, and getError is always null.
 */
package com.norrinix.sdk.report.storage;

import com.norrinix.sdk.report.HttpBufferedProvider;
import com.norrinix.sdk.report.HttpBufferedResponse;
import com.norrinix.sdk.report.QHConfig;

import java.io.Closeable;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class NetworkProvider implements HttpBufferedProvider {

    @Override
    public HttpBufferedResponse doGet(String url, Map<String, String> headers)
            throws Exception {
        return doRequest(url, "GET", headers, null);
    }

    @Override
    public HttpBufferedResponse doPost(String url,
                                       Map<String, String> headers, byte[] content)
            throws Exception {
        return doRequest(url, "POST", headers, content);
    }

    private HttpBufferedResponse doRequest(final String url, String method,
                                           Map<String, String> headers, byte[] content) throws Exception {
        // openConnection does not connect yet, so all settings below must be made before the
        // output stream or response code is requested.
        final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) {
            for (String key : headers.keySet()) {
                conn.setRequestProperty(key, headers.get(key));

            }
        }

        // handle: Connect Timed Out
        conn.setConnectTimeout(45000);// 45s

        // handle: Read Timed Out
        conn.setReadTimeout(60000);// 60s
        conn.setAllowUserInteraction(false);
        // Redirects are not followed, so a 3xx status reaches the caller as is.
        conn.setInstanceFollowRedirects(false);

        conn.setRequestMethod(method);
        conn.setUseCaches(false);
        conn.setDoInput(true);

        byte[] response = null;

        // Copied into a HashSet, so the trust manager and hostname verifier query one fixed set
        // for this request.
        final Set<String> authCerts = new HashSet<String>(QHConfig.getSSLAuthCerts());
        // Pinning applies only to HTTPS with at least one configured fingerprint. If setup fails,
        // the error is logged and the connection keeps its default SSL settings.
        if (conn instanceof HttpsURLConnection && !authCerts.isEmpty()) {
            final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) conn;
            try {
                TrustManager[] tm = {new X509TrustManager() {

                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        if (chain == null || chain.length == 0) {
                            throw new CertificateException("X509Certificate is null or empty");
                        }
                        try {
                            // The chain is walked from the leaf outward. The check passes at the
                            // first pinned certificate that is linked to the leaf by valid
                            // signatures.
                            for (int i = 0; i < chain.length; i++) {
                                String fingerPrint = sha256Fingerprint(chain[i]);
                                if (authCerts.contains(fingerPrint) && isChainSignedUpTo(chain, i)) {
                                    return;
                                }
                            }
                            throw new CertificateException("Trust  certification not found");
                        } catch (Exception e) {
                            CommonUtil.logError("DefaultBufferedHttpProvider", "", e);
                            throw new CertificateException(e);
                        }

                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }};
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Only the custom trust manager is installed, so checkServerTrusted alone decides
                // server trust.
                sslContext.init(null, tm, new SecureRandom());
                httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                PinnedHostnameVerifier pinnedHostnameVerifier = new PinnedHostnameVerifier(authCerts);
                httpsURLConnection.setHostnameVerifier(pinnedHostnameVerifier);
            } catch (Exception e) {
                CommonUtil.logError("DefaultBufferedHttpProvider", "", e);
            }
        }

        // post
        if (content != null) {
            long contentLength = content.length;
            final String clen = String.valueOf(contentLength);
            // Fixed-length streaming sends the body without the connection buffering it whole, and
            // the declared length must match the bytes written.
            conn.setFixedLengthStreamingMode(contentLength);
            conn.setRequestProperty("Content-Length", clen);
            conn.setDoOutput(true);

            OutputStream ot = conn.getOutputStream();
            ot.write(content);
            ot.flush();
            ot.close();
        }

        int ret_code = -1;

        try {
            // HttpURLConnection.getInputStream throws for statuses 400 and above, so such
            // responses reach the caller as an Exception, not as a response code.
            ret_code = conn.getResponseCode();

            final String res = CommonUtil.readStreamToString(conn.getInputStream(), "UTF-8");
            if (res != null) {
                // The body is decoded as UTF-8 and then re-encoded with the platform default
                // charset.
                response = res.getBytes();
            }

        } catch (Throwable thr) {
            throw new Exception(thr);
        } finally {

            CommonUtil.closeQuietly((Closeable) null);

            // disconnect runs after the body has been read or the request has failed.
            if (conn != null)
                conn.disconnect();
        }

        final byte[] resp = response;
        final int retCode = ret_code;
        // The response object returns values captured above, so it stays usable after the
        // connection is closed.
        return new HttpBufferedResponse() {

            @Override
            public int getResponseCode() {
                return retCode;
            }

            @Override
            public byte[] getOutput() {
                if (null == resp)
                    return null;
                return resp;
            }

            @Override
            public byte[] getError() {
                return null;
            }

        };
    }

    // 证书链从第一张到固定证书须逐级签名，否则链中附带的固定证书不能作为信任依据
    private static boolean isChainSignedUpTo(X509Certificate[] chain, int index) {
        // For example, index 2 verifies chain[0] with chain[1]'s key and chain[1] with chain[2]'s
        // key. Index 0 verifies nothing and returns true. Any failed verify returns false.
        try {
            for (int k = 0; k < index; k++) {
                chain[k].verify(chain[k + 1].getPublicKey());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Passes when the host name matches the peer certificate, per the platform's default verifier,
     * and any peer certificate's SHA-256 fingerprint is in the pinned set. Any error, such as an
     * unverified peer, yields false.
     */
    public static final class PinnedHostnameVerifier implements
            HostnameVerifier {
        /**
         * The same set instance that the trust manager checks.
         */
        public final Set<String> pinnedFingerprints;

        public PinnedHostnameVerifier(Set<String> pinnedFingerprints) {
            this.pinnedFingerprints = pinnedFingerprints;
        }

        @Override
        public boolean verify(final String hostname, final SSLSession session) {
            try {
                // Standard host-name matching must pass first; pinning only narrows it further.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session))
                    return false;
                Certificate[] certificates = session.getPeerCertificates();
                // Unlike the trust manager, one matching peer certificate is enough here, with no
                // signature check between certificates.
                for (Certificate certificate : certificates) {
                    String sha256Fingerprint = sha256Fingerprint(certificate);
                    if (pinnedFingerprints.contains(sha256Fingerprint))
                        return true;
                }
                return false;
            } catch (Throwable ex) {
                return false;
            }


        }
    }

    public static String sha256Fingerprint(Certificate certificate)
            throws NoSuchAlgorithmException, CertificateException {
        // The fingerprint is SHA-256 over the certificate's DER encoding, converted by bytesToHex
        // and lower-cased, so configured pins must be in that same form.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return CommonUtil.bytesToHex(digest.digest(certificate.getEncoded())).toLowerCase();
    }
}
