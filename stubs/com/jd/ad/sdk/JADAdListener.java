// Part of the JD ad SDK stand-in (not an SDK class): the events the splash, feed, banner and
// interstitial listeners share, so that one placeholder flow serves them.
package com.jd.ad.sdk;

import android.view.View;

public interface JADAdListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String error);

    void onRenderSuccess(View view);

    void onRenderFailure(int code, String error);

    void onExposure();

    void onClick();

    void onClose();
}
