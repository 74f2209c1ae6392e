/*
 * Callbacks for a splash ad: loaded, displayed, failed with a message, clicked and closed.
 */
package com.lanmevik.media.listener;

public interface PandaSplashListener {
    void onSplashLoaded();

    void onSplashDisplay();

    void onSplashFailed(String errorMsg);

    void onSplashClick();

    void onSplashClose();
}
