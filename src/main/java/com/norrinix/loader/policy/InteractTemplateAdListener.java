/*
 * Turns the native ads loaded for an interact template request into the express callback the app's
 * listener receives, and chooses the view binder (layout and view ids) for the ad.
 * onAdLoadedNative wraps the first ad, stores the wrapper in the shared builder's
 * mExpressAdCallBack and hands it to mListener. The click, show and dismiss callbacks later report
 * that same wrapper. getViewBinder first writes the style choices onto the cached ad through
 * setInterUIConfig. It then picks the horizontal, vertical or full screen binder from the insert
 * style, the material's orientation and content type, the close position and the 16:9 style, and
 * dismiss ends by releasing the builder.
 */
package com.norrinix.loader.policy;

import android.text.TextUtils;

import com.norrinix.AdInfoCache;
import com.norrinix.InteractConfig;
import com.norrinix.InterstitialConfig;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.NativeWithBackgroundViewBinder;
import com.norrinix.loader.NativeWithDislikeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 插屏广告回调
 */
public class InteractTemplateAdListener implements NativeAdListener {

    /**
     * Set to true to suppress the close report in onNativeAdDismiss.
     */
    public boolean onDislike = false;
    /**
     * Shared with the builder that owns this listener: mListener and mContext are read from it,
     * and mExpressAdCallBack is written to it for the click, show and dismiss callbacks to report.
     */
    public final InteractTemplatePolicy.Builder policyBuilder;

    public InteractTemplateAdListener(InteractTemplatePolicy.Builder builder) {
        policyBuilder = builder;
    }

    /**
     * Full screen template. It uses the portrait fs layout by default and switches to the
     * horizontal std layout for horizontal material that is not multi-image, or to the env one
     * when the 16:9 style is "ENV". Example: content type 3, horizontal, style "ENV" gives the env
     * layout, while content type 5, horizontal, keeps the portrait fs layout.
     */
    private NativeViewBinder getViewBinderFullScreen(final NativeAdCallBack callBack) {
        NativeWithBackgroundViewBinder viewBinder = new NativeWithBackgroundViewBinder();
        viewBinder.setBackgroundView(R.id.interact_ad_root);
        // 设置模板广告布局
        int layoutId = R.layout.reaper_interact_template_layout_fs;
        // The close button settings come from the InteractConfig, and the 16:9 style from the
        // InterstitialConfig held in builder.
        InteractConfig config = callBack.getAdInfo().getAdSense().getInteractConfig();
        InterstitialConfig builder = callBack.getAdInfo().getAdSense().getInterstitialConfig();

        // Content type 5 counts as multi-image, which keeps the portrait layout even for
        // horizontal material.
        boolean isMultiImageType = callBack.getAdInfo().getContentType() == 5;
        ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderFullScreen isMultiImageType: " + isMultiImageType);
        boolean isMateHorizontal = callBack.getAdInfo().isMateHorizontal();

        // 多图广告只用竖图样式
        if (!isMultiImageType && isMateHorizontal) {
            // Read only for horizontal material that is not multi-image; other ads never consult
            // the 16:9 style.
            String style16_9 = builder.getStyle16To9();
            ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderFullScreen style16_9: " + style16_9);
            ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderFullScreen layout: reaper_interact_template_layout_fs_horizontal_image_std");
            layoutId = R.layout.reaper_interact_template_layout_fs_horizontal_image_std;
            // TextUtils.equals tolerates null, so any value other than "ENV", null included, keeps
            // the std layout.
            if (TextUtils.equals(style16_9, "ENV")) {
                ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderFullScreen layout: reaper_interact_template_layout_fs_horizontal_image_env");
                layoutId = R.layout.reaper_interact_template_layout_fs_horizontal_image_env;
            }
        }
        // The close view and close style are set here whatever the close position, unlike the
        // vertical binder.
        viewBinder.setAdCloseView(R.id.iv_close);
        // 设置关闭按钮样式
        setCloseViewResID(viewBinder, config);

        // The same view ids are bound whichever of the three layouts was chosen above, group
        // images included.
        viewBinder.setLayoutId(layoutId)
                .setMainImageView(R.id.clean_adv_image)
                .setIconImageView(R.id.app_icon)
                .setGroupImageView1(R.id.image1)
                .setGroupImageView2(R.id.image2)
                .setGroupImageView3(R.id.image3)
                .setVideoView(R.id.video_view)
                .setCreativeButton(R.id.button_animation_view)
                .setAdSourceView(R.id.ad_flag_source_layout);

        viewBinder.setDescTextView(R.id.clean_adv_desc);
        viewBinder.setTitleTextView(R.id.clean_adv_title);
        return viewBinder;
    }

    /**
     * Unlike the vertical binder, this one always applies the close style and close view, whatever
     * the close position. The download button serves as the creative button.
     */
    private NativeViewBinder getViewBinderHorizon(final NativeAdCallBack callBack) {
        // A plain dislike binder, so no background view is set, and no choice here depends on
        // orientation, content type or 16:9 style.
        NativeWithDislikeViewBinder viewBinder = new NativeWithDislikeViewBinder();
        InteractConfig builder = callBack.getAdInfo().getAdSense().getInteractConfig();
        setCloseViewResID(viewBinder, builder);
        viewBinder.setAdCloseView(R.id.iv_close);

        // One fixed layout, with no icon view bound in it.
        viewBinder.setLayoutId(R.layout.reaper_interact_template_layout)
                .setMainImageView(R.id.clean_adv_image)
                .setGroupImageView1(R.id.image1)
                .setGroupImageView2(R.id.image2)
                .setGroupImageView3(R.id.image3)
                .setVideoView(R.id.video_view)
                .setCreativeButton(R.id.reaper_download_download_btn)
                .setAdSourceView(R.id.ad_flag_source_layout)
                .setDescTextView(R.id.clean_adv_desc);

        viewBinder.setTitleTextView(R.id.clean_adv_title);
        return viewBinder;
    }

    /**
     * Vertical template, which is also the fallback for unknown insert styles. Horizontal material
     * that is not multi-image gets one of four layouts from the close position (RU or not) and the
     * 16:9 style (ENV or not). Other ads get the top close layout for RU or the plain vertical
     * one. Example: horizontal material, close position "RU" and style null give the top close
     * horizontal std layout.
     */
    private NativeViewBinder getViewBinderVertical(final NativeAdCallBack callBack) {
        NativeWithBackgroundViewBinder viewBinder = new NativeWithBackgroundViewBinder();
        viewBinder.setBackgroundView(R.id.interact_ad_root);

        // This default is kept only when the material is portrait or multi-image and the close
        // position isn't "RU".
        int layoutId = R.layout.reaper_interact_template_layout_vertical;

        // Content type 5 counts as multi-image, as in the full screen binder.
        boolean isMultiImageType = callBack.getAdInfo().getContentType() == 5;
        ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical isMultiImageType: " + isMultiImageType);
        boolean isMateHorizontal = callBack.getAdInfo().isMateHorizontal();
        // config is read before the branch because both branches test its close position.
        InteractConfig config = callBack.getAdInfo().getAdSense().getInteractConfig();

        InterstitialConfig builder = callBack.getAdInfo().getAdSense().getInterstitialConfig();

        // 多图广告只用竖图样式
        if (!isMultiImageType && isMateHorizontal) {
            String style16_9 = builder.getStyle16To9();
            ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical style16_9: " + style16_9);
            // Only the "RU" close position applies the close style and registers iv_close as the
            // close view. Other positions leave both unset on this binder.
            if ("RU".equals(config.getClosePosition())) {
                // 设置关闭按钮样式
                setCloseViewResID(viewBinder, config);
                ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical layout: reaper_interact_template_layout_vertical_top_close_horizontal_image_std");
                layoutId = R.layout.reaper_interact_template_layout_vertical_top_close_horizontal_image_std;
                // Any value other than "ENV", null included, keeps the std layout.
                if (TextUtils.equals(style16_9, "ENV")) {
                    ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical layout: reaper_interact_template_layout_vertical_top_close_horizontal_image_env");
                    layoutId = R.layout.reaper_interact_template_layout_vertical_top_close_horizontal_image_env;
                }
                viewBinder.setAdCloseView(R.id.iv_close);
            } else {
                ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical layout: reaper_interact_template_layout_vertical_horizontal_image_std");
                layoutId = R.layout.reaper_interact_template_layout_vertical_horizontal_image_std;
                if (TextUtils.equals(style16_9, "ENV")) {
                    ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical layout: reaper_interact_template_layout_vertical_horizontal_image_env");
                    layoutId = R.layout.reaper_interact_template_layout_vertical_horizontal_image_env;
                }
            }
            // The horizontal image layouts bind no group images. Multi-image ads never get here
            // because of the check above.
            viewBinder.setLayoutId(layoutId)
                    .setMainImageView(R.id.clean_adv_image)
                    .setVideoView(R.id.video_view)
                    .setIconImageView(R.id.app_icon)
                    .setCreativeButton(R.id.button_animation_view)
                    .setAdSourceView(R.id.ad_flag_source_layout);

            viewBinder.setTitleTextView(R.id.clean_adv_title)
                    .setDescTextView(R.id.clean_adv_desc);

            // Returning here keeps the portrait branch's group image bindings off the horizontal
            // layouts.
            return viewBinder;
        } else {

            // Same close position rule as the horizontal image branch above.
            if ("RU".equals(config.getClosePosition())) {
                // 设置关闭按钮样式
                setCloseViewResID(viewBinder, config);

                ReaperLog.debugWithTag("InteractTemplatePolicy",
                        "getViewBinderVertical layout: reaper_interact_template_layout_vertical_top_close");
                layoutId = R.layout.reaper_interact_template_layout_vertical_top_close;
                viewBinder.setAdCloseView(R.id.iv_close);
            } else {
                // layoutId keeps its default here, and no close view or close style is set on this
                // binder.
                ReaperLog.debugWithTag("InteractTemplatePolicy", "getViewBinderVertical layout: reaper_interact_template_layout_vertical");
            }
            // The portrait layouts also bind the three group images, for multi-image ads.
            viewBinder.setLayoutId(layoutId)
                    .setMainImageView(R.id.clean_adv_image)
                    .setGroupImageView1(R.id.image1)
                    .setGroupImageView2(R.id.image2)
                    .setGroupImageView3(R.id.image3)
                    .setVideoView(R.id.video_view)
                    .setIconImageView(R.id.app_icon)
                    .setCreativeButton(R.id.button_animation_view)
                    .setAdSourceView(R.id.ad_flag_source_layout);

            viewBinder.setDescTextView(R.id.clean_adv_desc);
            viewBinder.setTitleTextView(R.id.clean_adv_title);


            return viewBinder;
        }
    }

    /**
     * "DARK" selects the dark close drawable, and any other style, null included, the default one.
     * The size is applied with the builder's context.
     */
    private void setCloseViewResID(NativeWithDislikeViewBinder viewBinder, InteractConfig builder) {

        String closeSize = builder.getCloseSize();
        if (TextUtils.equals("DARK",
                builder.getCloseButtonStyle())) {
            viewBinder.setCloseViewResID(R.drawable.reaper_ad_close_dark_black_bg_white_x);
        } else {
            viewBinder.setCloseViewResID(R.drawable.reaper_ad_close_black_bg_white_x);
        }
        viewBinder.setInterCloseViewSize(policyBuilder.mContext, closeSize);

    }

    /**
     * Records the template's style choices on the cached ad from getAd(): insert style, material
     * style, 16:9 style, click animation and interact type, each read from the ad sense's configs.
     * Example: click type 1, shake supported and shake type 0 give interact type "2".
     */
    private void setInterUIConfig(NativeAdCallBack callBack) {
        AdInfoCache adInfo = callBack.getAd();
        // The variable is already typed AdInfoCache, so this test only skips a null ad, in which
        // case nothing is recorded.
        if (adInfo instanceof AdInfoCache) {
            String insertStyle = callBack.getAdInfo().getAdSense().getInteractConfig()
                    .getInsertStyle();
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig#setInsertStyle, type: " + insertStyle);
            adInfo.setInsertStyle(insertStyle);

            // This is the same content-type rule that the full screen and vertical binders use.
            boolean isMultiImageType = callBack.getAdInfo().getContentType() == 5;
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig isMultiImageType: " + isMultiImageType);
            // Horizontal material that is not multi-image is recorded as "hr", anything else as "pt".
            String mateStyle =
                    !isMultiImageType && callBack.getAdInfo().isMateHorizontal() ?
                            "hr" :
                            "pt";
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig#setMateStyle, mateStyle: " + mateStyle);
            adInfo.setMateStyle(mateStyle);

            InterstitialConfig builder =
                    callBack.getAdInfo().getAdSense().getInterstitialConfig();

            // Stored as read, null included.
            String style16_9 = builder.getStyle16To9();
            adInfo.setStyle16To9(style16_9);
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig#setMateStyle, style16_9: " + style16_9);

            int clickAnimation = builder.getClickAnimation();
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig#setClickAnimation, clickAnimation: " + clickAnimation);
            // The click animation number is stored on the cached ad as its decimal string.
            adInfo.setClickAnimation(String.valueOf(clickAnimation));

            // Only the value 1 counts for the click type and the shake type, and any other number
            // reads as false.
            boolean isClickBtnExist = builder.getClickType() == 1;
            boolean isShakeRepel = builder.getShakeType() == 1;
            boolean isSupportShake = callBack.getAdInfo().getAdSense().isSupportShake();
            String interactType;
            // Interact type mapping: button with shake and shake type 1 gives "1", button with
            // shake otherwise "2", button without shake "0", shake without button "1", neither
            // "-1". Two different combinations share "1".
            if (isClickBtnExist) {
                if (isSupportShake) {
                    if (isShakeRepel) {
                        interactType = "1";
                    } else {
                        interactType = "2";
                    }
                } else {
                    interactType = "0";
                }
            } else {
                if (isSupportShake) {
                    interactType = "1";
                } else {
                    interactType = "-1";
                }
            }
            ReaperLog.debugWithTag("InteractTemplatePolicy", "setInterUIConfig#setInteractType, interactType: " + interactType
                    + ", isClickBtnExist: " + isClickBtnExist
                    + ", isSupportShake: " + isSupportShake
                    + ", isShakeRepel: " + isShakeRepel);
            adInfo.setInteractType(interactType);
        }
    }

    /**
     * Returns a new binder on every call; nothing here is kept on the builder.
     */
    public NativeViewBinder getViewBinder(final NativeAdCallBack callBack) {
        // Copies the style settings onto the cached ad before a binder is chosen. The choice below
        // reads the same insert style again from the ad sense.
        setInterUIConfig(callBack);

        // Read again from the ad sense rather than from the cached ad, so the choice depends only
        // on the config.
        String type = callBack.getAdInfo().getAdSense().getInteractConfig()
                .getInsertStyle();

        // Insert style picks the template. "H16B9" gives the horizontal binder, the three "V9B16"
        // variants the vertical one and "F9B16" the full screen one. Any other value, including
        // null, falls back to vertical.
        if ("H16B9".equals(type)) {
            return getViewBinderHorizon(callBack);
        } else if ("V9B16".equals(type) ||
                "V9B16MINI".equals(type) ||
                "V9B16MAX".equals(type)) {
            return getViewBinderVertical(callBack);
        } else if ("F9B16".equals(type)) {
            return getViewBinderFullScreen(callBack);
        } else {
            return getViewBinderVertical(callBack);
        }
    }

    /**
     * The list must not be null, since its size is logged before the empty check.
     */
    @Override
    public void onAdLoadedNative(final List<NativeAdCallBack> list) {
        // Only the first ad is used and any further ones are ignored.
        ReaperLog.debugWithTag("InteractTemplatePolicy", "onAdLoadedNative" + list.size());
        if (!list.isEmpty()) {
            final NativeAdCallBack callBack = list.get(0);
            // The first native callback is wrapped in one express callback kept on the builder.
            // Click, show and close are all reported with this wrapper rather than with the
            // callback passed in.
            policyBuilder.mExpressAdCallBack = new InteractTemplatePolicy$Builder$1$1(this, callBack);
            // The ad info is set on the wrapper before its price is read for the log.
            policyBuilder.mExpressAdCallBack.setAdInfo(callBack.getAdInfo());
            ReaperLog.debugWithTag("InteractTemplatePolicy", "onAdLoadedNative price: " +
                    policyBuilder.mExpressAdCallBack.getPrice());
            // Tagging the native callback with the wrapper links the two.
            callBack.setTag(policyBuilder.mExpressAdCallBack);

            // Without a listener the wrapper is still built and stored, so the later click, show
            // and dismiss callbacks still find it.
            if (policyBuilder.mListener != null) {
                // The listener receives a one-element list holding the wrapper, not the native
                // callback.
                List listExpress = new ArrayList<>();
                listExpress.add(policyBuilder.mExpressAdCallBack);
                policyBuilder.mListener.onInteractionExpressAdLoaded(listExpress);
            }
        } else {
            // An empty result is reported as a failure with empty request id and message.
            if (policyBuilder.mListener != null) {
                policyBuilder.mListener.onFailed("", "");
            }
        }
    }

    @Override
    public void onFailed(String requestId, String errorMsg) {
        ReaperLog.errorWithTag("InteractTemplatePolicy", "onFailed, requestId: " + requestId
                + ", errMsg: " + errorMsg);
        // The request id and message are passed on unchanged, and with no listener the failure is
        // only logged.
        if (policyBuilder.mListener != null) {
            policyBuilder.mListener.onFailed(requestId, errorMsg);
        }
    }

    @Override
    public void onNativeAdClick(NativeAdCallBack callBack) {
        ReaperLog.debugWithTag("InteractTemplatePolicy", "onNativeAdClick uuid: " + callBack.getUUID());
        // The stored wrapper is reported, not the callBack argument, so the listener sees the same
        // object it got on load.
        if (policyBuilder.mListener != null) {
            policyBuilder.mListener.onAdClicked(policyBuilder.mExpressAdCallBack);
        }
        // The follow-up task is posted with a 1000 ms delay after the click is reported.
        MainThreadPoster.postTaskDelayed(new InteractTemplatePolicy$Builder$1$2(this), 1000L);
    }

    @Override
    public void onNativeAdDismiss(final NativeAdCallBack callBack) {
        ReaperLog.debugWithTag("InteractTemplatePolicy", "onNativeAdDismiss uuid: " + callBack.getUUID());
        // Runs first and outside the null check below, so the template is dismissed even when no
        // ad was loaded.
        policyBuilder.dismissInteractTemplateAd();
        // The wrapper is null when no ad was loaded, and closing the activity is then skipped.
        if (policyBuilder.mExpressAdCallBack != null) {
            policyBuilder.mExpressAdCallBack.closeActivity();
        }
        // A dislike suppresses only the close report. The template is still dismissed, the
        // activity closed and the builder released.
        if (policyBuilder.mListener != null && !onDislike) {
            policyBuilder.mListener.onAdClosed(policyBuilder.mExpressAdCallBack);
        }
        // Release comes last, after the close has been reported with the express callback.
        policyBuilder.release();
    }

    @Override
    public void onNativeAdShow(NativeAdCallBack callBack) {
        ReaperLog.debugWithTag("InteractTemplatePolicy", "onNativeAdShow uuid: " + callBack.getUUID());
        // As with the click, the show is reported with the stored wrapper.
        if (policyBuilder.mListener != null) {
            policyBuilder.mListener.onAdShow(policyBuilder.mExpressAdCallBack);
        }
    }
}
