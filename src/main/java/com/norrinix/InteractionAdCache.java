/*
 * Process-wide static map from a callback's UUID to its InteractionExpressAdCallBack:
 * cacheCallBack stores a callback and getCallBack looks it up. Nothing in this class removes
 * entries, and the plain HashMap has no synchronization.
 */
package com.norrinix;

import com.norrinix.loader.listener.InteractionExpressAdCallBack;

import java.util.HashMap;
import java.util.Map;

public class InteractionAdCache {
    public static final String TAG = "ReaperShowingInteractionAdCache";
    public static Map<String, InteractionExpressAdCallBack> mInteractionAdCallBackMap = new HashMap<>();

    public static void cacheCallBack(InteractionExpressAdCallBack interactionExpressAdCallBack) {
        if (interactionExpressAdCallBack != null) {
            ReaperLog.debugWithTag(TAG, "cacheInteractionAdCallBack " +
                    " uudi: " + interactionExpressAdCallBack.getUUID() +
                    ", interactionExpressAdCallBack: " + interactionExpressAdCallBack);
            // Null callbacks are skipped, and a second callback with the same UUID replaces the
            // first.
            mInteractionAdCallBackMap.put(interactionExpressAdCallBack.getUUID(), interactionExpressAdCallBack);
        }
    }

    public static InteractionExpressAdCallBack getCallBack(String uuid) {
        // An unknown UUID returns null.
        InteractionExpressAdCallBack interactionExpressAdCallBack = mInteractionAdCallBackMap.get(uuid);
        ReaperLog.debugWithTag(TAG, "getInteractionExpressAdCallBack " +
            " uudi: " + uuid +
            ", interactionExpressAdCallBack: " + interactionExpressAdCallBack);
        return interactionExpressAdCallBack;
    }
}
