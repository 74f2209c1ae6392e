/*
 * One-method callback that YTBanner invokes from a page's click handler, on the UI thread.
 */
package com.lanmevik.media.view.banner;

/**
 * Click on a banner page; position is the index into the banner's images.
 */
public interface OnYTBannerListener {
    void OnBannerClick(int position);
}
