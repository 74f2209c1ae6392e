/*
 * nextAdSense returns the sense at the inherited currentIndex, or null once that index is at or
 * past size(). A null sense list counts as size 0, so in that case it always returns null.
 */
package com.norrinix;

import java.util.List;

/**
 * The "first" order: a position's senses are tried from the first every time (AdRequestLoop is
 * the "loop" order, which goes on where the last request stopped).
 */
public class FirstAdPolicy extends AdSenseHandler {

    public FirstAdPolicy(AdRequestInfo config, List<AdSenseConfig> adSenses, AdRequestInfo newUserConfig) {
        super(config, adSenses, newUserConfig);
    }

    @Override
    public AdSenseConfig nextAdSense() {
        return currentIndex < size() ? adSenses.get(currentIndex) : null;
    }

    @Override
    public int size() {
        return adSenses == null ? 0 : adSenses.size();
    }
}
