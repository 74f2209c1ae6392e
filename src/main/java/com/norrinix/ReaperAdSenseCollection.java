/*
 * Adapts a single first sense to the ReaperAdParallelCollection constructor.
 */
package com.norrinix;

import java.util.Collections;

/**
 * The senses of one priority, requested together (AdSenseHandler groups them under a parallel
 * policy): a parallel collection that starts with the first sense of the group and no cap.
 */
public class ReaperAdSenseCollection extends ReaperAdParallelCollection {

    public ReaperAdSenseCollection(AdSenseHandler adSenseHandler, AdSenseConfig first) {
        // The first sense goes in as an immutable one-element list, and Integer.MAX_VALUE is
        // passed as the cap.
        super(adSenseHandler, Integer.MAX_VALUE, Collections.singletonList(first));
    }
}
