/*
 * Sends ad-event reports and plain GET requests through one lazily built HTTP client with
 * 10-second timeouts. The two report methods build a URL under baseUrl from mid and bid. When a
 * key is given they RC4-encrypt the protobuf body, then enqueue an asynchronous POST whose outcome
 * goes to the caller's Callback; get does the same for a GET. The client and the instance live in
 * static fields shared across the process, and reset drops the client so the next getClient call
 * builds a new one.
 */
package com.norrinix.bullseye.net;

import android.text.TextUtils;

import com.norrinix.bullseye.okhttp.Callback;
import com.norrinix.bullseye.okhttp.HttpUrl;
import com.norrinix.bullseye.okhttp.MediaType;
import com.norrinix.bullseye.okhttp.OkHttpClient;
import com.norrinix.bullseye.okhttp.RealCall;
import com.norrinix.bullseye.okhttp.Request;
import com.norrinix.bullseye.okhttp.RequestBody;
import com.norrinix.bullseye.util.DebugConfig;
import com.norrinix.bullseye.util.Logger;

import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NetworkClient {
    /**
     * Fixed once at class load from DebugConfig.debug, so changing the flag later does not change
     * the host.
     */
    public static final String baseUrl = DebugConfig.debug ? "http://test.server.example" : "http://server.example";

    /**
     * Assigned only inside getClient and cleared by reset; every request method reaches it through
     * getClient.
     */
    public static OkHttpClient client;
    public static NetworkClient instance;

    public synchronized OkHttpClient getClient() {
        // Built on the first call; later calls return the same client until reset clears it.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // All three timeouts are 10 seconds, passed through checkDuration before being stored
            // in the builder.
            builder.connectTimeout = OkHttpClient.Builder.checkDuration("timeout", 10L, TimeUnit.SECONDS);
            builder.readTimeout = OkHttpClient.Builder.checkDuration("timeout", 10L, TimeUnit.SECONDS);
            builder.writeTimeout = OkHttpClient.Builder.checkDuration("timeout", 10L, TimeUnit.SECONDS);

            builder.retryOnConnectionFailure = true;

            // Body-level logging of every request and response is attached only if
            // Logger.debugEnabled is true when the client is built. Turning it on later takes
            // effect only after reset.
            if (Logger.debugEnabled) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Logger.debug("Bullseye-OkHttp", message);
                    }
                });
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                if (level == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                loggingInterceptor.level = level;
                builder.interceptors.add(loggingInterceptor);
            }

            client = new OkHttpClient(builder);
        }
        return client;
    }

    public static synchronized NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    /**
     * Clears only the reference; calls already enqueued on the old client are not touched here.
     */
    public synchronized void reset() {
        client = null;
    }

    public void reportInstall (String mid, String bid, String key, byte[] toEncrypt, Callback callback){
        // Posts to the install endpoint; mid and bid are handed to the URL builder before the body
        // is prepared.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl + "/appdist/e/v1/bullseye_install").newBuilder();
        urlBuilder.a("mid", mid);
        urlBuilder.a("bid", bid);
        byte[] bodyResult = null;
        // RC4-encrypt the body when a key is given; otherwise it is sent as is
        if (!TextUtils.isEmpty(key)) {
            // The key is turned into bytes with the default charset. A non-empty key with a null
            // or empty body throws IllegalArgumentException before any request is sent.
            byte[] keyBytes = key.getBytes();
            if (keyBytes == null || keyBytes.length == 0) {
                throw new IllegalArgumentException("key is empty!!!");
            }
            if (toEncrypt == null || toEncrypt.length == 0) {
                throw new IllegalArgumentException("toEncrypt bytes is empty!!!");
            }
            try {
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "RC4");
                Cipher cipher = Cipher.getInstance("RC4");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                // Only update is called, and its output becomes the body. If any step throws, the
                // exception is printed and bodyResult stays null.
                bodyResult = cipher.update(toEncrypt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null here means either no key was given or encryption failed. In both cases the error is
        // logged, the raw bytes are sent, and the builder gets "o" with "true"; an encrypted body
        // gets "false".
        if(bodyResult == null){
            urlBuilder.a("o", "true");
            Logger.error("Bullseye-OkHttp", "get bodyResult failed!");
            bodyResult = toEncrypt;
        }else{
            urlBuilder.a("o", "false");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/x-protobuf"), bodyResult);
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .method("POST",body)
                .build();
        // enqueue returns at once, and the outcome reaches callback later; the cast relies on
        // newCall returning a RealCall.
        RealCall call = (RealCall) getClient().newCall(request);
        call.enqueue(callback);
    }

    public void reportBullseye (String mid, String bid, String key, byte[] toEncrypt, Callback callback){
        // Same flow as reportInstall, differing only in the endpoint path.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl + "/appdist/e/v1/bullseye").newBuilder();
        urlBuilder.a("mid", mid);
        urlBuilder.a("bid", bid);
        byte[] bodyResult = null;
        // RC4-encrypt the body when a key is given; otherwise it is sent as is
        if (!TextUtils.isEmpty(key)) {
            byte[] keyBytes = key.getBytes();
            if (keyBytes == null || keyBytes.length == 0) {
                throw new IllegalArgumentException("key is empty!!!");
            }
            if (toEncrypt == null || toEncrypt.length == 0) {
                throw new IllegalArgumentException("toEncrypt bytes is empty!!!");
            }
            try {
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "RC4");
                Cipher cipher = Cipher.getInstance("RC4");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                bodyResult = cipher.update(toEncrypt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(bodyResult == null){
            urlBuilder.a("o", "true");
            Logger.error("Bullseye-OkHttp", "get bodyResult failed!");
            bodyResult = toEncrypt;
        }else{
            urlBuilder.a("o", "false");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/x-protobuf"), bodyResult);
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .method("POST",body)
                .build();

        RealCall call = (RealCall) getClient().newCall(request);
        call.enqueue(callback);
    }

    /**
     * request get method
     */
    public void get(String url, Callback callback){
        Request.Builder requestBuilder = new Request.Builder();
        // A null url is rejected before scheme mapping, and a URL HttpUrl cannot parse throws
        // instead of being enqueued.
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        String requestUrl = url;
        // WebSocket schemes are mapped to their HTTP equivalents
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            requestUrl = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            requestUrl = "https:" + url.substring(4);
        }
        HttpUrl httpUrl = HttpUrl.parse(requestUrl);
        if (httpUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + requestUrl);
        }
        // A GET carries no body, so null is passed explicitly.
        Request request = requestBuilder.url(httpUrl).method("GET", (RequestBody) null).build();
        RealCall call = (RealCall) getClient().newCall(request);
        call.enqueue(callback);
    }
}
