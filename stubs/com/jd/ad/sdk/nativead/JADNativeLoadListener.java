// Stand-in for the JD ad SDK (an ad service, not rebuilt here).
package com.jd.ad.sdk.nativead;

public interface JADNativeLoadListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String error);
}
