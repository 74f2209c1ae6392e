/*
 * Single-method listener; the sense and its held list arrive together in one call.
 */
package com.norrinix;

import java.util.List;

/**
 * Hears the ads an ad sense holds back for later.
 */
public interface AdHoldListener {

    void onHold(AdSenseConfig adSenseConfig, List<AdInfoCache> ads);
}
