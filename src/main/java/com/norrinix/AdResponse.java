/*
 * Carries one ad request's outcome: a copy of the request's parameters plus optional error fields,
 * where a non-null errorCode alone marks the response as an error. The nested Builder creates the
 * response up front and copies the request parameters in its constructor. Each setter fills one
 * field and returns the builder for chaining, and build hands back that same instance.
 */
package com.norrinix;

import java.util.HashMap;
import java.util.Map;

/**
 * A network's answer to one ad request. The SDK's own checks answer with an error (code, tag,
 * message) built from the request (AdRequest.responseBuilder); the wrappers' ads come
 * under the same type.
 */
public class AdResponse {
    /**
     * Only Builder's constructor fills this map, using putAll, so later changes to the request's
     * own map do not reach it.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    public String errorCode;
    public String errorTag;
    public String errorMessage;

    public boolean isError() {
        return errorCode != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorTag() {
        return errorTag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static class Builder {
        public final AdResponse response = new AdResponse();

        public Builder(AdRequest request) {
            response.requestParams.putAll(request.getParams());
        }

        public Builder errorCode(String code) {
            response.errorCode = code;
            return this;
        }

        public Builder errorTag(String tag) {
            response.errorTag = tag;
            return this;
        }

        public Builder errorMessage(String message) {
            response.errorMessage = message;
            return this;
        }

        public AdResponse build() {
            return response;
        }
    }
}
