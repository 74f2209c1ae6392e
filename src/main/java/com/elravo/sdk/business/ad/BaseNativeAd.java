/*
 * Native ad wrapper over the adapter held by BaseAd: registration, self-rendering reports and
 * video controls are all forwarded to a NativeAdapter. Both register methods first call
 * unregister, then hand the views to the adapter and start a VisibilityPoller on a container. The
 * poller's onShown callback turns the first visible moment into notifyShown. destroy runs BaseAd's
 * destroy and then the same unregister, which stops the poller. Most forwarders check the adapter
 * type and do nothing otherwise, while setVideoLifeCallBack and unregister cast directly.
 */
package com.elravo.sdk.business.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elravo.api.BaseAd;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.dev.DevOptions;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;

import java.util.List;

import org.json.JSONObject;

/**
 * Binds one native ad's views to its adapter and polls the container's visibility, so that the
 * impression is reported to the adapter at most once per instance.
 */
public class BaseNativeAd extends BaseAd {
    private static final String TAG = "BaseNativeAd";
    protected Context mContext;
    /**
     * The poller of the current registration; null before the first registration and after
     * unregister.
     */
    private VisibilityPoller visibilityPoller;
    /**
     * Set by the first onShown and never cleared for the life of this object.
     */
    private boolean impressionReported;

    public BaseNativeAd(Context context, AdnAdapter adnAdapter) {
        super(adnAdapter);
        mContext = context;
    }

    /**
     * Returns mSdkAssets from BaseAd as is.
     */
    public AdAssets getAdAssets() {
        return mSdkAssets;
    }

    /**
     * The cast is unchecked, so the adapter must be a NativeAdapter here.
     */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        ((NativeAdapter) mAdapter).setVideoLifeCallback(callback);
    }

    public void registerViewForInteraction(NativeAdView2 nativeAdView, List<View> clickViews, List<View> creativeViews, List<View> closeViews) {
        // Drops any earlier poller and adapter registration first, so calling this again never
        // leaves two pollers running.
        unregister();

        // With a null view nothing is registered, but the earlier registration has still been
        // removed.
        if (nativeAdView != null) {
            // 列表中有空 View 时不注册
            for (View view : clickViews) {
                // A single null entry cancels the whole registration, and the earlier registration
                // is already gone at this point. clickViews itself must not be null.
                if (view == null) {
                    return;
                }
            }
            ((NativeAdapter) mAdapter).registerViewForInteraction(nativeAdView.getAdView(), clickViews, creativeViews, closeViews);
            // Visibility is polled on the container, not on the view handed to the adapter.
            startVisibilityPolling(nativeAdView.getContainer());
            // The dev-view listener is attached only when DevOptions is enabled.
            if (DevOptions.isEnabled()) {
                nativeAdView.setBaseViewListener(new ViewCallbacks.BaseViewListener() {
                    @Override
                    public void onDevViewTriggered() {
                        showNoahDevView();
                    }
                });
            }
        }
    }

    public void registerViewParent(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> closeViews) {
        // Same rules as registerViewForInteraction, but the given container is used both for the
        // adapter and for polling.
        unregister();

        // A null container likewise leaves the ad with no registration at all.
        if (container != null) {
            // 列表中有空 View 时不注册
            for (View view : clickViews) {
                if (view == null) {
                    return;
                }
            }
            ((NativeAdapter) mAdapter).registerViewForInteraction(container, clickViews, creativeViews, closeViews);
            startVisibilityPolling(container);
        }
    }

    /**
     * 自渲染上报曝光
     */
    public void customImpression() {
        Log.i(TAG, "customImpression ");
        // Goes straight to the adapter; it neither checks nor sets impressionReported.
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).customImpression();
        }
    }

    /**
     * 自渲染上报点击
     */
    public void customClick() {
        Log.i(TAG, "customClick ");
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).customClick();
        }
    }

    /**
     * 自渲染上报物料
     */
    public void notifyAd(JSONObject data) {
        Log.i(TAG, "notifyAd ");
        // The JSON is passed to notifyNativeAd unchanged; nothing happens for other adapter types.
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).notifyNativeAd(data);
        }
    }

    private void startVisibilityPolling(ViewGroup container) {
        // The slot key selects the per-slot config entry read on the next line.
        final String slotKey = mAdapter.getAdnInfo().getSlotKey();
        // The polling interval is read per slot from "sdk_show_itv". VisibilityPoller ignores
        // values of zero or below and keeps its 100 ms default.
        long visibilityInterval = mAdapter.getAdTask().getAdContext().getSdkConfig().getLong(slotKey, "sdk_show_itv", VisibilityPoller.DEFAULT_INTERVAL);

        visibilityPoller = new VisibilityPoller(container, visibilityInterval, new VisibilityPoller.ShownListener() {
            @Override
            public void onShown() {
                // The flag is never reset, so re-registering or a second poller cannot report a
                // second impression.
                if (!impressionReported) {
                    mAdapter.notifyShown();
                    impressionReported = true;
                }
            }
        });
        // Assigned before start, so a later unregister always finds and stops this poller.
        visibilityPoller.start();
    }

    /**
     * mAdapter is cast without a check here, so it must be a NativeAdapter.
     */
    protected void unregister() {
        if (visibilityPoller != null) {
            visibilityPoller.stop();
        }
        // Leaves no reference to the stopped poller; the adapter is unregistered whether or not a
        // poller was running.
        visibilityPoller = null;
        ((NativeAdapter)mAdapter).unregister();
    }

    @Override
    public void destroy() {
        // BaseAd's destroy runs first; only then are polling and the adapter registration stopped.
        super.destroy();
        unregister();
    }

    public boolean startVideo() {
        // Every video control below passes a null ViewGroup to the adapter.
        if (mAdapter instanceof NativeAdapter) {
            // Returns false, without calling the adapter, when the adapter is not a NativeAdapter.
            return ((NativeAdapter) mAdapter).startVideo((ViewGroup) null);

        }
        return false;
    }

    public void startVideoAuto() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).startVideoAuto((ViewGroup) null);
        }
    }

    public void pauseVideo() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).pauseVideo((ViewGroup) null);
        }
    }

    /**
     * The flag is forwarded unchanged; what it means is up to the adapter.
     */
    public void pauseVideoIfNeed(boolean pauseIfIsPlaying) {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).pauseVideoIfNeed((ViewGroup) null, pauseIfIsPlaying);
        }
    }

    public void replayVideo() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).replayVideo((ViewGroup) null);
        }
    }


    /**
     * Nothing happens for non-native adapters, and the mute state is not kept here.
     */
    public void setVideoMute(boolean isMute) {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).setVideoMute((ViewGroup) null, isMute);
        }
    }

}
