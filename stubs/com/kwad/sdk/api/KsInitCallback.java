// Stand-in for the Kuaishou ad SDK's init/start callback (see KsAdSDK).
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
