/*
 * A report for an ad the user gave negative feedback on. It holds the cached ad info and the
 * dislike text, and adds that text as dislike_message to the parent's parameter map and to extras
 * through both appendExtras and putExtras.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class NegativeFeedbackEvent extends BaseReport {
    public String dislikeMessage;

    public NegativeFeedbackEvent(AdInfoCache adInfo, String dislikeMessage) {
        this.adInfo = adInfo;
        this.dislikeMessage = dislikeMessage;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        // A null message is stored in the map as it is.
        paramMap.put("dislike_message", dislikeMessage);
        return paramMap;
    }

    @Override
    public void appendExtras(ReaperJSONObject extrasObject) {
        extrasObject.put("dislike_message", dislikeMessage);
    }

    @Override
    public void putExtras(ReaperJSONObject extrasObject) {
        extrasObject.put("dislike_message", dislikeMessage);
    }
}
