// Stand-in for the Baidu ad SDK's answer to a bidding notice (an ad service, not rebuilt here).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> ext);
}
