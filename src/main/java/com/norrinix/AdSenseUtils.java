/*
 * Copies each sense through its copy method into a new list, or keeps the senses whose adsName
 * appears in a source list, preserving input order.
 */
package com.norrinix;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the request loop over a position's ad senses. */
public class AdSenseUtils {

    /** A copy of each sense, so the loop may change them without touching the stored config. */
    public static List<AdSenseConfig> copyList(List<AdSenseConfig> senses) {
        List<AdSenseConfig> copy = new ArrayList<>();
        for (AdSenseConfig sense : senses) {
            copy.add(sense.copy());
        }
        return copy;
    }

    /** The senses whose network (ads_name) is one of the given sources, in list order. */
    public static List<AdSenseConfig> filterByAdSources(List<AdSenseConfig> senses, List<String> sources) {
        List<AdSenseConfig> result = new ArrayList<>();
        for (AdSenseConfig sense : senses) {
            // List.contains compares with equals, so matching is exact and case-sensitive.
            if (sources.contains(sense.adsName)) {
                result.add(sense);
            }
        }
        return result;
    }
}
