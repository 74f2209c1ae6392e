/*
 * Turns a native-ad request into a stream-ad request. The Builder wraps the caller's
 * StreamAdListener and gives each built StreamPolicy a NativePolicy as its sub-policy. That
 * NativePolicy's listener translates native events into stream events. On load, each
 * NativeAdCallBack is wrapped in an anonymous StreamAdCallBack that hands duration, view,
 * validity, release, rendering and video resume to the native object. Each native callback's tag
 * is set to its wrapper, so later click and show events, which arrive with the native object, are
 * mapped back to the wrapper; releaseAd clears that tag again.
 */
package com.norrinix.loader.policy;

import android.content.Context;
import android.view.View;

import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.StreamAdCallBack;
import com.norrinix.loader.listener.StreamAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only a type name to SupperPolicy; the constructor is private, so instances come only from
 * Builder.build.
 */
public class StreamPolicy extends SupperPolicy {

    public static final String TAG = "StreamPolicy";

    /**
     * 构造方法
     *
     * @param listener 广告必要的回调
     */
    private StreamPolicy(StreamAdListener listener) {
        super(listener);
    }

    @Override
    public String getTypeName() {
        return "POLICY_STREAM";
    }

    /**
     * build runs a not-null check on mListener, so setListener has to be called before build.
     */
    public static class Builder implements AdRequestPolicyBuilder {

        public Context mContext;

        public StreamAdListener mListener;

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context\u4e0d\u80fd\u4e3anull");
            Preconditions.checkNotNull(context, "adSize\u4e0d\u80fd\u4e3anull");
            // Keeps the application context rather than the one passed in; the render calls later
            // receive this context.
            mContext = context.getApplicationContext();
        }

        public Builder setListener(StreamAdListener listener) {
            Preconditions.checkNotNull(listener, "listener\u4e0d\u80fd\u4e3anull");
            this.mListener = listener;
            return this;
        }

        @Override
        public StreamPolicy build() {
            Preconditions.checkNotNull(mListener, "\u5fc5\u987b\u8bbe\u7f6eTemplateBannerAdListener");
            StreamPolicy policy = new StreamPolicy(mListener);
            ReaperLog.debugWithTag(TAG, "build.");
            // Every policy returned by build already holds the native sub-policy, registered under
            // that sub-policy's getType key.
            addPolicy(policy);
            return policy;
        }

        public void addPolicy(StreamPolicy policy) {
            // Each call builds a fresh NativePolicy whose listener closes over this Builder's
            // mListener and mContext; adding another policy of the same type replaces the earlier
            // map entry rather than adding a second.
            policy.addRequestPolicy(createNativePolicyBuilder().build());
        }

        private NativePolicy.Builder createNativePolicyBuilder() {
            return new NativePolicy.Builder().setListener(new NativeAdListener() {
                @Override
                public void onFailed(String requestId, String message) {
                    ReaperLog.errorWithTag(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + message);
                    // Failures pass straight through with the same request id and message.
                    mListener.onFailed(requestId, message);
                }

                @Override
                public void onAdLoadedNative(List<NativeAdCallBack> list) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative" + list.size());
                    // An empty list produces no onStreamAdLoaded call, so the stream listener
                    // hears nothing for that load.
                    if (!list.isEmpty()) {
                        List<AdCallBack> streamAdList = new ArrayList<>(list.size());
                        for (final NativeAdCallBack callBack : list) {
                            StreamAdCallBack streamAdCallBack = new StreamAdCallBack() {

                                @Override
                                public int getVideoDuration() {
                                    return callBack.getAdInfo().getVideoDuration();
                                }

                                @Override
                                public View getExpressAdView() {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#getExpressAdView");
                                    return callBack.getAdView();
                                }

                                @Override
                                public boolean isAdValidity() {
                                    return callBack.isAdValidity();
                                }

                                @Override
                                public void releaseAd() {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#releaseAd");
                                    callBack.destroyNativeAd();
                                    // After the tag is cleared, click or show events for this
                                    // native ad find a null tag and are dropped by the null checks
                                    // below.
                                    callBack.setTag(null);
                                }

                                @Override
                                public void renderView() {
                                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView");
                                    // The binder names the stream layout and the image, video and
                                    // ad-source view ids that renderAdView is given to fill.
                                    NativeViewBinder binder = (new NativeViewBinder())
                                            .setLayoutId(R.layout.reaper_stream_layout)
                                            .setMainImageView(R.id.reaper_stream_image_view)
                                            .setVideoView(R.id.reaper_stream_video_view)
                                            .setAdSourceView(R.id.ad_flag_source_stream);
                                    // Captured because inside the anonymous render listener `this`
                                    // would mean that listener, not this StreamAdCallBack.
                                    final StreamAdCallBack streamAdCallBack = this;
                                    callBack.renderAdView(mContext, binder, new NativeAdRenderListener() {
                                        @Override
                                        public void onRenderFail(NativeAdCallBack nativeAdCallBack, String errMsg) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView#onRenderFail mgs: " + errMsg);
                                            // The third argument passed here is always 0.
                                            mListener.onRenderFail(streamAdCallBack, errMsg, 0);
                                        }

                                        @Override
                                        public void onRenderSuccess(NativeAdCallBack nativeAdCallBack) {
                                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative#renderView#onRenderSuccess");
                                            mListener.onRenderSuccess(streamAdCallBack);
                                        }
                                    });
                                }

                                @Override
                                public void resumeVideo() {
                                    callBack.resumeVideo();
                                }


                            };
                            // The wrapper gets the native ad's info before its price is logged and
                            // before it is handed to the listener.
                            streamAdCallBack.setAdInfo(callBack.getAdInfo());
                            ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onAdLoadedNative price: " + streamAdCallBack.getPrice());
                            // This tag links native events back to the wrapper; onNativeAdClick
                            // and onNativeAdShow read it.
                            callBack.setTag(streamAdCallBack);
                            streamAdList.add(streamAdCallBack);
                        }
                        // One call per non-empty load, with the wrappers in the native list's
                        // order; the list is built as List<AdCallBack> and passed through a raw
                        // List cast, and each element is a StreamAdCallBack.
                        mListener.onStreamAdLoaded((List) streamAdList);
                    }
                }

                @Override
                public void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack) {
                    // Dismiss events are logged only; the stream listener is not told.
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdDismiss. uuid: " + nativeAdCallBack.getUUID() + ", ignore");
                }

                @Override
                public void onNativeAdClick(NativeAdCallBack nativeAdCallBack) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdClick. uuid: " + nativeAdCallBack.getUUID());
                    // The tag is null if releaseAd already ran or no wrapper was attached; the
                    // click is then dropped.
                    StreamAdCallBack streamAdCallBack = (StreamAdCallBack) nativeAdCallBack.getTag();
                    if (null != streamAdCallBack) {
                        mListener.onAdClicked(streamAdCallBack);
                    }
                }

                @Override
                public void onNativeAdShow(NativeAdCallBack nativeAdCallBack) {
                    ReaperLog.debugWithTag(TAG, "createNativePolicyBuilder#onNativeAdShow. uuid: " + nativeAdCallBack.getUUID());
                    // Same tag lookup as for clicks, so show events for released ads are dropped
                    // too.
                    StreamAdCallBack streamAdCallBack = (StreamAdCallBack) nativeAdCallBack.getTag();
                    if (null != streamAdCallBack) {
                        mListener.onAdShow(streamAdCallBack);
                    }
                }
            });
        }
    }
}
