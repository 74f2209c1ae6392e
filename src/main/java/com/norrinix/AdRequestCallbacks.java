package com.norrinix;

import java.util.HashMap;
import java.util.Map;

/**
 * A network wrapper's answer to an ad request. AdRequest.toBuilder starts its AdLoadCallback from
 * the request's parameters; the wrappers (issue 21, outside the build) fill in the rest.
 */
public class AdRequestCallbacks {

    public static class AdLoadCallback {
        public Map<String, Object> params = new HashMap<>();

        public void copyFrom(AdRequest request) {
            params.putAll(request.getParams());
        }
    }
}
