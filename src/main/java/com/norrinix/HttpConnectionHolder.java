/*
 * Holds an HttpRequest together with its HttpURLConnection and URL string, all set by the
 * constructor in public, mutable fields.
 */
package com.norrinix;

import java.net.HttpURLConnection;

public class HttpConnectionHolder {
    public HttpConnectionHolder(HttpRequest req, HttpURLConnection con, String url) {
        this.request = req;
        this.connection = con;
        this.url = url;
    }

    public HttpRequest request;
    public HttpURLConnection connection;
    public String url;
}
