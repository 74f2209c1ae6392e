// Stands in for com.unionpay.UPPayAssistEx (the UnionPay control, not served by Maven Central
// here), written from its caller (model/pay/union/service/PayService.kt). No payment can be made
// here: startPay opens the stand-in pay screen (com.unionpay.PayActivity), which at once
// returns "pay_result" = "cancel" to the calling activity, unless a test has set another answer;
// a "success" answer settles the trade in the service's ledger, which the stand-in backend asks.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


public class UPPayAssistEx {

    /** The request code the pay screen's result comes back with. */
    public static final int REQUEST_CODE = 10;

    private static volatile String answer = "cancel";
    /** The service's ledger: transaction numbers whose trade was paid. */
    private static final java.util.Set<String> settled = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private UPPayAssistEx() {
    }

    /** For tests only: what later payments answer ("success", "fail" or "cancel"). */
    public static void setAnswerForTest(String payResult) {
        answer = payResult == null ? "cancel" : payResult;
    }

    static String answer() {
        return answer;
    }

    static void settle(String tn) {
        settled.add(tn);
    }

    /** Whether the trade of this transaction number was paid (what the merchant's server asks the service). */
    public static boolean isSettled(String tn) {
        return tn != null && settled.contains(tn);
    }

    /**
     * Opens the pay screen for the order's transaction number.
     *
     * @return 0 when the screen was opened, -1 when there is no transaction number.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        // spId and sysProvider are ignored, and mode goes into the intent but PayActivity never
        // reads it, so every mode gets the same answer.
        if (orderInfo == null || orderInfo.isEmpty()) {
            return -1;
        }
        Intent intent = new Intent(context, PayActivity.class)
                .putExtra(PayActivity.EXTRA_TN, orderInfo)
                .putExtra(PayActivity.EXTRA_MODE, mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            // Without an activity no result can come back, as with the real control.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return 0;
    }
}
