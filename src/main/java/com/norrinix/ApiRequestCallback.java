/*
 * Builds and handles the HTTP exchange for one ad request on behalf of the owning sdk.
 * buildRequest assembles a JSON POST with an AES content-encryption header, and the sdk derives
 * its URL and body from adRequest. A response with status 400 is decoded here into an error result
 * that carries the server's error code and message. Every other response is parsed by the sdk's
 * parseAdResponse.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;
import com.norrinix.thirdparty.okhttp3.Request;
import com.norrinix.thirdparty.okhttp3.Response;

import java.io.IOException;

/**
 * A {@link AdRequestWrapper.AdRequestTask} that posts AES encrypted JSON ad requests.
 */
public class ApiRequestCallback extends AdRequestWrapper.AdRequestTask {
    /** The AdSdk that own this callback. */
    public final HuaYiAdSdk sdk;

    public ApiRequestCallback(HuaYiAdSdk sdk, Context context, AdRequestConfig request) {
        // AdRequestTask is an inner class, so this qualified super call supplies sdk as its
        // enclosing instance.
        sdk.super(context, request);
        this.sdk = sdk;
    }

    @Override
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Content-Encrypt", "AES")
                .addHeader("User-Agent", sdk.getOutNetIp())
                .url(sdk.requestUrlOf(adRequest))
                .post(sdk.requestBodyOf(adRequest));
        // The X-Forwarded-For header is added only when debug logging is on and the static test
        // value is non-empty.
        if (ReaperLog.debugLogEnabled) {
            if (!TextUtils.isEmpty(HuaYiAdSdk.testXForwardedFor)) {
                builder.addHeader("X-Forwarded-For", HuaYiAdSdk.testXForwardedFor);
            }
        }
        return builder.build();
    }

    @Override
    public boolean isFailureHandled(Response response) {
        // Only status 400 counts as a failure that this task decodes itself; every other code
        // returns false.
        return response.code() == 400;
    }

    @Override
    public AdRequestCallbacks convertFailedResponse(AdRequestConfig request,
                                                               Response response) {
        AdRequestCallbacks.Builder callbackBuilder = request.toBuilder();
        // Only an IOException while reading the body becomes an exception result; anything thrown
        // while parsing the JSON reaches the caller.
        try {
            byte[] bodyBytes = response.body().bytes();
            String resBody = new String(bodyBytes);

            ReaperLog.debugWithTag("QKHuaYiSDKWrapper_24.03.04", "resBody:" + resBody);
            JSONObject jsonObject = JSON.parseObject(resBody);
            // getIntValue yields 0 when error_code is absent, and getString yields null when
            // error_msg is missing.
            int errorCode = jsonObject.getIntValue("error_code");
            String errorMessage = jsonObject.getString("error_msg");
            return sdk.createErrorResult(callbackBuilder, sdk.posIdOf(request), errorCode, errorMessage);
        } catch (IOException e) {
            e.printStackTrace();
            return sdk.createExceptionResult(request, e);
        }
    }

    @Override
    public AdRequestCallbacks parseResponse(AdRequestConfig request, Response response) throws IOException {
        return sdk.parseAdResponse(request, response);
    }
}
