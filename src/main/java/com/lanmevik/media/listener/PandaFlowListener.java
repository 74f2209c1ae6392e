/*
 * Callbacks for a feed ad: loaded view, error, render success, exposure, click and close.
 */
package com.lanmevik.media.listener;

import android.view.View;

public interface PandaFlowListener {
    void onAdLoaded(View v);

    void onAdError(String error);

    void onAdRenderSuccess();

    void onAdExposed();

    void onAdClicked();

    void onAdClose();
}
