/*
 * Declares the size and timeout constants and a singleton slot for a shared OkHttpClient.
 */
package com.vellarex.customize.bus.http.config;

import okhttp3.OkHttpClient;

public class OkHttpLogger {
    private static final String TAG = "OkHttpLogger";
    private OkHttpClient okHttpClient;
    private static volatile OkHttpLogger instance;
    /**
     * 10 MiB expressed in bytes, 10485760. The timeouts below are in milliseconds: 20000 for
     * connect and write, 15000 for read.
     */
    private static final long HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;
    public static final long DEFAULT_CONNECT_TIMEOUT_MILLIS = 20 * 1000;
    public static final long DEFAULT_WRITE_TIMEOUT_MILLIS = 20 * 1000;
    public static final long DEFAULT_READ_TIMEOUT_MILLIS = 15 * 1000;

}
