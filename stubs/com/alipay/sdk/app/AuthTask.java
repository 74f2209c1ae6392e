// Stands in for the Alipay SDK's com.alipay.sdk.app.AuthTask (a sign-in service, not rebuilt), written from
// its caller (model/pay/auth/AliAuthUtil.kt). The served SDK signs in through the Alipay app, whose signing
// key it checks, or through Alipay's web page; neither can be had here, so this class, compiled over the
// served one, plays the Alipay account signed in on the phone. No account is signed in unless a test's own
// call names one: authV2 then answers "cancelled" (6001), as when the user backs out of Alipay. With one,
// it grants the sign-in request (status 9000, result code 200) with that account's open id, from which the
// backend's third-party login (channel 1) finds the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    private static volatile String signedIn;

    /**
     * The activity is ignored here, while Alipay's AuthTask keeps it to start its sign-in screen.
     */
    public AuthTask(Activity activity) {
    }

    /** For tests only: the open id of the Alipay account signed in on the phone (null: none). */
    public static void setAccountForTest(String alipayOpenId) {
        signedIn = alipayOpenId;
    }

    /** Answers the sign-in request authInfo (from the app's server) as Alipay does: resultStatus, result, memo. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // isShowLoading is ignored and no screen ever opens, whereas Alipay's SDK shows a loading
        // view when it is true.
        Map<String, String> answer = new HashMap<>();
        String account = signedIn;
        if (authInfo == null || !authInfo.contains("apiname=com.alipay.account.auth")) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "参数错误");
            answer.put("result", "");
        } else if (account == null) {
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户取消");
            answer.put("result", "");
        } else {
            answer.put("resultStatus", "9000");
            answer.put("memo", "处理成功");
            answer.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                    + "&alipay_open_id=" + account);
        }
        return answer;
    }
}
