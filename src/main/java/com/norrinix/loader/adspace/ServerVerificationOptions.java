/*
 * Holds a user id and a custom data string for server-side verification, and can fill the two
 * macros inside the custom data with a slot id and an ad source.
 */
package com.norrinix.loader.adspace;

import android.text.TextUtils;

public class ServerVerificationOptions {
    // 广告位id
    public static final String MACRO_POS_ID = "%%POS_ID%%";
    // 广告源
    public static final String MACRO_AD_SRC = "%%AD_SRC%%";
    public String mUserId;
    public String mCustomData;

    public String getCustomData() {
        return mCustomData;
    }

    public String getReplaceMacroCustomData(String posId, String adSrc) {
        // Null or empty custom data yields an empty string rather than null.
        if (TextUtils.isEmpty(mCustomData)) {
            return "";
        }
        // Replaces every occurrence of each macro, pos id first; for example
        // "p=%%POS_ID%%&s=%%AD_SRC%%" with "12" and "x" gives "p=12&s=x".
        return mCustomData.replace(MACRO_POS_ID, posId).replace(MACRO_AD_SRC, adSrc);
    }

    public String getUserId() {
        return mUserId;
    }

    public ServerVerificationOptions setCustomData(String customData) {
        mCustomData = customData;
        return this;
    }

    public ServerVerificationOptions setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        return "ServerVerificationOptions{" +
                "mUserId='" + mUserId + '\'' +
                ", mCustomData='" + mCustomData + '\'' +
                '}';
    }
}
