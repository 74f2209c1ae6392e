/*
 * Events for interaction express ads across their life: load of a batch, render success or failure
 * with a string and a numeric code, show, click and close, plus onFailed from AdListener.
 */
package com.norrinix.loader.listener;

import java.util.List;

public interface InteractionExpressAdListener extends AdListener {

    void onInteractionExpressAdLoaded(List<InteractionExpressAdCallBack> interactionExpressAdCallBack);

    void onRenderSuccess(InteractionExpressAdCallBack interactionExpressAdCallBack);

    void onRenderFail(InteractionExpressAdCallBack interactionExpressAdCallBack, String reaperCode, int errorCode);

    void onAdShow(InteractionExpressAdCallBack interactionExpressAdCallBack);

    void onAdClicked(InteractionExpressAdCallBack interactionExpressAdCallBack);

    void onAdClosed(InteractionExpressAdCallBack interactionExpressAdCallBack);

}
