/*
 * Callbacks that deliver a list of YTJsonSelfBannerResult.SelfBannerAd entries, the loaded banner
 * view, or a failure message.
 */
package com.lanmevik.media.listener;

import android.view.View;

import com.lanmevik.media.data.YTJsonSelfBannerResult;

import java.util.List;

public interface PandaSelfBannerListener {
    void onAdMsg(List<YTJsonSelfBannerResult.SelfBannerAd> list);

    void onAdLoaded(View v);

    void onAdFailed(String error);
}
