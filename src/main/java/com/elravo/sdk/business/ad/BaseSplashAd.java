/*
 * Splash ad wrapper that forwards showing into a caller-supplied container to the adapter kept by
 * BaseAd.
 */
package com.elravo.sdk.business.ad;

import android.view.ViewGroup;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;

public class BaseSplashAd extends BaseAd {


    /**
     * Only a SplashAdapter given here lets showSplashAd do anything.
     */
    public BaseSplashAd(AdnAdapter adnAdapter) {
        super(adnAdapter);
    }

    /**
     * Does nothing when the adapter is not a SplashAdapter. The container is passed straight
     * through.
     */
    public void showSplashAd(ViewGroup container) {
        if (mAdapter instanceof SplashAdapter) {
            ((SplashAdapter) mAdapter).show(container);
        }
    }


}
