/*
 * Builds the request policy for an ad position from its exposure type. The policy gets a new list
 * of item.copy() results rather than the caller's list. Null params, an empty or null sense list,
 * a null type or an unmatched type all give null.
 */
package com.norrinix;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdRequestPolicyManager {

    public static final String TAG = "AdRequestPolicyManager";

    public static AdPolicy createPolicy(Context context, AdRequestInfo params,
            List<AdSenseConfig> adSenses, AdRequestInfo cachedPos) {
        if (params == null) {
            return null;
        }
        if (adSenses == null || adSenses.size() == 0) {
            return null;
        }
        List<AdSenseConfig> copy = new ArrayList<>();
        for (AdSenseConfig item : adSenses) {
            copy.add(item.copy());
        }
        String type = params.getExposureType();
        if (type == null) {
            return null;
        }
        // A cached position with at least one item overrides the exposure type, so FirstAdPolicy
        // is used even when params ask for "loop".
        if (cachedPos != null) {
            List<AdSenseConfig> items = cachedPos.getAdvItems();
            if ((items != null) && !items.isEmpty()) {
                type = "first";
            }
        }
        switch (type) {
            case "first":
                return new FirstAdPolicy(params, copy, cachedPos);
            case "loop":
                return new AdRequestLoop(params, copy);
            default:
                ReaperLog.errorWithTag(TAG, "not match policy!");
        }
        return null;
    }

    public static String getBaseName(String originName) {
        if (originName == null) {
            return null;
        }
        // Keeps the text before the first colon: "a:b:c" gives "a", and a name without a colon
        // comes back unchanged.
        int index = originName.indexOf(':');
        if (index == -1) {//不存在
            return originName;
        }
        return originName.substring(0, index);
    }

}
