/*
 * A stateless singleton in which every method forwards its context and event unchanged to
 * EventTracker.getInstance(). The typed methods let callers pick the track call directly. post
 * instead chooses it from the event's runtime type.
 */
package com.norrinix;

import android.content.Context;

/**
 * Where the network wrappers and the loader hand their ad events: each goes on to EventTracker's
 * matching track call (display record, counts, the local trace and the reports).
 */
public class AdEventBus {

    /**
     * Created when the class loads; INSTANCE and getInstance() are the same object.
     */
    public static final AdEventBus INSTANCE = new AdEventBus();

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    public void trackAdDisplay(Context context, AdShowEvent event) {
        EventTracker.getInstance().trackAdDisplay(context, event);
    }

    public void trackAppAdDisplay(Context context, ReaperAdParams event) {
        EventTracker.getInstance().trackAppAdDisplay(context, event);
    }

    public void trackAdClick(Context context, AdClickEvent event) {
        EventTracker.getInstance().trackAdClick(context, event);
    }

    public void trackAdRender(Context context, AdRenderEvent event) {
        EventTracker.getInstance().trackAdRender(context, event);
    }

    public void trackAdBidding(Context context, AdLossEvent event) {
        EventTracker.getInstance().trackAdBidding(context, event);
    }

    /** A lost bid: reported as the bidding outcome. */
    public void trackAdLoss(Context context, AdLossEvent event) {
        // trackAdLoss and trackAdBidding reach the same EventTracker call.
        trackAdBidding(context, event);
    }

    public void trackAdDislike(Context context, NegativeFeedbackEvent event) {
        EventTracker.getInstance().trackAdDislike(context, event);
    }

    public void trackInitUnionSdk(Context context, AdFailureReport event) {
        EventTracker.getInstance().trackInitUnionSdk(context, event);
    }

    public void reportAdRequestTimeout(Context context, FailedReport event) {
        EventTracker.getInstance().reportAdRequestTimeout(context, event);
    }

    public void trackInstalledPkgIdList(Context context, InstalledPkgIdEvent event) {
        EventTracker.getInstance().trackInstalledPkgIdList(context, event);
    }

    /** An event of any of the kinds above, sent to its track call by its type. */
    public void post(Context context, AdParamBuilder event) {
        // The first matching instanceof wins, so an AdDislikeEvent, being a NegativeFeedbackEvent,
        // goes to trackAdDislike.
        if (event instanceof AdShowEvent) {
            trackAdDisplay(context, (AdShowEvent) event);
        } else if (event instanceof AdClickEvent) {
            trackAdClick(context, (AdClickEvent) event);
        } else if (event instanceof AdRenderEvent) {
            trackAdRender(context, (AdRenderEvent) event);
        } else if (event instanceof AdLossEvent) {
            trackAdBidding(context, (AdLossEvent) event);
        } else if (event instanceof NegativeFeedbackEvent) {
            trackAdDislike(context, (NegativeFeedbackEvent) event);
        } else {
            // Any other type is only logged, and since instanceof is false for null, a null event
            // also ends up here.
            ReaperLog.debugWithTag("AdEventBus", "post: no track call for " + event);
        }
    }
}
