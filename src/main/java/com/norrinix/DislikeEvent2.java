package com.norrinix;

/**
 * The user's "not interested" choice on an ad, with the reason picked.
 */
public class DislikeEvent2 extends NegativeFeedbackEvent {

    public DislikeEvent2(AdInfoCache adInfo, String dislikeMessage) {
        super(adInfo, dislikeMessage);
    }
}
