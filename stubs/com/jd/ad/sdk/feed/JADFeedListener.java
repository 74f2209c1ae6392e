// Stand-in for the JD ad SDK (an ad service, not rebuilt here): load, render, exposure, click and
// close of one ad, as the placeholder reports them.
package com.jd.ad.sdk.feed;

import com.jd.ad.sdk.JADAdListener;

public interface JADFeedListener extends JADAdListener {
}
