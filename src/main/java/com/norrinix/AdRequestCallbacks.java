/*
 * A two-level builder: AdLoadCallback gathers params, ads and error fields, and build() merges its
 * params into the inner AdRequestCallbacks and returns that same object. Failure is marked only by
 * errorType, so code, message or time alone leave isError false.
 */
package com.norrinix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A network wrapper's answer to an ad request: the ads it loaded, or the error that ended it.
 * AdRequest.toBuilder starts its AdLoadCallback from the request's parameters; the wrapper adds its
 * ad (setAdInfo) or its failure (setError*), and build() gives the answer the core reads.
 */
public class AdRequestCallbacks {
    public Map<String, Object> params = new HashMap<>();
    public List<AdInfoCache> adInfos = new ArrayList<>();
    public String errorType;
    public String errorCode;
    public String errorMessage;
    public String useTime;

    public List<AdInfoCache> getAdInfos() {
        return adInfos;
    }

    public boolean isError() {
        // An ad list and errorType can both be set, and isError is then true.
        return errorType != null;
    }

    public static class AdLoadCallback {
        public Map<String, Object> params = new HashMap<>();
        /**
         * Final and created with the callback, so every build() returns the same instance and
         * merges params into it again.
         */
        public final AdRequestCallbacks callbacks = new AdRequestCallbacks();
        public boolean loaded;

        public void copyFrom(AdRequest request) {
            // putAll copies the entries present at this moment.
            params.putAll(request.getParams());
        }

        public void setAdInfo(AdInfoCache adInfo) {
            callbacks.adInfos.add(adInfo);
        }

        /** The first ad the wrapper set, or null. */
        public AdInfoCache getAdInfo() {
            // Any ads after the first are reachable only through getAdInfos.
            return callbacks.adInfos.isEmpty() ? null : callbacks.adInfos.get(0);
        }

        public void setLoaded(boolean loaded) {
            // Kept only on the callback; build() does not carry it into the answer.
            this.loaded = loaded;
        }

        public AdLoadCallback setErrorType(String errorType) {
            callbacks.errorType = errorType;
            return this;
        }

        public AdLoadCallback setErrorCode(String errorCode) {
            callbacks.errorCode = errorCode;
            return this;
        }

        public AdLoadCallback setErrorMessage(String errorMessage) {
            callbacks.errorMessage = errorMessage;
            return this;
        }

        public AdLoadCallback setUseTime(String useTime) {
            callbacks.useTime = useTime;
            return this;
        }

        public AdRequestCallbacks build() {
            // Callback params overwrite any equal keys already in the answer.
            callbacks.params.putAll(params);
            return callbacks;
        }
    }
}
