/*
 * Returns the shared recorder's copy of a position's sources, which is empty when nothing was
 * recorded.
 */
package com.norrinix;

import java.util.List;

/**
 * The ad sources a position already got ads from (AdResultRecorder's record), which a new user's
 * position list leaves out.
 */
public class AdSourceRequestRecorder {

    public static List<String> getRequestedAdSources(String posId) {
        return AdResultRecorder.getInstance().getSources(posId);
    }
}
