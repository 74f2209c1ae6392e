/*
 * Stores the seed table, phone number and message address as static state, and builds the "digit"
 * signing header from them. Each header value is the XOR checksum from CrcCheckCount over a fixed
 * app string and the request data. The message variant also folds in the phone number. setSeed
 * must be called first, or the headers come back empty.
 */
package com.vellarex.customize.bus.http.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DigitExecute {

    /**加密种子**/
    private static ArrayList<Integer> seed;

    private static String apiMsgAddress = "";

    private static String phoneNumber = "";

    public static void setSeed(ArrayList<Integer> seed) {
        DigitExecute.seed = seed;
    }

    /**获取API消息地址**/
    public static String getApiMsgAddress() {
        return apiMsgAddress;
    }

    /**设置API消息地址**/
    public static void setApiMsgAddress(String apiMsgPushUrl) {
        apiMsgAddress = apiMsgPushUrl;
    }

    /**设置手机号**/
    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }

    /**获取签名的请求头**/
    public static Map<String, String> getDigitHeader(String data) {
        // Returns an empty map until a non-empty seed is set; a null or empty data string is
        // skipped by checkNum.
        Map<String,String> header = new HashMap<>();
        if (seed != null && seed.size() > 0) {
            int digit = CrcCheckCount.checkNum(seed,"com.vellarex.network.app",data);
            header.put("digit",String.valueOf(digit));
        }
        return header;
    }

    /**获取签名的请求头**/
    public static Map<String, String> getMsgDigitHeader(String data) {
        Map<String,String> header = new HashMap<>();
        // Also needs a non-empty phone number. The result is the plain header's checksum XORed
        // with the phone number's checksum, whatever the argument order.
        if (seed != null && seed.size() > 0 && !TextUtils.isEmpty(phoneNumber)) {
            int digit = CrcCheckCount.checkNum(seed,phoneNumber,"com.vellarex.network.app",data);
            header.put("digit",String.valueOf(digit));
        }
        return header;
    }
}
