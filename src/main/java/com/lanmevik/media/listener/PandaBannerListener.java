/*
 * Callbacks a banner ad reports: shown, clicked, closed, loaded with its view, load failure, and
 * refresh outcomes.
 */
package com.lanmevik.media.listener;

import android.view.View;

public interface PandaBannerListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdLoadError(String error);

    void onAdLoadSuccess(View view);

    void onAdRefreshed();

    void onAdRefreshError(String error);
}
