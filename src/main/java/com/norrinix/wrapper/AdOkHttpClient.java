/*
 * Builds one OkHttp client when the enum's single constant initializes, and returns that same
 * instance to every caller.
 */
package com.norrinix.wrapper;

import com.norrinix.Constants;
import com.norrinix.thirdparty.okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public enum AdOkHttpClient {
    INSTANCE;

    public OkHttpClient mClient;

    AdOkHttpClient() {
        // The constant's value is read as milliseconds, and the client retries failed connections
        // itself.
        mClient = new OkHttpClient.Builder().connectTimeout(Constants.CONNECT_TIMEOUT.longValue(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true).build();
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
}
