/*
 * Adds no state; the ad and message pass unchanged to NegativeFeedbackEvent's constructor.
 */
package com.norrinix;

/**
 * The user's "not interested" choice on an ad, with the reason picked.
 */
public class AdDislikeEvent extends NegativeFeedbackEvent {

    public AdDislikeEvent(AdInfoCache adInfo, String dislikeMessage) {
        super(adInfo, dislikeMessage);
    }
}
