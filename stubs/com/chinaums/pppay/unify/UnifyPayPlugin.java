// Stands in for com.chinaums.pppay.unify.UnifyPayPlugin (ChinaUMS unified pay, not served by
// Maven Central here), written from its caller (model/pay/union/service/PayService.kt). No
// payment can be made here: every request goes unpaid, and the app, which registers no result
// listener, keeps its order unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    /** Takes the request and pays nothing. */
    public void sendPayRequest(UnifyPayRequest request) {
    }
}
