/*
 * Express ad callback that also exposes the ad's rendered View.
 */
package com.norrinix.loader.listener;

import android.view.View;

public abstract class FeedExpressAdCallBack extends ExpressAdCallBack {

    public abstract View getExpressAdView();

}
