/*
 * Callbacks for an icon ad: loaded view, error, render success, exposure, click and close.
 */
package com.lanmevik.media.listener;

import android.view.View;

public interface PandaIconListener {
    void onAdLoaded(View v);

    void onAdError(String Msg);

    void onAdRenderSuccess();

    void onAdExposed();

    void onAdClicked();

    void onAdClose();
}
