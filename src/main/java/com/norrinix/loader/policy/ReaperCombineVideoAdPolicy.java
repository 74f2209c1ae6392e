/*
 * Builds a combined rewarded-video request holding two child requests, both reporting to the same
 * RewardedVideoAdListener: a native request whose ad is rendered into a full-screen template and
 * presented as a rewarded video, and a plain rewarded-video request. The Builder keeps the
 * application context, the listener, the orientation and the verification options. build creates
 * the policy, and addPolicy attaches the native child first and the reward-video child second.
 * When the native ad loads, the adapter listener wraps it in a SimpleRewardVideoCallBack. That
 * wrapper's show call stores the ad and listener in RewardVideoHandoff and starts
 * ReaperRewardVideoTemplateActivity, while native click, show, dismiss and failure events are
 * forwarded to the rewarded-video listener.
 */
package com.norrinix.loader.policy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norrinix.RewardVideoHandoff;
import com.norrinix.activities.ReaperRewardVideoTemplateActivity;
import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.NativeWithBackgroundViewBinder;
import com.norrinix.loader.NativeWithDislikeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdListenerImpl;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

import java.util.List;

public class ReaperCombineVideoAdPolicy extends SupperPolicy {

    public static final String TAG = "ReaperCombineVideoAdPolicy";

    public ReaperCombineVideoAdPolicy(AdListener listener) {
        super(listener);
    }

    @Override
    public String getTypeName() {
        return "POLICY_COMBINE_VIDEO_AD";
    }

    public static class Builder implements AdRequestPolicyBuilder {

        /**
         * Checked for null by build; also read by the native adapter's callbacks and handed to
         * RewardVideoHandoff when the ad is shown.
         */
        public RewardedVideoAdListener mListener;
        /**
         * Set by the constructor to the application context, which is why starting the template
         * activity needs FLAG_ACTIVITY_NEW_TASK.
         */
        public Context mContext;
        public ServerVerificationOptions mServerVerificationOptions;
        /**
         * Passed unchanged to the reward-video child; stays 0 if setOrientation is never called.
         */
        public int orientation;
        /**
         * Replaced on each createNativePolicyBuilder call and set to null by release.
         */
        public NativeAdListenerImpl nativeAdListenerImpl;
        /**
         * Holds the first ad of the latest native load; overwritten on every non-empty load and
         * read by the rewarded-video wrapper's methods.
         */
        public NativeAdCallBack mNativeAdCallBack;

        public Builder setListener(RewardedVideoAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.mListener = listener;
            return this;
        }

        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context不能为null");
            // Only the application context is kept, so the builder does not hold on to an
            // Activity.
            mContext = context.getApplicationContext();
        }

        private NativePolicy.Builder createNativePolicyBuilder() {

            // The anonymous listener below turns native-ad events into rewarded-video events;
            // NativeAdListenerImpl wraps it and is what the native child policy receives.
            nativeAdListenerImpl = new NativeAdListenerImpl(new NativeAdListener() {

                // Recreated on each non-empty load; the render-success callback checks it for null
                // before marking the ad as cached.
                public SimpleRewardVideoCallBack mRewardVideoAdCallBack;

                /**
                 * 全屏样式，按素材宽高选择竖版或横版布局
                 */
                private NativeViewBinder getViewBinderFullScreen(NativeAdCallBack nativeAdCallBack) {
                    // Every binder gets the close view with its size from the ad sense's
                    // reward-video config, then picks its layout by the image's shape.
                    NativeWithBackgroundViewBinder viewBinder =
                        new NativeWithBackgroundViewBinder();
                    viewBinder.setAdCloseView(R.id.reaper_reward_video_close);
                    String closeSize = nativeAdCallBack.getAdInfo().getAdSense().getRewardVideoConf().getBtnSize();
                    setCloseViewResID(viewBinder, closeSize);

                    int width = nativeAdCallBack.getAdInfo().getImageWidth();
                    int height = nativeAdCallBack.getAdInfo().getImageHeight();
                    // Only strictly taller images get the portrait template: 720x1280 takes it,
                    // while 1280x720 and a square 500x500 both fall to the horizontal-material
                    // layout.
                    if (height > width){
                        ReaperLog.debug(TAG, "onNativeAdShow getViewBinderFullScreen reaper_layout_reward" +
                            "_video_template uuid: " + nativeAdCallBack.getUUID());
                        viewBinder.setLayoutId(R.layout.reaper_layout_reward_video_template);
                    }else {
                        ReaperLog.debug(TAG, "onNativeAdShow getViewBinderFullScreen " +
                            "reaper_layout_reward_video_template_horizontal_material uuid: " +
                            nativeAdCallBack.getUUID());
                        viewBinder.setLayoutId(R.layout.reaper_layout_reward_video_template_horizontal_material);
                    }

                    viewBinder.setBackgroundView(
                        R.id.reaper_reward_video_material_root_layout);

                    viewBinder.setMainImageView(R.id.reaper_reward_video_image)
                        .setTitleTextView(R.id.reaper_reward_video_title)
                        .setDescTextView(R.id.reaper_reward_video_desc)
                        .setIconImageView(R.id.reaper_reward_video_icon)
                        .setVideoView(R.id.reaper_reward_video_video_view)
                        .setCreativeButton(R.id.reaper_reward_video_download_btn)
                        .setAdSourceView(R.id.reaper_reward_video_ad_source);
                    return viewBinder;
                }

                private void setCloseViewResID(NativeWithDislikeViewBinder viewBinder,
                                               String closeSize) {
                    // The close drawable is fixed; only its size comes from the config string,
                    // which is applied together with the context.
                    viewBinder.setCloseViewResID(R.drawable.reaper_ad_close_black_bg_white_x);

                    viewBinder.setVideoCloseViewSize(mContext, closeSize);
                }

                /**
                 * 获取模板数据
                 */
                public NativeViewBinder getViewBinder(
                    NativeAdCallBack NativeAdCallBack) {
                    // There is no other style; every ad uses the full-screen template.
                    return getViewBinderFullScreen(NativeAdCallBack);
                }

                /**
                 * 获取广告信息成功，数据存在 Native 列表中
                 */
                @Override
                public void onAdLoadedNative(List<NativeAdCallBack> nativeAdCallBacks) {
                    ReaperLog.debug(TAG, "onAdLoadedNative" + nativeAdCallBacks.size());
                    if (!nativeAdCallBacks.isEmpty()) {
                        // Only the first callback is used; any further ads in the list are
                        // ignored.
                        mNativeAdCallBack = nativeAdCallBacks.get(0);
                        // The wrapper delegates validity to the native ad and shows it through the
                        // template activity. It always reports itself as loaded, whether or not
                        // rendering has finished.
                        mRewardVideoAdCallBack = new SimpleRewardVideoCallBack() {
                            @Override public boolean isAdValidity() {
                                return mNativeAdCallBack.isAdValidity();
                            }

                            @Override public void showRewardedVideoAd(Activity activity) {
                                showRewardVideoTemplateAd(activity, mNativeAdCallBack);
                            }

                            @Override public boolean isRewardedVideoAdLoaded() {
                                return true;
                            }
                        };
                        // This gives the wrapper the native ad's info, which the price log on the
                        // next line reads.
                        mRewardVideoAdCallBack.setAdInfo(mNativeAdCallBack.getAdInfo());
                        ReaperLog.debug(TAG, "createNativePolicyBuilder#onAdLoadedNative price: " + mRewardVideoAdCallBack.getPrice());
                        // 获取模板数据 renderAdView 原生广告展示的渲染方式
                        NativeViewBinder viewBinder = getViewBinder(mNativeAdCallBack);
                        // Rendering runs with the application context. Its outcome only affects
                        // caching, because the load callback further down fires without waiting
                        // for it.
                        mNativeAdCallBack.renderAdView(mContext, viewBinder,
                            new NativeAdRenderListener() {
                                @Override public void onRenderSuccess(NativeAdCallBack adCallBack) {
                                    ReaperLog.debug(
                                        TAG, "showNativeAd#onRenderSuccess uuid: " + adCallBack.getUUID());
                                    /* 广告被成功渲染出来 */
                                    if (mListener != null && mRewardVideoAdCallBack != null) {
                                        // Success marks the wrapper as cached for the listener; a
                                        // render failure only logs, although the listener has
                                        // already received the ad through onRewardVideoAdLoad.
                                        mRewardVideoAdCallBack.setRewardVideoCached(mListener);
                                    }
                                }

                                @Override public void onRenderFail(NativeAdCallBack adCallBack,
                                                                   String msg) {
                                    /* 因为某些原因广告渲染失败 */
                                    ReaperLog.debug(
                                        TAG, "showNativeAd#onRenderFail uuid: " + adCallBack.getUUID());
                                }
                            });
                        // The listener learns of the ad right after rendering starts;
                        // setCallbacked is called only once the listener has been told.
                        if (mListener != null) {
                            mListener.onRewardVideoAdLoad(mRewardVideoAdCallBack);
                            mRewardVideoAdCallBack.setCallbacked();
                        }
                    } else {
                        //nativeAdCallBacks.isEmpty, go to onFailed
                        if (mListener != null) {
                            // An empty list is reported as a failure with an empty request id and
                            // message.
                            mListener.onFailed("", "");
                        }
                    }
                }

                @Override public void onNativeAdClick(NativeAdCallBack adCallBack) {
                    ReaperLog.debug(TAG, "onNativeAdClick uuid: " + adCallBack.getUUID());
                    if (mListener != null) {
                        mListener.onAdVideoBarClick();
                    }
                }

                @Override public void onNativeAdShow(NativeAdCallBack adCallBack) {
                    ReaperLog.debug(TAG, "onNativeAdShow uuid: " + adCallBack.getUUID());
                    if (mListener != null) {
                        mListener.onAdShow();
                    }
                }

                @Override public void onNativeAdDismiss(NativeAdCallBack adCallBack) {
                    ReaperLog.debug(TAG, "onNativeAdDismiss uuid: " + adCallBack.getUUID());
                    if (mListener != null) {
                        mListener.onAdClose();
                    }
                    // Release comes after the listener call, so onAdClose still reaches the
                    // listener; failures below follow the same order.
                    release();
                }

                @Override
                public void onFailed(String requestId, String errMsg) {
                    ReaperLog.error(TAG, "onFailed, requestId: " + requestId + ", errMsg: " + errMsg);
                    if (mListener != null) {
                        mListener.onFailed(requestId, errMsg);
                    }
                    release();
                }
            });
            return new NativePolicy.Builder().setListener(nativeAdListenerImpl);
        }

        private void release() {
            // The null check means release can run again, from a dismiss and then a failure, with
            // only the first call doing any work.
            if (nativeAdListenerImpl != null) {
                nativeAdListenerImpl.release();
                nativeAdListenerImpl = null;
            }
        }

        /**
         * 展示激励视频模板广告
         */
        private boolean showRewardVideoTemplateAd(Activity activity,
                                                  NativeAdCallBack nativeAdCallBack) {
            // Without a rendered ad view there is nothing to show. Returns false before anything
            // is stored in RewardVideoHandoff.
            if (nativeAdCallBack == null || nativeAdCallBack.getAdView() == null) {
                ReaperLog.error(TAG, "showRewardVideoTemplateAd. nativeAdCallBack is null or " +
                    "nativeAdCallBack.getAdView() is null");
                return false;
            }
            try {
                // The activity gets the ad and listener from RewardVideoHandoff, not from the intent,
                // so both must be set before startActivity.
                RewardVideoHandoff.setNativeAdCallBack(nativeAdCallBack);
                RewardVideoHandoff.setRewardedVideoAdListener(mListener);
                Intent intent = new Intent(mContext, ReaperRewardVideoTemplateActivity.class);
                // Required because the launch goes through the application context rather than the
                // activity passed to showRewardedVideoAd.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                // Any launch error, including one from startActivity, is logged and turned into
                // false; the ad and listener remain stored in RewardVideoHandoff.
                ReaperLog.error(TAG, "showRewardVideoTemplateAd. " + throwable.getMessage());
                throwable.printStackTrace();
            }
            return false;
        }


        public void addPolicy(ReaperCombineVideoAdPolicy policy) {
            // The native child is added first and gets a fresh adapter listener, replacing any
            // previous nativeAdListenerImpl on this builder.
            policy.addRequestPolicy(createNativePolicyBuilder().build());
            policy.addRequestPolicy(
                new RewardeVideoPolicy.Builder()
                    .setListener((RewardedVideoAdListener) policy.getListener())
                    .setServerVerificationOptions(mServerVerificationOptions)
                    .setOrientation(orientation)
                    .build()
            );
        }

        @Override
        public ReaperCombineVideoAdPolicy build() {
            Preconditions.checkNotNull(mListener, "必须设置InteractionExpressAdListener");
            ReaperCombineVideoAdPolicy policy = new ReaperCombineVideoAdPolicy(mListener);
            addPolicy(policy);
            return policy;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }


        public Builder setServerVerificationOptions(
            ServerVerificationOptions serverVerificationOptions) {
            // May stay null; it is passed as is to the reward-video child.
            mServerVerificationOptions = serverVerificationOptions;
            return this;
        }
    }
}
