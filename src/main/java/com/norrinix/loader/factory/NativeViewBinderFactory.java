/*
 * Builds a BannerPositionViewBinder that maps a self-rendered native ad onto one of many layout
 * resources, chosen by the requested AdSize. The factory method first computes the banner height
 * from the width and two compliance flags: whether the ad carries app info and whether the banner
 * config says to show it. It then fills the binder with a layout id and the view ids found inside
 * that layout. It also positions a FrameLayout.LayoutParams that is handed to the binder as the
 * logo placement once the switch is done. The setCloseViewResID helper supplies the close icon
 * that many of the cases share.
 */
package com.norrinix.loader.factory;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.norrinix.BannerConf;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.BannerPositionViewBinder;
import com.norrinix.loader.NativeWithDislikeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.policy.BannerPositionPolicy;
import com.norrinix.loader.view.ReaperBannerMediaView;
import com.norrinix.AppUtils;
import com.norrinix.DensityUtils;

/**
 * Holds only static members and keeps no state, so each call builds and returns a fresh binder
 * independent of earlier calls.
 */
public class NativeViewBinderFactory {
    /**
     * Tag passed to ReaperLog so the debug line written during binder creation can be filtered.
     */
    public static final String TAG = "NativeViewBinderFactory";

    /**
     * 根据SDK内部决策条件动态创建自渲染广告view binder
     *
     * @return 实际要展现的view binder
     */
    public static BannerPositionViewBinder createBannerPositionViewBinder(Context context,
                                                                          BannerConf bannerConf,
                                                                          BannerPositionPolicy.AdSize adSize,
                                                                          int dpWidth, int dpHeight,
                                                                          boolean showCloseView,
                                                                          NativeAdCallBack callBack) {
        // adSize must be non-null because it drives both the height calculation and the switch,
        // and callBack is dereferenced immediately to read ad info; context and bannerConf receive
        // no such check, and bannerConf.compliance is read a few lines below.
        Preconditions.checkNotNull(adSize, "adSize不能为null");
        // callBack supplies the ad info (action type, icon URL, horizontal-material flag) and the
        // app info object, so every later decision depends on it being present.
        Preconditions.checkNotNull(callBack, "callBack不能为null");
        //是否需要展示合规标识
        boolean hasAppMiitInfo = callBack.getAdInfo().getActionType() == 2
                && callBack.getAppMiitInfo() != null;
        // TextUtils.equals tolerates null, so a missing compliance value or any value other than
        // exactly "SHOW" (case-sensitive) yields false and selects the no_compliance layouts
        // below.
        boolean showAppInfo = TextUtils.equals("SHOW", bannerConf.compliance);
        //根据宽度和合规标识综合计算实际高度
        int height = adSize.getHeight(dpWidth, hasAppMiitInfo, showAppInfo);

        // Declared before the switch because every case adds its own layout and view ids to this
        // one instance, which is then returned.
        BannerPositionViewBinder binder;
        //是否勾选视频广告横图展示，否则是竖图显示素材
        boolean mateHorizontalVideo = callBack.getAdInfo().isMateHorizontal();

        // Logs both the caller's dpHeight and the adSize-derived height, because the binder starts
        // from the derived one and only some cases fall back to dpHeight or WRAP_CONTENT.
        ReaperLog.debugWithTag(TAG, "createBannerPositionViewBinder"
                + " hasAppMiitInfo: " + hasAppMiitInfo
                + ", showAppInfo: " + showAppInfo
                + ", width: " + dpWidth
                + ", height: " + dpHeight
                + ", adSizeHeight: " + height
                + ", showDislikeView: " + showCloseView);

        // Width is taken from the caller unchanged, while the height is the adSize-computed value;
        // later cases may overwrite it, so this is only the starting height.
        binder = new BannerPositionViewBinder()
                .setWidth(dpWidth)
                .setHeight(height)
                .setShowCloseView(showCloseView)
                .setBannerConf(bannerConf);

        // Runs after setBannerConf and before the switch; it reads its sizing from the same
        // bannerConf and needs the context for that.
        binder.setBannerCloseViewSize(context,bannerConf);

        // Starts from bottom-right gravity as the default logo position; each case may overwrite
        // the gravity and some of the margins, and any margin a case leaves untouched keeps
        // whatever createLayoutParams gave it.
        FrameLayout.LayoutParams layoutParams = AppUtils.createLayoutParams(context);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Each case picks a layout resource and binds the ids of the views it contains; ids must
        // match that layout, since the binder is expected to look them up inside the inflated
        // view.
        switch (adSize) {
            //展示大图
            case AD_SIZE_W600xH540:
            // The two 600x540 sizes share one path and differ only in the layout id, so both bind
            // the same main image, video, description, source and creative-button ids.
            case AD_SIZE_W600xH540_TRANSPARENT:
                if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH540_TRANSPARENT) {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x540_transparent)
                            .setMainImageView(R.id.main_image)
                            .setVideoView(R.id.video_view)
                            .setDescTextView(R.id.desc)
                            .setAdSourceView(R.id.ad_flag_source)
                            .setCreativeButton(R.id.reaper_download_download_btn);
                } else {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x540)
                            .setMainImageView(R.id.main_image)
                            .setVideoView(R.id.video_view)
                            .setDescTextView(R.id.desc)
                            .setAdSourceView(R.id.ad_flag_source)
                            .setCreativeButton(R.id.reaper_download_download_btn);
                }
                // The close view id is the same for both 600x540 layouts, and the icon comes from
                // the shared black-background helper.
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                // Margins are given in dp and converted to pixels, placing the logo 83dp above the
                // bottom edge and 5dp from the right, inside the default bottom-right gravity.
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 83.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 5.0F);
                break;

            // The plain 300x200 layout binds no creative button and no title, only the image,
            // video, description and ad source.
            case AD_SIZE_W300xH200:
                binder.setLayoutId(R.layout.reaper_layout_banner_position_300x200)
                        .setMainImageView(R.id.main_image)
                        .setVideoView(R.id.video_view)
                        .setDescTextView(R.id.desc)
                        .setAdSourceView(R.id.ad_flag_source);
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                // Logo offsets for the 300x200 layouts are 12dp from the bottom and 9dp from the
                // right, still under the default bottom-right gravity.
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 12.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 9.0F);
                break;
            // Identical to the plain 300x200 case apart from the transparent layout resource, so
            // any id change must be made in both cases.
            case AD_SIZE_W300xH200_TRANSPARENT:
                binder.setLayoutId(R.layout.reaper_layout_banner_position_300x200_transparent)
                        .setMainImageView(R.id.main_image)
                        .setVideoView(R.id.video_view)
                        .setDescTextView(R.id.desc)
                        .setAdSourceView(R.id.ad_flag_source);
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                layoutParams.bottomMargin = DensityUtils.dp2px(context, 12.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 9.0F);
                break;

            // The vertical layout binds both title and description below the image; unlike most
            // cases it can take its height from the caller.
            case AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE:
                binder.setLayoutId(R.layout.reaper_layout_banner_position_vertical_title_desc_below_image)
                        .setMainImageView(R.id.main_image)
                        .setVideoView(R.id.video_view)
                        .setTitleTextView(R.id.title)
                        .setDescTextView(R.id.desc)
                        .setAdSourceView(R.id.ad_flag_source);
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                // A positive dpHeight replaces the adSize-derived height; 0 or a negative value
                // keeps the computed one, for example dpHeight 0 leaves the height from getHeight
                // in place.
                if (dpHeight > 0) {
                    binder.setHeight(dpHeight);
                }

                // Moving the logo to top-left means only the top and left margins are set here,
                // and any bottom or right margin from createLayoutParams is left unchanged.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.topMargin = DensityUtils.dp2px(context, 7.0F);
                layoutParams.leftMargin = DensityUtils.dp2px(context, 2.0F);
                break;
            // Same as the previous vertical case but with no description view bound, matching a
            // layout that shows only the title under the image.
            case AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE:
                binder.setLayoutId(R.layout.reaper_layout_banner_position_vertical_title_below_image)
                        .setMainImageView(R.id.main_image)
                        .setVideoView(R.id.video_view)
                        .setTitleTextView(R.id.title)
                        .setAdSourceView(R.id.ad_flag_source);
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                // Same rule as above: only a positive caller height overrides the computed one.
                if (dpHeight > 0) {
                    binder.setHeight(dpHeight);
                }

                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.topMargin = DensityUtils.dp2px(context, 7.0F);
                layoutParams.leftMargin = DensityUtils.dp2px(context, 2.0F);
                break;
            // Third vertical variant with the title on the bottom; the height override and the
            // top-left logo placement are the same as in the other two vertical cases.
            case AD_SIZE_VERTICAL_TITLE_ON_BOTTOM:
                binder.setLayoutId(R.layout.reaper_layout_banner_position_vertical_title_on_bottom)
                        .setMainImageView(R.id.main_image)
                        .setVideoView(R.id.video_view)
                        .setTitleTextView(R.id.title)
                        .setAdSourceView(R.id.ad_flag_source);
                binder.setAdCloseView(R.id.close);
                setCloseViewResID(binder);

                if (dpHeight > 0) {
                    binder.setHeight(dpHeight);
                }

                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.topMargin = DensityUtils.dp2px(context, 7.0F);
                layoutParams.leftMargin = DensityUtils.dp2px(context, 2.0F);
                break;
            // The 600x90 pair chooses between an icon layout and a main-image layout, then binds
            // the remaining ids, which have the same names in all four layouts.
            case AD_SIZE_W600xH90:
            case AD_SIZE_W600xH90_L_TEXT_R_PICTURE:
                //actionType为2且有应用图标时，才选择显示icon布局
                if (callBack.getAdInfo().getActionType() == 2
                        && !TextUtils.isEmpty(callBack.getAdInfo().getAppIconUrl())) {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH90_L_TEXT_R_PICTURE) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_icon_600x90_l_text_r_pic);
                        // Only the left-text, right-picture variant moves the logo to bottom-left;
                        // the plain 600x90 keeps the default bottom-right gravity and sets no
                        // margins in this case.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_icon_600x90);
                    }
                    // In the icon branch no main image view is bound; the other branch binds a
                    // main image instead, so exactly one of the two is set.
                    binder.setIconImageView(R.id.icon_600x90);
                } else {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH90_L_TEXT_R_PICTURE) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x90_l_text_r_pic);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x90);
                    }
                    binder.setMainImageView(R.id.main_image_600x90);
                }
                // The video, title, description and source ids are common to every 600x90 layout,
                // so they are set once after the layout choice.
                binder.setVideoView(R.id.video_view_600x90);
                binder.setTitleTextView(R.id.title_600x90)
                        .setDescTextView(R.id.desc_600x90)
                        .setAdSourceView(R.id.ad_flag_source_600x90);
                // This group uses the white-background close icon directly instead of the shared
                // black-background helper.
                binder.setAdCloseView(R.id.close)
                        .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                break;
            // Both 600x260 variants bind the same ids; the left-text variant differs by its
            // layout, bottom-left gravity and a 7dp bottom margin.
            case AD_SIZE_W600xH260:
            case AD_SIZE_W600xH260_L_TEXT_R_PICTURE:
                if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH260_L_TEXT_R_PICTURE) {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x260_l_text_r_pic);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    layoutParams.bottomMargin = DensityUtils.dp2px(context, 7.0F);
                } else {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x260);
                }
                // Binds the full set of views, including icon and creative button, which both
                // 600x260 layouts must contain under these ids.
                binder.setMainImageView(R.id.main_image_600x260)
                        .setVideoView(R.id.video_view_600x260)
                        .setIconImageView(R.id.icon_600x260)
                        .setTitleTextView(R.id.title_600x260)
                        .setDescTextView(R.id.desc_600x260)
                        .setAdSourceView(R.id.ad_flag_source_600x260)
                        .setCreativeButton(R.id.ad_creative_button_600x260);
                binder.setAdCloseView(R.id.close)
                        .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                break;
            // The 600x150 pair renders media through a dedicated media view; the background, image
            // and video ids come from ReaperBannerMediaView based on whether the ad's material is
            // horizontal.
            case AD_SIZE_W600xH150:
            case AD_SIZE_W600xH150_L_TEXT_R_PICTURE:
                binder.setBannerMediaView(R.id.banner_position_media_view)
                        .setMediaViewSizeBaseHorizon(false)
                        .setBackgroundView(ReaperBannerMediaView.getBackgroundViewId(mateHorizontalVideo))
                        .setMainImageView(ReaperBannerMediaView.getImageViewId(mateHorizontalVideo))
                        .setVideoView(ReaperBannerMediaView.getVideoLayoutId(mateHorizontalVideo));

                // The compliance layouts are used only when the ad has app info and the config
                // says SHOW; if either is false the no_compliance layouts are bound and no app
                // info view is set.
                if (hasAppMiitInfo && showAppInfo) {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH150) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x150_m)
                                .setDescTextView(R.id.desc_m_image_left_text_right_app_compliance)
                                .setAdSourceView(R.id.ad_flag_source_m_image_left_text_right_app_compliance)
                                .setCreativeButton(R.id.ad_creative_button_m_image_left_text_right_app_compliance);
                        binder.setAdCloseView(R.id.close_m_image_left_text_right_app_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);

                        // The image-left layout anchors the logo bottom-left and the text-left
                        // layout anchors it bottom-right, each 4dp in from that corner.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        layoutParams.leftMargin = DensityUtils.dp2px(context, 4.0F);
                        layoutParams.bottomMargin = DensityUtils.dp2px(context, 4.0F);
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x150_l_text_r_pic_m)
                                .setDescTextView(R.id.desc_m_text_left_image_right_app_compliance)
                                .setAdSourceView(R.id.ad_flag_source_m_text_left_image_right_app_compliance)
                                .setCreativeButton(R.id.ad_creative_button_m_text_left_image_right_app_compliance);
                        binder.setAdCloseView(R.id.close_m_text_left_image_right_app_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);

                        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        layoutParams.rightMargin = DensityUtils.dp2px(context, 4.0F);
                        layoutParams.bottomMargin = DensityUtils.dp2px(context, 4.0F);
                    }
                    // Only the compliance layouts contain the app info view, so this id is bound
                    // only in that branch.
                    binder.setAppMiitInfoView(R.id.banner_position_app_miit_info);
                } else {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W600xH150) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x150_m_no_compliance)
                                .setDescTextView(R.id.desc_m_image_left_text_right_no_compliance)
                                .setAdSourceView(R.id.ad_flag_source_m_image_left_text_right_no_compliance)
                                .setCreativeButton(R.id.ad_creative_button_m_image_left_text_right_no_compliance);
                        binder.setAdCloseView(R.id.close_m_image_left_text_right_no_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);

                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        layoutParams.leftMargin = DensityUtils.dp2px(context, 4.0F);
                        layoutParams.bottomMargin = DensityUtils.dp2px(context, 4.0F);
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_600x150_l_text_r_pic_m_no_compliance)
                                .setDescTextView(R.id.desc_m_text_left_image_right_no_compliance)
                                .setAdSourceView(R.id.ad_flag_source_m_text_left_image_right_no_compliance)
                                .setCreativeButton(R.id.ad_creative_button_m_text_left_image_right_no_compliance);
                        binder.setAdCloseView(R.id.close_m_text_left_image_right_no_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);

                        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        layoutParams.rightMargin = DensityUtils.dp2px(context, 4.0F);
                        layoutParams.bottomMargin = DensityUtils.dp2px(context, 4.0F);
                    }
                }
                break;
            // Mirrors the 600x150 group with the _s layouts and ids, but only the gravity is set
            // here, so the margins stay as createLayoutParams gave them.
            case AD_SIZE_W640xH100:
            case AD_SIZE_W640xH100_L_TEXT_R_PICTURE:
                binder.setBannerMediaView(R.id.banner_position_media_view)
                        .setMediaViewSizeBaseHorizon(false)
                        .setBackgroundView(ReaperBannerMediaView.getBackgroundViewId(mateHorizontalVideo))
                        .setMainImageView(ReaperBannerMediaView.getImageViewId(mateHorizontalVideo))
                        .setVideoView(ReaperBannerMediaView.getVideoLayoutId(mateHorizontalVideo));

                // The same two flags as in the 600x150 group choose between compliance and
                // no_compliance layouts; either flag being false drops the app info view.
                if (hasAppMiitInfo && showAppInfo) {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W640xH100) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_640x100_s)
                                .setDescTextView(R.id.desc_s_image_left_text_right_app_compliance)
                                .setAdSourceView(R.id.ad_flag_source_s_image_left_text_right_app_compliance)
                                .setCreativeButton(R.id.ad_creative_button_s_image_left_text_right_app_compliance);
                        binder.setAdCloseView(R.id.close_s_image_left_text_right_app_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_640x100_l_text_r_pic_s)
                                .setDescTextView(R.id.desc_s_text_left_image_right_app_compliance)
                                .setAdSourceView(R.id.ad_flag_source_s_text_left_image_right_app_compliance)
                                .setCreativeButton(R.id.ad_creative_button_s_text_left_image_right_app_compliance);
                        binder.setAdCloseView(R.id.close_s_text_left_image_right_app_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    }
                    // App info view bound only for the compliance variants, as in the 600x150
                    // group.
                    binder.setAppMiitInfoView(R.id.banner_position_app_miit_info);
                } else {
                    if (adSize == BannerPositionPolicy.AdSize.AD_SIZE_W640xH100) {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_640x100_s_no_compliance)
                                .setDescTextView(R.id.desc_s_image_left_text_right_no_compliance)
                                .setAdSourceView(R.id.ad_flag_source_s_image_left_text_right_no_compliance)
                                .setCreativeButton(R.id.ad_creative_button_s_image_left_text_right_no_compliance);
                        binder.setAdCloseView(R.id.close_s_image_left_text_right_no_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    } else {
                        binder.setLayoutId(R.layout.reaper_layout_banner_position_640x100_l_text_r_pic_s_no_compliance)
                                .setDescTextView(R.id.desc_s_text_left_image_right_no_compliance)
                                .setAdSourceView(R.id.ad_flag_source_s_text_left_image_right_no_compliance)
                                .setCreativeButton(R.id.ad_creative_button_s_text_left_image_right_no_compliance);
                        binder.setAdCloseView(R.id.close_s_text_left_image_right_no_compliance)
                                .setCloseViewResID(R.drawable.reaper_ad_close_white_bg_black_x);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    }
                }
                break;
            // Unlike the 600x150 and 640x100 groups, the large-image cases do not call
            // setMediaViewSizeBaseHorizon, so that setting keeps whatever value the binder already
            // had.
            case AD_SIZE_W690xH388:
                binder.setBannerMediaView(R.id.banner_position_media_view)
                        .setBackgroundView(ReaperBannerMediaView.getBackgroundViewId(mateHorizontalVideo))
                        .setMainImageView(ReaperBannerMediaView.getImageViewId(mateHorizontalVideo))
                        .setVideoView(ReaperBannerMediaView.getVideoLayoutId(mateHorizontalVideo));

                // The compliance layout places the logo bottom-left 38dp up; the no_compliance
                // layout places it top-left 6dp down.
                if (hasAppMiitInfo && showAppInfo) {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_690x388_b_text_float)
                            .setIconImageView(R.id.icon_b_text_float_app_compliance)
                            .setDescTextView(R.id.desc_b_text_float_app_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_text_float_app_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_text_float_app_compliance);
                    binder.setAdCloseView(R.id.close_b_text_float_app_compliance);
                    setCloseViewResID(binder);

                    // The app info view is bound only with the compliance layout, whose logo
                    // offset differs from the other branch.
                    binder.setAppMiitInfoView(R.id.banner_position_app_miit_info);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    layoutParams.bottomMargin = DensityUtils.dp2px(context, 38.0F);
                } else {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_690x388_b_text_float_no_compliance)
                            .setIconImageView(R.id.icon_b_text_float_no_compliance)
                            .setDescTextView(R.id.desc_b_text_float_no_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_text_float_no_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_text_float_no_compliance);
                    binder.setAdCloseView(R.id.close_b_text_float_no_compliance);
                    setCloseViewResID(binder);
                    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    layoutParams.topMargin = DensityUtils.dp2px(context, 6.0F);
                }
                //图片高度自适应
                binder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                // Both branches share the 6dp left margin, and just above, the height is replaced
                // by WRAP_CONTENT (-2) so the image sets the size instead of the value computed
                // from adSize.
                layoutParams.leftMargin = DensityUtils.dp2px(context, 6.0F);
                break;
            // Same pattern as 690x388, but the logo sides are swapped: top-left 38dp down for
            // compliance, bottom-left 6dp up otherwise.
            case AD_SIZE_W600xH400:
                binder.setBannerMediaView(R.id.banner_position_media_view)
                        .setBackgroundView(ReaperBannerMediaView.getBackgroundViewId(mateHorizontalVideo))
                        .setMainImageView(ReaperBannerMediaView.getImageViewId(mateHorizontalVideo))
                        .setVideoView(ReaperBannerMediaView.getVideoLayoutId(mateHorizontalVideo));

                if (hasAppMiitInfo && showAppInfo) {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x400_b_text_above_image_below)
                            .setIconImageView(R.id.icon_b_t_a_i_b_app_compliance)
                            .setDescTextView(R.id.desc_b_t_a_i_b_app_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_t_a_i_b_app_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_t_a_i_b_app_compliance);
                    binder.setAdCloseView(R.id.close_b_t_a_i_b_app_compliance);
                    setCloseViewResID(binder);

                    // As in the other large-image cases, only the compliance layout binds the app
                    // info view.
                    binder.setAppMiitInfoView(R.id.banner_position_app_miit_info);
                    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    layoutParams.topMargin = DensityUtils.dp2px(context, 38.0F);
                } else {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x400_b_text_above_image_below_no_compliance)
                            .setIconImageView(R.id.icon_b_t_a_i_b_no_compliance)
                            .setDescTextView(R.id.desc_b_t_a_i_b_no_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_t_a_i_b_no_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_t_a_i_b_no_compliance);
                    binder.setAdCloseView(R.id.close_b_t_a_i_b_no_compliance);
                    setCloseViewResID(binder);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    layoutParams.bottomMargin = DensityUtils.dp2px(context, 6.0F);
                }
                //图片高度自适应
                binder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                // Shared left margin applied after either branch, following the WRAP_CONTENT
                // height override just above.
                layoutParams.leftMargin = DensityUtils.dp2px(context, 6.0F);
                break;
            // Here both branches use the same logo placement, so the gravity and margins are set
            // once after the compliance choice.
            case AD_SIZE_W600xH300:
                binder.setBannerMediaView(R.id.banner_position_media_view)
                        .setBackgroundView(ReaperBannerMediaView.getBackgroundViewId(mateHorizontalVideo))
                        .setMainImageView(ReaperBannerMediaView.getImageViewId(mateHorizontalVideo))
                        .setVideoView(ReaperBannerMediaView.getVideoLayoutId(mateHorizontalVideo));

                if (hasAppMiitInfo && showAppInfo) {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x300_b_image_above_text_below)
                            .setIconImageView(R.id.icon_b_i_a_t_b_app_compliance)
                            .setDescTextView(R.id.desc_b_i_a_t_b_app_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_i_a_t_b_app_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_i_a_t_b_app_compliance);
                    binder.setAdCloseView(R.id.close_b_i_a_t_b_app_compliance);
                    setCloseViewResID(binder);

                    // App info view bound only when both compliance flags held.
                    binder.setAppMiitInfoView(R.id.banner_position_app_miit_info);
                } else {
                    binder.setLayoutId(R.layout.reaper_layout_banner_position_600x300_b_image_above_text_below_no_compliance)
                            .setIconImageView(R.id.icon_b_i_a_t_b_no_compliance)
                            .setDescTextView(R.id.desc_b_i_a_t_b_no_compliance)
                            .setAdSourceView(R.id.ad_flag_source_b_i_a_t_b_no_compliance)
                            .setCreativeButton(R.id.ad_creative_button_b_i_a_t_b_no_compliance);
                    binder.setAdCloseView(R.id.close_b_i_a_t_b_no_compliance);
                    setCloseViewResID(binder);
                }
                //图片高度自适应
                binder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                // Top-left at 6dp from each edge for both 600x300 layouts; this replaces the
                // default bottom-right gravity.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.leftMargin = DensityUtils.dp2px(context, 6.0F);
                layoutParams.topMargin = DensityUtils.dp2px(context, 6.0F);
                break;
            // Any other AdSize gets no layout id and no view ids, only the width, height, close
            // flag, config and close size set before the switch, plus the default bottom-right
            // logo params.
            default:
                break;
        }

        // Must follow the switch, because the cases above finalize the gravity and margins on this
        // same LayoutParams object.
        binder.setGdtAdLogoParams(layoutParams);
        return binder;
    }

    /**
     * 设置黑底白叉的关闭按钮图标
     */
    public static void setCloseViewResID(NativeWithDislikeViewBinder binder) {
        // Sets the black-background close icon; the 300x200, 540, vertical and large-image cases
        // use it, while the 600x90, 600x260, 600x150 and 640x100 cases set the white-background
        // icon directly.
        binder.setCloseViewResID(R.drawable.reaper_ad_close_black_bg_white_x);
    }


}
