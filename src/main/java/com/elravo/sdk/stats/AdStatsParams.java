/*
 * Builds the parameter maps attached to ad statistics reports and turns numeric ad event ids into
 * readable names. buildBaseParams and buildAdParams are shortcuts into buildAdParamsWithError.
 * They fill in a null adapter, error code -1 and no message. As a result, every map built here
 * carries the slot-config keys and adnErrorCode. The adapter keys and adnErrorMessage appear only
 * when those inputs are supplied. toEventName stands apart from the builders and shares no state
 * with them.
 */
package com.elravo.sdk.stats;

import com.elravo.baseutil.StringUtil;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.SlotConfig;

import java.util.HashMap;
import java.util.Map;

public class AdStatsParams {

    /**
     * Passing a null adapter leaves out adPrice, second_highest_price, adSubType and adSourceType,
     * so the map holds only slot-config fields plus adnErrorCode "-1".
     */
    public static Map<String, Object> buildBaseParams(SlotConfig slotConfig) {
        return buildAdParams(slotConfig, null);
    }

    /**
     * Delegates with errorCode -1 and a null message, so adnErrorCode is always "-1" here and
     * adnErrorMessage is never present.
     */
    public static Map<String, Object> buildAdParams(SlotConfig config, AdnAdapter adnAdapter) {
        return buildAdParamsWithError(config, adnAdapter, -1, null);
    }

    /**
     * config is dereferenced at once, so it must not be null; adnAdapter and errorMessage may be.
     * A fresh HashMap is returned on each call, so callers can add their own keys without
     * affecting other reports.
     */
    public static Map<String, Object> buildAdParamsWithError(SlotConfig config, AdnAdapter adnAdapter, int errorCode, String errorMessage) {
        Map<String, Object> reportParams = new HashMap<>();
        reportParams.put("adnId", String.valueOf(config.getAdnId()));
        reportParams.put("adnName", String.valueOf(config.getAdnName()));
        // Unlike the neighbouring entries, this value is not passed through String.valueOf, so it
        // is stored as whatever getPlacementId returns.
        reportParams.put("placmentId", config.getPlacementId());
        reportParams.put("adnBidType", String.valueOf(config.getAdnBidType()));
        // The boolean is encoded as "1" or "0" rather than "true"/"false".
        reportParams.put("adWithPrice", (config.isAdWithPrice() ? "1" : "0"));
        // The code is written even when it is the -1 default, so a receiver sees "-1" rather than
        // a missing key.
        reportParams.put("adnErrorCode", String.valueOf(errorCode));
        reportParams.put("fetchNodeType", String.valueOf(config.getFetchNodeType()));
        // Price and source details come only from a live adapter, so slot-only reports carry none
        // of these four keys.
        if (adnAdapter != null) {
            reportParams.put("adPrice", String.valueOf(adnAdapter.getPrice()));
            reportParams.put("second_highest_price", String.valueOf(adnAdapter.getSecondHighestPrice()));
            reportParams.put("adSubType", adnAdapter.getAdSubType());
            reportParams.put("adSourceType", String.valueOf(adnAdapter.getAdSourceType()));
        }
        // A null or empty message adds no key, so adnErrorMessage is present only when there is
        // text to report.
        if (!StringUtil.isEmpty(errorMessage)) {
            reportParams.put("adnErrorMessage", errorMessage);
        }
        return reportParams;
    }

    /**
     * Maps an event id to a fixed label through a chain of switches; each level's default falls
     * into the next group of cases. Example: 4 gives "videoend" and 33 gives "top view ad show".
     * An id with no case, such as 2 or 35, reaches the end unmatched and comes back as its decimal
     * string, "2" or "35".
     */
    public static String toEventName(int eventId) {
        String eventName = "";
        // This outer switch has only a default branch, so every id goes on to the first real group
        // of cases.
        switch (eventId) {
            default:
                switch (eventId) {
                    case 1:
                        eventName = "videostart";
                        break;
                    case 3:
                        eventName = "rewarded";
                        break;
                    case 4:
                        eventName = "videoend";
                        break;
                    default:
                        switch (eventId) {
                            case 8:
                                eventName = "videopause";
                                break;
                            case 9:
                                eventName = "videoresume";
                                break;
                            case 10:
                                eventName = "skip";
                                break;
                            case 11:
                                eventName = "time over";
                                break;
                            default:
                                switch (eventId) {
                                    case 21:
                                        eventName = "interaction start";
                                        break;
                                    case 22:
                                        eventName = "interaction click";
                                        break;
                                    case 23:
                                        eventName = "interaction end";
                                        break;
                                    case 24:
                                        eventName = "jump url";
                                        break;
                                    default:
                                        switch (eventId) {
                                            case 31:
                                                eventName = "top view ad error";
                                                break;
                                            case 32:
                                                eventName = "top view ad loaded";
                                                break;
                                            case 33:
                                                eventName = "top view ad show";
                                                break;
                                            case 34:
                                                eventName = "top view ad click";
                                                break;
                                            default:
                                                switch (eventId) {
                                                    case 36:
                                                        eventName = "top view ad time over";
                                                        break;
                                                    case 37:
                                                        eventName = "top view ad interaction start";
                                                        break;
                                                    case 38:
                                                        eventName = "top view ad interaction click";
                                                        break;
                                                    case 39:
                                                        eventName = "top view ad interaction end";
                                                        break;
                                                    case 40:
                                                        eventName = "top view ad jump url";
                                                        break;
                                                }
                                                break;
                                        }
                                }
                        }
                }
        }
        // An empty name means no case matched, so the number itself is used and the result is
        // never empty.
        if (StringUtil.isEmpty(eventName)) {
            eventName = String.valueOf(eventId);
        }
        return eventName;
    }
}
