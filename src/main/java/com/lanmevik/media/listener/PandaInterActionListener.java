/*
 * Callbacks for an ad's failure message, display, render success, click and close.
 */
package com.lanmevik.media.listener;

public interface PandaInterActionListener {
    void onFailed(String error);

    void onAdShow();

    void onRenderSuccess();

    void onAdClicked();

    void onAdClosed();
}
