/*
 * Events for icon express ads: load of a batch, render outcome, show, click and dislike, plus
 * onFailed from AdListener.
 */
package com.norrinix.loader.listener;

import java.util.List;

public interface IconExpressAdListener extends AdListener {

    void onIconExpressAdLoaded(List<IconExpressAdCallBack> adList);

    void onRenderSuccess(IconExpressAdCallBack ad);

    void onRenderFail(IconExpressAdCallBack ad, String reaperCode, int errorCode);

    void onAdShow(IconExpressAdCallBack ad);

    void onAdClicked(IconExpressAdCallBack ad);

    void onDislike(IconExpressAdCallBack ad, String reason);
}
