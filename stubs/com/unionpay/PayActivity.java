// Stands in for the UnionPay control's pay screen (not served by Maven Central here): it takes no
// payment and finishes at once with "pay_result" = the stand-in's answer ("cancel" unless a test
// set UPPayAssistEx.setAnswerForTest). Needs an <activity android:name="com.unionpay.PayActivity"> entry in the manifest.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tn = getIntent().getStringExtra(EXTRA_TN);
        // An empty or missing tn answers fail without asking the test-set answer.
        String result = tn == null || tn.isEmpty() ? "fail" : UPPayAssistEx.answer();
        if ("success".equals(result)) {
            UPPayAssistEx.settle(tn);
        }
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        finish();
    }
}
