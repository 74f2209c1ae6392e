/*
 * Receives the APIUseInfo page that answers a call-history query.
 */
package com.norrinix.ld.sdk;

public interface APIUseCallBack {
    void onValue(APIUseInfo info);
}
