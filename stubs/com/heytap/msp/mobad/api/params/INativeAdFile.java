// Stand-in for the OPPO ad SDK's native ad file (an image's address and digest).
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();

    String getMd5();
}
