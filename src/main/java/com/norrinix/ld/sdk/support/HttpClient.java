/*
 * Sends HTTP GET requests with HttpURLConnection and returns the response body as a string.
 * Builder collects URL-encoded query parameters and headers and appends the parameters to a base
 * URL to make a client. openConnection sets timeouts and headers. For HTTPS hosts, when enabled,
 * it also installs a pinned trust manager and hostname verifier. It then wraps the connection in
 * Response, which rejects status codes outside 200 to 399. execute reads the body and closes the
 * Response, which disconnects the connection.
 */
package com.norrinix.ld.sdk.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Simple HttpClient that uses {@link HttpURLConnection} to make HTTP GETs.
 */
public final class HttpClient {

    public final URL url;
    public final Map<String, String> headers;
    public final boolean verifySsl;
    public final Set<String> pinnedHosts;

    public HttpClient(URL url, Map<String, String> headers, boolean verifySsl, Set<String> pinnedHosts) {
        this.url = url;
        this.headers = headers;
        this.verifySsl = verifySsl;
        this.pinnedHosts = pinnedHosts;
    }

    private Response openConnection() throws HttpException {
        HttpURLConnection connection = null;
        IOException error = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            Logger.logDebug("checkAuth mIsOpenSSLCertCheck: " + verifySsl);
            if (verifySsl) {
                // pinnedHosts must be non-null whenever verifySsl is true, because copying a null
                // set throws NullPointerException.
                Set<String> whitelist = new HashSet<String>(pinnedHosts);
                // Pinning applies only to HTTPS connections and only when the set has entries.
                // Otherwise the platform's default trust checks stay in place.
                if (connection instanceof HttpsURLConnection &&
                        !whitelist.isEmpty()) {

                    try {
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        SecureRandom secureRandom = SecureRandom.getInstanceStrong();
                        sslContext.init(null,
                                new TrustManager[] {
                                        new PinnedTrustManager(whitelist)
                                }, secureRandom);
                        httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                        httpsURLConnection.setHostnameVerifier(new SslConfigurator.PinnedHostnameVerifier(whitelist));
                    } catch (Exception ex) {
                        Logger.logError("authSSL", ex);
                    }
                }
            }
            // Asks the server not to keep the socket alive. The connect timeout is 45 s and the
            // read timeout is 60 s.
            connection.setRequestProperty("Connection", "close");
            connection.setConnectTimeout(45000);
            connection.setReadTimeout(60000);
            Logger.logDebug("GET:%s", url);
            connection.setRequestMethod("GET");
            applyHeaders(connection);
            // Constructing Response sends the request, because reading the response code makes the
            // connection send it and wait for the status.
            return new Response(connection);
        } catch (IOException ex) {
            error = ex;
        }

        // On IOException, the error body is logged when available. The connection is then
        // disconnected and the error is rethrown wrapped in HttpException.
        if (connection != null) {
            try {
                Logger.logDebug("error request url:%s,error:%s",
                        url, IoUtils.readString(connection.getErrorStream()));
            } catch (Exception ex) {

            }
        }

        if (connection != null) {
            connection.disconnect();
        }

        throw new HttpException(error);
    }

    /**
     * 执行请求并返回响应内容
     */
    public String execute() throws HttpException, IOException {
        Response response = openConnection();
        try {
            return IoUtils.readString(response.connection.getInputStream());
        } finally {
            // The finally block closes the response even when reading the body throws.
            IoUtils.closeQuietly(response);
        }
    }

    private void applyHeaders(HttpURLConnection connection) {
        // Headers are applied after the Connection property, so a header of the same name replaces
        // it.
        for (String name : headers.keySet()) {
            connection.setRequestProperty(name, headers.get(name));
        }
    }

    /**
     * A simple wrapper around the response's {@link HttpURLConnection}, allowing the connection to be
     * closed (via disconnect) when done.
     *
     * Here to avoid leaking the underlying connection, so that it can be released (at least) when a
     * {@link IOException} is throw before a {@link Response} instance can be returned back to the calling
     * code.
     */
    public static final class Response implements Closeable {
        public final HttpURLConnection connection;
        public final int responseCode;

        /**
         * Status codes 200 to 399 are accepted. For example, 302 passes, while 404 or 500 throws
         * an HttpException carrying the code.
         */
        public Response(HttpURLConnection connection) throws HttpException {
            this.connection = connection;
            try {
                responseCode = connection.getResponseCode();
                Logger.logDebug(String.format("Response response code:%s ", responseCode));
                if (responseCode < 200 || responseCode >= 400) {
                    throw new HttpException(responseCode);
                }
            } catch (IOException ex) {
                throw new HttpException(ex);
            }
        }

        @Override
        public final void close() {
            try {
                IoUtils.closeQuietly();
            } catch (Exception ex) {
                // ignore
            }
            connection.disconnect();
        }
    }

    /**
     * A builder for creating a new {@link HttpClient} instances, with custom GET parameters and
     * headers.
     */
    public static final class Builder {
        public final Map<String, String> params;
        public final Map<String, String> headers;
        /**
         * By default there is no pinning and the pinned set is null. A caller that sets verifySsl
         * must also assign pinnedHosts.
         */
        public boolean verifySsl = false;
        public Set<String> pinnedHosts = null;

        public Builder() {
            params = new HashMap<String, String>();
            headers = new HashMap<String, String>();
        }

        /**
         * Adds a GET parameter to the request url.
         *
         * @param name the name of the parameter.
         * @param value the value of the parameter.
         */
        public final Builder addParam(String name, Object value)
                throws UnsupportedEncodingException {
            // A null value keeps the name, and build renders it as "name=" with nothing after it.
            if (value == null) {
                params.put(name, null);
            } else {
                // Values are URL-encoded as UTF-8 here, and build appends them as they are. Names
                // are not encoded.
                params.put(name, URLEncoder.encode(value.toString(), "UTF-8"));
            }
            return this;
        }

        /**
         * Create a new {@link HttpClient} instance.
         *
         * @param baseUrl beginning of the GET url.
         */
        public final HttpClient build(String baseUrl)
                throws MalformedURLException {
            final StringBuilder newUrl = new StringBuilder(baseUrl);

            if (baseUrl.endsWith("/")) {
                newUrl.deleteCharAt(baseUrl.length() - 1);
            }
            if (!baseUrl.contains("?")) {
                newUrl.append("?");
            } else if (!baseUrl.endsWith("&")) {
                newUrl.append("&");
            }

            // Build parameter list.
            int paramCount = 0;
            for (String name: params.keySet()) {
                newUrl.append(name)
                      .append("=");

                String value = params.get(name);
                if (value != null) {
                    newUrl.append(value);
                }
                // Puts "&" between parameters only, with none after the last. The order follows
                // HashMap iteration and is not fixed. With no parameters, the URL ends in "?" or
                // "&".
                if(paramCount<params.size()-1){
                    newUrl.append("&");
                }

                paramCount ++;
            }

            URL url = new URL(newUrl.toString());
            return new HttpClient(url, headers, verifySsl, pinnedHosts);
        }

    }
}
