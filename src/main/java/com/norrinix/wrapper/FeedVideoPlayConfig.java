/*
 * Fixed video play settings attached to a feed ad in FeedRenderCallback.getExpressAdView: no-cache
 * off, sound off, data-flow autoplay on and autoplay type 0.
 */
package com.norrinix.wrapper;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class FeedVideoPlayConfig implements KsAdVideoPlayConfig {

    public final FeedRenderCallback renderCallback;

    public FeedVideoPlayConfig(FeedRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    @Override
    public boolean isNoCache() {
        return false;
    }

    /**
     * Every setter here has an empty body, so the values these getters return cannot be changed
     * through this object.
     */
    @Override
    public void setNoCache() {
    }

    @Override
    public boolean isVideoSoundEnable() {
        return false;
    }

    @Override
    public void setVideoSoundEnable(boolean b) {
    }

    @Override
    public boolean isDataFlowAutoStart() {
        return true;
    }

    @Override
    public void setDataFlowAutoStart(boolean b) {
    }

    @Override
    public void setVideoAutoPlayType(int type) {
    }

    @Override
    public int getVideoAutoPlayType() {
        return 0;
    }
}
