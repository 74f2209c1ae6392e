/*
 * Builds and fills one native ad view from the layout a NativeViewBinder describes, and then
 * reports a single render outcome. The constructor inflates the layout and looks up each optional
 * child view by the binder's ids. It hands several of those views to the SimpleNativeAdCallBack
 * and adds the image slots that must finish loading to renderTags. inflate or
 * inflateWithCheckAdShow then fills the text, image, video and disclosure views from the ad data.
 * Each asynchronous load removes its tag, checkRenderResult reports success once no tags remain,
 * and callbackRenderFailed reports failure, with isCallbackRender letting only the first outcome
 * through. Touch and click listeners and an EmptyView added to the root send click coordinates and
 * show, close and attach events back to the ad data and the NativeAdListener.
 */
package com.norrinix.loader.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestInfo;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.AppLinkTextProvider;
import com.norrinix.EventTracker;
import com.norrinix.ActivityUtils;
import com.norrinix.DensityUtils;
import com.norrinix.MainThreadPoster;
import com.norrinix.VideoCacheManager;
import com.norrinix.AdRenderEvent;
import com.norrinix.AsyncExecutor;
import com.norrinix.DefaultImageConfig;
import com.norrinix.loader.AdInfo;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.BannerPositionViewBinder;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.NativeWithBackgroundViewBinder;
import com.norrinix.loader.NativeWithDislikeViewBinder;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperClickParam;
import com.norrinix.loader.ReaperCoordinateType;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.thirdparty.glide.Glide;
import com.norrinix.thirdparty.glide.Priority;
import com.norrinix.thirdparty.glide.load.DataSource;
import com.norrinix.thirdparty.glide.load.engine.DiskCacheStrategy;
import com.norrinix.thirdparty.glide.load.engine.GlideException;
import com.norrinix.thirdparty.glide.request.RequestListener;
import com.norrinix.thirdparty.glide.request.RequestOptions;
import com.norrinix.thirdparty.glide.request.target.SimpleTarget;
import com.norrinix.thirdparty.glide.request.target.Target;
import com.norrinix.thirdparty.glide.request.transition.Transition;
import com.norrinix.view.EasyVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Use one holder per ad. The constructor must finish (isInflateLayout true) before inflate is
 * useful, and isCallbackRender is never reset, so a second render on the same instance reports
 * nothing new once an outcome has been delivered.
 */
public class NativeAdViewHolder {
    /**
     * Instance log tag passed to every ReaperLog call in this class.
     */
    public final String TAG = "NativeAdViewHolder";

    /**
     * These names are keys in renderTags, labels in the constructor's debug summary and tags in
     * log lines, so renaming one changes all three uses.
     */
    public static final String TAG_BACKGROUND_VIEW = "BackgroundView";
    public static final String TAG_MAIN_IMAGE = "MainImageView";
    /**
     * TAG_GROUP_IMAGE is only a prefix: showGroupImage appends 1 to 3 to it, which yields exactly
     * TAG_GROUP_IMAGE1..3, so the two spellings must stay in step.
     */
    public static final String TAG_GROUP_IMAGE = "GroupImageView";
    public static final String TAG_GROUP_IMAGE1 = "GroupImageView1";
    public static final String TAG_GROUP_IMAGE2 = "GroupImageView2";
    public static final String TAG_GROUP_IMAGE3 = "GroupImageView3";
    public static final String TAG_ICON_IMAGE = "IconImageView";
    public static final String TAG_VIDEO_VIEW_GROUP = "VideoViewGroup";
    public static final String TAG_CREATIVE_BUTTON = "CreativeButton";
    public static final String TAG_TITLE = "TitleTextView";
    public static final String TAG_DESC = "DescTextView";
    public static final String TAG_AD_FLAG = "AdFlagTextView";
    public static final String TAG_AD_FLAG_IMAGE = "AdFlagImageView";
    public static final String TAG_AD_LOGO_IMAGE = "AdLogoImageView";
    public static final String TAG_APP_NAME = "AppNameTextView";
    public static final String TAG_AD_SOURCE = "AdSourceTextView";
    public static final String TAG_REAPER_AD_SOURCE_VIEW = "ReaperAdSourceView";
    public static final String TAG_APP_PERMISSION_TEXTVIEW = "AppPermissionTextView";
    public static final String TAG_APP_PRIVACY_TEXTVIEW = "AppPrivacyTextView";
    public static final String TAG_APP_FUNCTION_DESC_TEXTVIEW = "FunctionDescTextView";
    public static final String TAG_AD_CLOSE_VIEW = "AdCloseView";
    public static final String TAG_APP_MIIT_INFO_VIEW = "AppMiitInfoView";

    /**
     * Used only to label the banner container size in the constructor's debug summary.
     */
    public static final String TAG_AD_VIEW_WIDTH = "AdViewWidth";
    public static final String TAG_AD_VIEW_HEIGHT = "AdViewHeight";

    /**
     * Set once in the constructor and passed into each AdRenderEvent, so tracked render time
     * counts from construction, not from the inflate call.
     */
    public long mStartRenderTime;
    public View mBackgroundView;
    /**
     * Every view field below stays null when the binder's id is not found in the layout, and the
     * code that fills the views checks for null before using one.
     */
    public ImageView mMainImageView;
    public ImageView mGroupImageView1;    // 组图第一图
    public ImageView mGroupImageView2;    // 组图第二图
    public ImageView mGroupImageView3;    // 组图第三图
    public ImageView mIconImageView;
    public ViewGroup mVideoViewGroup;
    public View mCreativeButton;
    public TextView mTitleTextView;
    public TextView mDescTextView;
    public TextView mAdFlagTextView;
    public ImageView mAdSourceLogView;
    public ImageView mAdFlagImageView;
    public TextView mAppNameTextView;
    public TextView mAdSourceTextView;
    /**
     * When this view is present it takes over the ad flag, source logo and source text; the
     * separate flag, logo and source views are then left untouched.
     */
    public AdSourceView mAdSourceView;
    public TextView mAppPermissionTextView;
    public TextView mAppPrivacyTextView;
    public TextView mFunctionDescTextView;
    /**
     * Assigned through a cast from findViewById, so a view of another type at that id throws
     * ClassCastException inside the constructor's try and leaves mInflateLayout false.
     */
    public AppLinkTextProvider mAppMiitInfoView;
    public View mAdCloseView;

    /**
     * Root of the inflated layout. It is inflated without a parent, so it carries no layout params
     * until the banner path or a container sets them.
     */
    public ViewGroup mView;
    /**
     * Receives click, show and dismiss callbacks, always posted to the main thread.
     */
    public NativeAdListener mListener;
    public SimpleNativeAdCallBack mNativeAdCallBack;

    /**
     * True only when the whole constructor body ran without throwing; checkRenderResult turns
     * false into a render failure.
     */
    public boolean mInflateLayout;
    /**
     * Application context, so the holder keeps no Activity; it is used for inflation, resources,
     * image loading and event tracking.
     */
    public Context mContext;
    /**
     * Ad data taken from the callback in the constructor; most fill and reporting steps read it,
     * and the AdInfo-only reporting calls first check its runtime type.
     */
    public AdInfoBase mAdInfo;
    public ReaperLottieAnimationView lottieAnimateView;

    /**
     * Video view shown inside mVideoViewGroup: either the one passed to setVideoView(View) or the
     * one created after a successful download.
     */
    public View mVideoView;

    //点击的坐标
    public int mDownX;
    public int mDownY;
    //点击相对view的坐标
    public int mDownOffsetX;
    public int mDownOffsetY;
    //抬起的坐标
    public int mUpX;
    public int mUpY;
    //抬起相对view的坐标
    public int mUpOffsetX;
    public int mUpOffsetY;

    public NativeAdRenderListener mRenderListener;
    /**
     * Slots still waiting for a load result. The list is synchronized because the comment in
     * showImageView notes load callbacks may come from other threads. An empty list at check time
     * means render success.
     */
    public List<String> renderTags = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Only addComma reads and sets this flag, and it only decides whether a separator goes into
     * the debug summary.
     */
    public boolean isStart = false;
    /**
     * Set only from a BannerPositionViewBinder, and read only in the branch where mAdSourceView
     * exists.
     */
    public boolean mDisableAdFlag = false; // 是否禁止物料组件开始显示右上脚广告标识
    /**
     * Set once an outcome has been delivered; checkRenderResult and callbackRenderFailed both stop
     * early once it is true.
     */
    public boolean isCallbackRender = false;
    /**
     * Defaults to true; the ad's extra can turn it off, and then checkRenderResult reports success
     * without waiting for any tag.
     */
    public boolean isRenderSuccessWithLoadImage = true;
    /**
     * Forwarded unchanged to AdSourceView.setGoneSelfWithGdtAd during inflate.
     */
    public boolean isGoneReaperAdFlagWithGdtAd = true; // 虫洞点击框架父部件，需要将Reaper广告标识去掉

    public NativeAdViewHolder(Context context,
                              NativeViewBinder viewBinder,
                              NativeAdListener listener,
                              SimpleNativeAdCallBack callBack,
                              NativeAdRenderListener renderListener) {
        // Delegates with isGoneReaperAdFlagWithGdtAd set to true.
        this(context, viewBinder, listener, callBack, renderListener, true);
    }

    public NativeAdViewHolder(Context context,
                              NativeViewBinder viewBinder,
                              NativeAdListener listener,
                              SimpleNativeAdCallBack callBack,
                              NativeAdRenderListener renderListener, boolean isGoneReaperAdFlagWithGdtAd) {
        // Storing the application context means views are inflated with the application's theme
        // rather than an Activity's.
        mContext = context.getApplicationContext();
        mListener = listener;
        mNativeAdCallBack = callBack;
        mRenderListener = renderListener;
        mStartRenderTime = System.currentTimeMillis();
        this.isGoneReaperAdFlagWithGdtAd = isGoneReaperAdFlagWithGdtAd;
        // Any Throwable from here on is only logged. mInflateLayout then stays false and the
        // failure shows up later when inflate runs checkRenderResult.
        try {
            // Collects a one-line debug summary of the views found, for example
            // "NativeViewBinder[MainImageView, IconImageView]".
            StringBuilder info = new StringBuilder("NativeViewBinder[");
            mView = (ViewGroup) LayoutInflater.from(mContext).inflate(
                    viewBinder.getLayoutId(), null, false);
            // The callback first gets the root itself; setParentViewGroup may later point it at an
            // outer container instead.
            mNativeAdCallBack.setAdView(mView);
            mAdInfo = mNativeAdCallBack.getAdInfo();
            // 查看是否需要测量图片
            Boolean renderSuccessWithLoadImage = (Boolean) mAdInfo.getExtra("render_success_with_load_image");
            if (renderSuccessWithLoadImage != null) {
                isRenderSuccessWithLoadImage = renderSuccessWithLoadImage.booleanValue();
            }
            // BannerViewBinder特有部分
            if (viewBinder instanceof BannerPositionViewBinder) {
                addComma(info);
                BannerPositionViewBinder bannerPositionViewBinder = (BannerPositionViewBinder) viewBinder;
                int mediaView = bannerPositionViewBinder.getBannerMediaView();
                // A media view id of zero or below means the layout has none; a positive id is
                // assumed to resolve, since the result is used without a null check.
                if (mediaView > 0) {
                    ReaperBannerMediaView mediaViewcontainer = mView.findViewById(mediaView);
                    mediaViewcontainer.setHrMediaMode(mAdInfo.isMateHorizontal());
                    mediaViewcontainer.setSizeBaseHorizon(bannerPositionViewBinder.getMediaViewSizeBaseHorizon());
                }
                mDisableAdFlag = bannerPositionViewBinder.isDisableAdFlag();
                // 设置容器大小
                int adViewWidthDP = bannerPositionViewBinder.getWidth();
                int adViewHeightDP = bannerPositionViewBinder.getHeight();
                int adViewWidthPX = adViewWidthDP;
                int adViewHeightPX = adViewHeightDP;
                if (adViewWidthDP > 0) {
                    adViewWidthPX = DensityUtils.dipToPx(mContext, adViewWidthDP);
                }
                if (adViewHeightDP > 0) {
                    adViewHeightPX = DensityUtils.dipToPx(mContext, adViewHeightDP);
                }
                info.append(TAG_AD_VIEW_WIDTH + ": " + adViewWidthDP + "dp(" + adViewWidthPX + "px)");
                info.append(", " + TAG_AD_VIEW_HEIGHT + ": " + adViewHeightDP + "dp(" + adViewHeightPX + "px)");
                // The root was inflated without a parent and has no params of its own, so these
                // explicit params are what give the banner its size.
                ViewGroup.LayoutParams parentLayout = new ViewGroup.LayoutParams(adViewWidthPX, adViewHeightPX);
                mView.setLayoutParams(parentLayout);
            }
            // BackgroundViewBinder特有部分
            if (viewBinder instanceof NativeWithBackgroundViewBinder) {
                NativeWithBackgroundViewBinder nativeWithBackgroundViewBinder =
                        (NativeWithBackgroundViewBinder) viewBinder;
                int background = nativeWithBackgroundViewBinder.getBackgroundView();
                mBackgroundView = mView.findViewById(background);
                if (mBackgroundView != null) {
                    addComma(info);
                    info.append(TAG_BACKGROUND_VIEW);
                    addRenderTag(TAG_BACKGROUND_VIEW);
                }
            }

            // The found view is registered with the callback, and inflate later gives it the
            // ReaperAppMiitInfo or null.
            int appMiitInfoView = viewBinder.getAppMiitInfoView();
            mAppMiitInfoView = (AppLinkTextProvider) mView.findViewById(appMiitInfoView);
            if (mAppMiitInfoView != null) {
                mNativeAdCallBack.setAppMiitInfoView((View)mAppMiitInfoView);
                addComma(info);
                info.append(TAG_APP_MIIT_INFO_VIEW);
            }

            // Image slots get render tags so the render result waits for their loads; text views
            // never get tags because they are filled synchronously.
            int mainImageViewId = viewBinder.getMainImageView();
            mMainImageView = mView.findViewById(mainImageViewId);
            if (mMainImageView != null) {
                addComma(info);
                info.append(TAG_MAIN_IMAGE);
                addRenderTag(TAG_MAIN_IMAGE);
            }

            int groupImageViewId1 = viewBinder.getGroupImageView1();
            mGroupImageView1 = mView.findViewById(groupImageViewId1);
            if (mGroupImageView1 != null) {
                addComma(info);
                info.append(TAG_GROUP_IMAGE1);
                addRenderTag(TAG_GROUP_IMAGE1);
            }
            int groupImageViewId2 = viewBinder.getGroupImageView2();
            mGroupImageView2 = mView.findViewById(groupImageViewId2);
            if (mGroupImageView2 != null) {
                addComma(info);
                info.append(TAG_GROUP_IMAGE2);
                addRenderTag(TAG_GROUP_IMAGE2);
            }
            int groupImageViewId3 = viewBinder.getGroupImageView3();
            mGroupImageView3 = mView.findViewById(groupImageViewId3);
            if (mGroupImageView3 != null) {
                addComma(info);
                info.append(TAG_GROUP_IMAGE3);
                addRenderTag(TAG_GROUP_IMAGE3);
            }

            int iconImageViewId = viewBinder.getIconImageView();
            mIconImageView = mView.findViewById(iconImageViewId);
            if (mIconImageView != null) {
                addComma(info);
                info.append(TAG_ICON_IMAGE);
                addRenderTag(TAG_ICON_IMAGE);
            }

            // No render tag is added for video here; showVideoView adds one only when it actually
            // starts a download.
            int videoViewGroupId = viewBinder.getVideoView();
            mVideoViewGroup = mView.findViewById(videoViewGroupId);
            if (mVideoViewGroup != null) {
                mNativeAdCallBack.setAdVideoViewGroup(mVideoViewGroup);
                addComma(info);
                info.append(TAG_VIDEO_VIEW_GROUP);
            }

            // The button is shared with the callback, gets its label in inflate, and with ad-show
            // checking on it gets the click handler that reports a BUTTON coordinate type.
            int creativeButtonId = viewBinder.getCreativeButton();
            mCreativeButton = mView.findViewById(creativeButtonId);
            if (mCreativeButton != null) {
                mNativeAdCallBack.setCreativeButton(mCreativeButton);
                addComma(info);
                info.append(TAG_CREATIVE_BUTTON);
            }

            int titleTextViewId = viewBinder.getTitleTextView();
            mTitleTextView = mView.findViewById(titleTextViewId);
            if (mTitleTextView != null) {
                addComma(info);
                info.append(TAG_TITLE);
            }

            int descTextViewId = viewBinder.getDescTextView();
            mDescTextView = mView.findViewById(descTextViewId);
            if (mDescTextView != null) {
                addComma(info);
                info.append(TAG_DESC);
            }

            int adFlagTextViewId = viewBinder.getAdFlagTextView();
            mAdFlagTextView = mView.findViewById(adFlagTextViewId);
            if (mAdFlagTextView != null) {
                addComma(info);
                info.append(TAG_AD_FLAG);
            }

            int adSourceLogoViewId = viewBinder.getAdSourceLogoView();
            mAdSourceLogView = mView.findViewById(adSourceLogoViewId);
            if (mAdSourceLogView != null) {
                addComma(info);
                info.append(TAG_AD_LOGO_IMAGE);
            }

            int adFlagImageViewId = viewBinder.getAdFlagImageView();
            mAdFlagImageView = mView.findViewById(adFlagImageViewId);
            if (mAdFlagImageView != null) {
                addComma(info);
                info.append(TAG_AD_FLAG_IMAGE);
            }

            int appNameTextViewId = viewBinder.getAppNameTextView();
            mAppNameTextView = mView.findViewById(appNameTextViewId);
            if (mAppNameTextView != null) {
                info.append(TAG_APP_NAME);
            }

            int adSourceTextViewId = viewBinder.getAdSourceTextView();
            mAdSourceTextView = mView.findViewById(adSourceTextViewId);
            if (mAdSourceTextView != null) {
                addComma(info);
                info.append(TAG_AD_SOURCE);
            }
            // 广告来源View
            int adSourceViewId = viewBinder.getAdSourceView();
            mAdSourceView = mView.findViewById(adSourceViewId);
            if (mAdSourceView != null) {
                mNativeAdCallBack.setAdSourceView(mAdSourceView);
                addComma(info);
                info.append(TAG_REAPER_AD_SOURCE_VIEW);
            }

            int appPermissionTextViewId = viewBinder.getAppPermissionTextView();
            mAppPermissionTextView = mView.findViewById(appPermissionTextViewId);
            if (mAppPermissionTextView != null) {
                addComma(info);
                info.append(TAG_APP_PERMISSION_TEXTVIEW);
            }

            //获取相应隐私的TextView部件
            int appPrivacyTextViewId = viewBinder.getAppPrivacyTextView();
            mAppPrivacyTextView = mView.findViewById(appPrivacyTextViewId);
            if (mAppPrivacyTextView != null) {
                addComma(info);
                info.append(TAG_APP_PRIVACY_TEXTVIEW);
            }

            //获取相应app推荐语的TextView
            int functionDesc = viewBinder.getFunctionDescTextView();
            mFunctionDescTextView = mView.findViewById(functionDesc);
            if (mFunctionDescTextView != null) {
                addComma(info);
                info.append(TAG_APP_FUNCTION_DESC_TEXTVIEW);
            }

            // 有dislike关闭按钮
            if (viewBinder instanceof NativeWithDislikeViewBinder) {
                NativeWithDislikeViewBinder dislikeViewBinder =
                        (NativeWithDislikeViewBinder) viewBinder;
                int adCloseViewId = dislikeViewBinder.getAdCloseView();
                mAdCloseView = mView.findViewById(adCloseViewId);
                if (mAdCloseView != null) {
                    mNativeAdCallBack.setAdCloseView(mAdCloseView);
                    addComma(info);
                    info.append(TAG_AD_CLOSE_VIEW);
                    // 设置图片和宽高
                    try {
                        // A resource id of -1 keeps the drawable from the layout. The cast assumes
                        // the close view is an ImageView; if it is not, the inner catch absorbs
                        // the error and the constructor carries on.
                        int closeResID = dislikeViewBinder.getCloseViewResID();
                        if (closeResID != -1) {
                            ((ImageView) mAdCloseView).setImageDrawable(
                                    mContext.getResources().getDrawable(closeResID));
                        }
                        // The size is used directly as pixels for both width and height, and only
                        // when it is positive and the view already has layout params.
                        int closeSize = dislikeViewBinder.getCloseViewSize();
                        if (closeSize > 0) {
                            ViewGroup.LayoutParams closeParent = mAdCloseView.getLayoutParams();
                            if (closeParent != null) {
                                closeParent.width = closeSize;
                                closeParent.height = closeSize;
                                mAdCloseView.setLayoutParams(closeParent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Banner广告的外面叉按钮
                    if (viewBinder instanceof BannerPositionViewBinder) {
                        boolean isShowCloseView = ((BannerPositionViewBinder) viewBinder).isShowCloseView();
                        mAdCloseView.setVisibility(isShowCloseView ? View.VISIBLE : View.GONE);
                    }
                    // 分发Dislike事件
                    mAdCloseView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnDislikeListener l = mNativeAdCallBack.getOnDislikeListener();
                            if (l != null) {
                                ReaperLog.debug(TAG, "onDislike. uuid: " + mNativeAdCallBack.getUUID());
                                l.onDislike("");
                            } else {
                                ReaperLog.debug(TAG, "onDislike.OnDislikeListener is null. uuid: "
                                        + mNativeAdCallBack.getUUID());
                            }
                        }
                    });
                }
            }

            // Banner广告特效动画
            checkBannerLottie(viewBinder);

            info.append("]");
            ReaperLog.debug(TAG, info.toString());
            ReaperLog.debug(TAG, "isRenderSuccessWithLoadImage: " + isRenderSuccessWithLoadImage + ", " + mAdInfo);

            // Reached only when nothing above threw; this is the flag isInflateLayout reports.
            mInflateLayout = true;
        } catch (Throwable e) {
            e.printStackTrace();
            ReaperLog.error(TAG, "inflate layout error. message: " + e.getMessage());
        }
    }

    /**
     * Looks up the animation view by a fixed id. It is shown and auto-played with the named
     * animation and a repeat count of -1 only for banner binders whose special effects setting
     * equals "ON" exactly; otherwise it is hidden. Any Throwable is only printed, so animation
     * setup cannot fail the constructor.
     */
    private void checkBannerLottie(NativeViewBinder viewBinder) {
        try {
            lottieAnimateView = mView.findViewById(R.id.banner_lottie_animation_view);
            if (null != lottieAnimateView) {
                if (viewBinder instanceof BannerPositionViewBinder) {
                    if ("ON".equals(((BannerPositionViewBinder) viewBinder).getBannerConf().getSpecialEffects())) {
                        //开启
                        lottieAnimateView.setVisibility(View.VISIBLE);
                        lottieAnimateView.setAnimation("reaper_lottie_banner_w300_h200");
                        lottieAnimateView.setAutoPlay(true);
                        lottieAnimateView.setRepeatCount(-1);
                    } else {
                        lottieAnimateView.setVisibility(View.GONE);
                    }
                } else {
                    lottieAnimateView.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Adds ", " before every entry except the first: the first call only sets isStart, and every
     * later call adds the separator.
     */
    private void addComma(StringBuilder info) {
        if (isStart) {
            info.append(", ");
        }
        isStart = true;
    }

    /**
     * Adds the root to the given container and makes the callback treat that container as the ad
     * view. A null container is ignored. If the root already has a parent, the framework's addView
     * throws IllegalStateException.
     */
    public void setParentViewGroup(ViewGroup adView) {
        if (adView != null) {
            adView.addView(mView);
            mNativeAdCallBack.setAdView(adView);
        }
    }

    /**
     * Returns the inflated root; null when layout inflation itself threw in the constructor.
     */
    public ViewGroup getAdView() {
        return mView;
    }

    /**
     * 需要自行控制是否检查广告展示，调用该方法将检查广告展示
     * 否则调用 {@link #inflate()} 不会检查广告展示
     */
    public ViewGroup inflateWithCheckAdShow() {
        // Passing true makes the EmptyView's show callback report the impression, and also adds
        // the click handlers to the root and the creative button.
        return inflateWithCheckAdShow(true);
    }

    public ViewGroup inflate() {
        // Passing false still adds the EmptyView but its show callback only logs, and no click
        // handlers are added, so the caller must report shows and clicks itself.
        return inflateWithCheckAdShow(false);
    }

    /**
     * Fills the views in a fixed order (texts, main content, background, icon, button, ad flag and
     * logo, disclosure views), then sets up show checking and clicks, and finally calls
     * checkRenderResult. That last call delivers success when every tag was already resolved
     * synchronously during filling.
     */
    private ViewGroup inflateWithCheckAdShow(boolean isCheckAdShow) {
        ReaperLog.debug(TAG, "inflate. adInfo: " + mAdInfo.toString());
        // Title view fallback: title "A" with desc "B" shows "A"; an empty title with desc "B"
        // shows "B"; when both are empty, text stays null and the view is hidden.
        String title = mAdInfo.getTitle();
        String desc = mAdInfo.getDesc();
        String text = null;
        if (!TextUtils.isEmpty(title)) {
            text = title;
        } else if (!TextUtils.isEmpty(desc)) {
            text = desc;
        }
        showText(mTitleTextView, text, TAG_TITLE);
        // Desc view fallback, reusing text: title "A" with empty desc shows "A" in both views;
        // empty title with desc "B" shows "B" in both; both empty leaves desc empty and hides the
        // view.
        if (!TextUtils.isEmpty(desc) || TextUtils.isEmpty(title)) {
            text = desc;
        } else if (!TextUtils.isEmpty(title)) {
            text = title;
        }
        showText(mDescTextView, text, TAG_DESC);
        showText(mAppNameTextView, mAdInfo.getAppName(), TAG_APP_NAME);
        // The main image size is used for the main, group and background images; the icon and flag
        // sizes come from dimension resources instead.
        int width = mAdInfo.getImageWidth();
        int height = mAdInfo.getImageHeight();

        int contentType = mAdInfo.getContentType();
        String imgUrl = mAdInfo.getImgUrl();
        showMainView(contentType, imgUrl, mAdInfo.getImgUrls(), width, height);
        setBackground(mContext, width, height, imgUrl, TAG_BACKGROUND_VIEW);
        String appIconUrl = mAdInfo.getAppIconUrl();
        int[] appIconSize = getOtherImagesSize(mIconImageView, true);
        width = appIconSize[0];
        height = appIconSize[1];
        showImageView(mContext, mIconImageView, width, height, appIconUrl, TAG_ICON_IMAGE);
        String btnText = mAdInfo.getBtnText();
        // A label that is empty or starts with "http" is replaced by one of two fixed labels,
        // chosen by whether the action type is app download.
        if (TextUtils.isEmpty(btnText) || btnText.startsWith("http")) {
            if (mAdInfo.getActionType() == AdInfoBase.ACTION_TYPE_APP_DOWNLOAD) {
                btnText = "\u7acb\u5373\u4e0b\u8f7d";
            } else {
                btnText = "\u67e5\u770b\u8be6\u60c5";
            }
        }
        showButtonText(mCreativeButton, btnText, TAG_CREATIVE_BUTTON);
        // With its own AdSourceView the layout shows the flag there; mDisableAdFlag hides that
        // view entirely instead.
        if (mAdSourceView != null) { // 自带View，显示广告标识 AdInfo
            if (mDisableAdFlag) {
                mAdSourceView.setVisibility(View.GONE);
            } else {
                mAdSourceView.setGoneSelfWithGdtAd(isGoneReaperAdFlagWithGdtAd);
                mAdSourceView.inflate(mAdInfo);
                mAdSourceView.setNegativeFeedbackInterface(mNativeAdCallBack);
            }
        } else {
            // A flag logo URL is used only when the layout also has a flag image view, and then
            // the flag text is hidden. Otherwise the text from resources is shown, and
            // showAdFlagText hides the image view.
            String adFlagLogoUrl = mAdInfo.getAdFlagLogoUrl();
            if (!TextUtils.isEmpty(adFlagLogoUrl) && mAdFlagImageView != null) {
                if (mAdFlagTextView != null) {
                    mAdFlagTextView.setVisibility(View.GONE);
                }
                int[] adFlagSize = getOtherImagesSize(mAdFlagImageView, false);
                width = adFlagSize[0];
                height = adFlagSize[1];
                showImageView(mContext, mAdFlagImageView, width, height, adFlagLogoUrl, TAG_AD_FLAG_IMAGE);
            } else {
                String adFlagText = mContext.getResources().getString(R.string.reaper_ad_flag_text);
                showAdFlagText(mAdFlagTextView, adFlagText, TAG_AD_FLAG);
            }
            // A ready bitmap is set directly without a download. The logo slot never has a render
            // tag, so its load result does not affect the render outcome.
            if (mAdInfo.getAdSourceLogoBitmap() == null) {
                int[] adFlagSize2 = getOtherImagesSize(mAdSourceLogView, false);
                width = adFlagSize2[0];
                height = adFlagSize2[1];
                showImageView(mContext, mAdSourceLogView, width, height, mAdInfo.getAdSourceLogoUrl(), TAG_AD_LOGO_IMAGE);
            } else {
                if (mAdSourceLogView != null) {
                    mAdSourceLogView.setImageBitmap(mAdInfo.getAdSourceLogoBitmap());
                    ReaperLog.debug(TAG, "showImageView AdSourceLogView, setImageBitmap, tag: " + TAG_AD_LOGO_IMAGE);
                } else {
                    ReaperLog.debug(TAG, "showImageView imageView is null, tag: " + TAG_AD_LOGO_IMAGE);
                }
            }
            showText(mAdSourceTextView, mAdInfo.getAdSourceText(), TAG_AD_SOURCE);
        }
        // A null ReaperAppMiitInfo hides the permission, privacy and function description views;
        // their click handlers are still attached.
        ReaperAppMiitInfo appMiitInfo = mNativeAdCallBack.getAppMiitInfo();
        if (null != mAppPermissionTextView) {
            mAppPermissionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPermissionTextView onClick call onPermissionClick");
                    mNativeAdCallBack.onPermissionClick(mContext);
                }
            });
            //控制显示或者隐藏AppPermission
            if (null == appMiitInfo) {
                mAppPermissionTextView.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPermissionTextView setVisibility GONE");
            } else {
                mAppPermissionTextView.setVisibility(View.VISIBLE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPermissionTextView setVisibility VISIBLE");
            }
        }
        if (null != mAppPrivacyTextView) {
            mAppPrivacyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPrivacyTextView onClick call onPrivacyClick");
                    mNativeAdCallBack.onPrivacyClick(mContext);
                }
            });
            //控制显示或者隐藏AppPrivacy
            if (null == appMiitInfo) {
                mAppPrivacyTextView.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPrivacyTextView setVisibility GONE");
            } else {
                mAppPrivacyTextView.setVisibility(View.VISIBLE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAppPrivacyTextView setVisibility VISIBLE");
            }
        }
        if (null != mFunctionDescTextView) {
            mFunctionDescTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaperLog.debug(TAG, "inflateWithCheckAdShow mFunctionDescTextView onClick call onPrivacyClick");
                    mNativeAdCallBack.onFunctionDescClick(mContext);
                }
            });
            //控制显示或者隐藏FunctionDesc
            if (null == appMiitInfo) {
                mFunctionDescTextView.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mFunctionDescTextView setVisibility GONE");
            } else {
                mFunctionDescTextView.setVisibility(View.VISIBLE);
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mFunctionDescTextView setVisibility VISIBLE");
            }
        }
        // The info view gets the ReaperAppMiitInfo only for app-download ads; for every other
        // action type it is given null.
        if (null != mAppMiitInfoView) {
            if (mAdInfo.getActionType() == AdInfoBase.ACTION_TYPE_APP_DOWNLOAD) {
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAdInfo.getActionType() == AdInfoBase.ACTION_TYPE_APP_DOWNLOAD");
                mAppMiitInfoView.setReaperAppMiitInfo(appMiitInfo);
            } else {
                ReaperLog.debug(TAG, "inflateWithCheckAdShow mAdInfo.getActionType() != AdInfoBase.ACTION_TYPE_APP_DOWNLOAD");
                mAppMiitInfoView.setReaperAppMiitInfo(null);
            }
        }
        // Show checking is set up on every call, while click handling below depends on the
        // isCheckAdShow flag.
        setCheckingShow(mAdInfo, isCheckAdShow);
        if (isCheckAdShow) {
            // 设置点击事件
            setOnClickListener(mView, false);
            setOnClickListener(mCreativeButton, true);
        }
        // Catches the case where every tag was resolved during filling; later async results call
        // checkRenderResult again through renderImageSuccess.
        checkRenderResult();
        return mView;
    }

    /**
     * Returns {0, 0} when the view or resources are missing, a square from one dimension for app
     * icons, and separate width and height dimensions for flag images. A zero size later becomes
     * the screen size in loadImage.
     */
    private int[] getOtherImagesSize(ImageView imageView, boolean isAppIcon) {
        if (imageView == null) {
            return new int[]{0, 0};
        }
        Resources resources = mContext.getResources();
        if (resources == null) {
            return new int[]{0, 0};
        }
        int imageWidth;
        int imageHeight;
        if (isAppIcon) {
            imageWidth = resources.getDimensionPixelSize(R.dimen.reaper_common_app_icon_size);
            imageHeight = imageWidth;
        } else {
            imageWidth = resources.getDimensionPixelSize(R.dimen.reaper_common_ad_flag_width);
            imageHeight = resources.getDimensionPixelSize(R.dimen.reaper_common_ad_flag_height);
        }
        ReaperLog.debug(TAG, "getOtherImagesSize imageWidth:" + imageWidth + ",imageHeight:" + imageHeight);
        return new int[]{imageWidth, imageHeight};
    }

    /**
     * Replaces any existing touch and click listener on the view. isComponent picks the BUTTON
     * coordinate type for the creative button and DEFAULT for the root.
     */
    private void setOnClickListener(final View view, final boolean isComponent) {
        if (view != null) {
            ReaperLog.debug(TAG, "setOnClickListener " + mAdInfo);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // getRawX and getRawY give screen coordinates and getX and getY give
                    // view-local ones; the int casts drop the fractions. Returning false leaves
                    // the event unconsumed, so the normal click handling still runs onClick.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mDownX = (int) event.getRawX();
                        mDownY = (int) event.getRawY();
                        mDownOffsetX = (int) event.getX();
                        mDownOffsetY = (int) event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mUpX = (int) event.getRawX();
                        mUpY = (int) event.getRawY();
                        mUpOffsetX = (int) event.getX();
                        mUpOffsetY = (int) event.getY();
                    }
                    return false;
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click reporting with coordinates happens only for AdInfo instances, while
                    // the listener below is notified for any ad.
                    if (mAdInfo instanceof AdInfo) {
                        ReaperClickParam clickParam;
                        if (isComponent) {
                            //当前点击的是广告部件（CTA），按钮按组件填写
                            clickParam = new ReaperClickParam(ReaperCoordinateType.BUTTON);
                        } else {
                            //当前点击的是广告部件（非CTA），按钮按默认填写
                            clickParam = new ReaperClickParam(ReaperCoordinateType.DEFAULT);
                        }
                        clickParam.setDownX(mDownX)
                                .setDownY(mDownY)
                                .setUpX(mUpX)
                                .setUpY(mUpY)
                                .setDownOffsetX(mDownOffsetX)
                                .setDownOffsetY(mDownOffsetY)
                                .setUpOffsetX(mUpOffsetX)
                                .setUpOffsetY(mUpOffsetY);
                        ((AdInfo) mAdInfo).onAdClicked(null, view,
                                mCreativeButton,
                                clickParam);
                    }
                    if (mListener != null) {
                        // 框架需要回调主线程
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                ReaperLog.debug(TAG, "setOnClickListener. on ad clicked, " +
                                        "call onNativeAdClick");
                                mListener.onNativeAdClick(mNativeAdCallBack);
                            }
                        });
                    } else {
                        ReaperLog.debug(TAG, "setOnClickListener. on ad clicked, listener is null");
                    }
                }
            });
        } else {
            ReaperLog.error(TAG, "setOnClickListener error. view is null. isComponent: " + isComponent
                    + ", " + mAdInfo);
        }
    }

    /**
     * 展示视频广告
     *
     * @param tag render的标识
     */
    private void showVideoView(final String tag) {
        if (mVideoViewGroup != null) {
            final String videoUrl = mAdInfo.getVideoUrl();
            // A download starts only when no video view was supplied and a URL exists. The tag is
            // added before the download starts, so the success callback has something to remove
            // and the render waits for it.
            if (mVideoView == null && !TextUtils.isEmpty(videoUrl)) {
                ReaperLog.debug(TAG, "showVideoView, video view is null and videoUrl is not empty. tag: "
                        + tag + ", videoUrl: " + videoUrl);
                final EasyVideoView easyVideoView = new EasyVideoView(mContext);
                renderTags.add(tag);
                VideoCacheManager.getInstance().showVideo(mContext,
                        mAdInfo.getUuid(), videoUrl,
                        new VideoCacheManager.DownloadCallback() {
                            @Override
                            public void downloadSuccess(String filePath) {
                                ReaperLog.debug(TAG, "showVideoView downloadSuccess filePath: " + filePath);
                                // Order matters here: the URI is set and mVideoView is stored
                                // before addVideoView attaches it, and only then is the tag
                                // resolved, possibly leading to render success.
                                setVideoView(easyVideoView, filePath);
                                mVideoView = easyVideoView;
                                addVideoView(tag);
                                renderImageSuccess(tag);
                            }

                            @Override
                            public void downloadFail(String error) {
                                // On download failure the video error is reported with time 0, and
                                // the tag string itself is passed as the render failure message.
                                ReaperLog.debug(TAG, "showVideoView downloadFail:" + error);
                                if (mAdInfo instanceof AdInfo) {
                                    ((AdInfo) mAdInfo).onVideoAdError(0L);
                                }
                                callbackRenderFailed(tag);
                            }
                        });
            } else {
                // Either a supplied view is attached, or with an empty URL addVideoView hides the
                // group because mVideoView is null.
                addVideoView(tag);
            }
        } else {
            ReaperLog.debug(TAG, "showVideoView, video view group is null, tag: " + tag);
        }
    }

    /**
     * 设置视频View的回调
     *
     * @param easyVideoView 自定义的视频View
     * @param filePath      缓存的视频路径
     */
    private void setVideoView(EasyVideoView easyVideoView, final String filePath) {
        // Sets the cached file path as the video source, and forwards each playback event to the
        // matching AdInfo video reporting method, only when mAdInfo is an AdInfo.
        easyVideoView.setUri(filePath);
        easyVideoView.setListener(new EasyVideoView.VideoListener() {
            @Override
            public void onVideoLoad() {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoLoaded();
                }
            }

            @Override
            public void onVideoAdStartPlay(long startTime) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdStartPlay(startTime);
                }
            }

            @Override
            public void onVideoAdPaused(long stopTime) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdPause(stopTime);
                }
            }

            @Override
            public void onVideoAdContinuePlay(long playTime) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdContinue(playTime);
                }
            }

            @Override
            public void onVideoComplete(long completeTime) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdPlayComplete(completeTime);
                }
            }

            @Override
            public void onVideoError(long errorTime, int errorCode, int extra) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdError(errorTime, errorCode, extra);
                }
            }

            @Override
            public void onVideoMiddle(long mediaTime) {
                if (mAdInfo instanceof AdInfo) {
                    ((AdInfo) mAdInfo).onVideoAdPlayMidPoint(mediaTime);
                }
            }
        });
    }

    /**
     * 加载视频View
     *
     * @param tag render的标识
     */
    private void addVideoView(String tag) {
        // A View can have only one parent and addView throws IllegalStateException otherwise, so
        // the video view is first detached from any earlier container. Children already in the
        // group are left in place.
        if (mVideoView != null) {
            ViewParent parentView = mVideoView.getParent();
            if (parentView != null) {
                ((ViewGroup) parentView).removeView(mVideoView);
            }
            mVideoView.setVisibility(View.VISIBLE);
            mVideoViewGroup.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams videoLayout = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoViewGroup.addView(mVideoView, videoLayout);
            ReaperLog.debug(TAG, "showVideoView, set visibility VISIBLE. tag: " + tag);
        } else {
            // With no video view, the group stays visible only for the two ad-name literals
            // compared here and is hidden for all others.
            if ("m_chuanshanjia".equals(mAdInfo.getAdName())
                    || "meishu".equals(mAdInfo.getAdName())) {
                mVideoViewGroup.setVisibility(View.VISIBLE);
            } else {
                mVideoViewGroup.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "showVideoView, video view is null, " +
                        "set visibility GONE. tag: " + tag);
            }
        }
    }

    /**
     * Holds the same monitor as the synchronized methods, so only one outcome decision runs at a
     * time. An outcome already delivered is ignored, a failed inflation is reported as failure, a
     * disabled image wait is reported as success, and otherwise success waits for an empty tag
     * list.
     */
    private void checkRenderResult() {
        synchronized (this) {
            if (isCallbackRender) {
                ReaperLog.debug(TAG, "checkRenderResult  already callback render result, ignore");
            } else {
                if (isInflateLayout()) {
                    // 判断是否需要载入图片
                    if (!isRenderSuccessWithLoadImage) {
                        ReaperLog.debug(TAG, "checkRenderResult  ignore load image result, callback render success");
                        callbackRenderSuccess();
                        return;
                    }
                    // Example: tags [BackgroundView, MainImageView, IconImageView] are resolved
                    // one at a time by load callbacks; after the third removal the list is empty
                    // and success is delivered once.
                    if (renderTags.isEmpty()) {
                        ReaperLog.debug(TAG, "checkRenderResult. renderTags is empty. callback render success");
                        callbackRenderSuccess();
                        clearGlideMemory();
                    } else {
                        ReaperLog.debug(TAG, "checkRenderResult. renderTags is not empty. waiting render next tag");
                    }
                } else {
                    // Goes through callbackRenderFailed, which notifies the listener only if tags
                    // are still pending but always tracks the failed render event.
                    callbackRenderFailed("Inflate layout exception, callback render failed");
                }
            }
        }
    }

    /**
     * render成功的回调逻辑
     * 需要进行一次removeRenderTag，其中包含了checkRenderResult的逻辑
     */
    private synchronized void renderImageSuccess(String tag) {
        // Removing the tag before the check is what lets the last finished slot trigger success.
        removeRenderTag(tag);
        checkRenderResult();
    }

    private void addRenderTag(String tag) {
        ReaperLog.debug(TAG, "addRenderTag. tag: " + tag);
        renderTags.add(tag);
    }

    /**
     * Unknown tags, such as slots that never had a render tag, are only logged; List.remove drops
     * one occurrence.
     */
    private void removeRenderTag(String tag) {
        if (renderTags.contains(tag)) {
            ReaperLog.debug(TAG, "removeRenderTag. is Render Tag, tag: " + tag);
            renderTags.remove(tag);
        } else {
            ReaperLog.debug(TAG, "removeRenderTag. not Render Tag, tag: " + tag);
        }
    }

    /**
     * An empty text hides the view; a null view is only logged.
     */
    private void showText(TextView textView, String text, String tag) {
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                ReaperLog.debug(TAG, "showText  tag: " + tag + ", text: " + text);
            } else {
                // 仍然可以展示其他内容，忽略
                textView.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "showText text is empty, set visibility GONE. tag: " + tag);
            }
        } else {
            ReaperLog.debug(TAG, "showText textView is null, tag: " + tag);
        }
    }

    /**
     * 显示广告标识文字，和广告Logo互斥，广告标识为文字就隐藏了广告标识图片
     */
    private void showAdFlagText(TextView textView, String text, String tag) {
        // The flag image view is hidden first because flag text and flag image are shown one at a
        // time. An empty text leaves the text view's visibility as it was.
        if (textView != null) {
            if (mAdFlagImageView != null) {
                mAdFlagImageView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                ReaperLog.debug(TAG, "showAdFlagText  tag: " + tag + ", text: " + text);
            } else {
                // 仍然可以展示其他内容，忽略
                ReaperLog.debug(TAG, "showAdFlagText text is empty, do nothing. tag: " + tag);
            }
        } else {
            ReaperLog.debug(TAG, "showAdFlagText textView is null, tag: " + tag);
        }
    }

    /**
     * The label is set only when the button is a TextView (Button is one); any other view type is
     * just made visible.
     */
    private void showButtonText(View button, String text, String tag) {
        if (button != null) {
            if (!TextUtils.isEmpty(text)) {
                button.setVisibility(View.VISIBLE);
                if (button instanceof TextView) {
                    ((TextView) button).setText(text);
                }
                ReaperLog.debug(TAG, "showButtonText  tag: " + tag + ", buttonText: " + text);
            } else {
                button.setVisibility(View.GONE);
                ReaperLog.debug(TAG, "showButtonText buttonText is empty, set visibility GONE. tag: " + tag);
            }
        } else {
            ReaperLog.debug(TAG, "showButtonText button is null, tag: " + tag);
        }
    }

    /**
     * Content types 2 and 3 show the main image, 4 shows video, 5 shows group images, and anything
     * else (including 1) hides every media view. Hiding a slot also removes its tag, so unused
     * slots do not keep the render waiting.
     */
    private void showMainView(int contentType, String imgUrl, List<String> imgUrls, int width, int height) {
        ReaperLog.debug(TAG, "showMainView, contentType: " + getContentTypeDesc(contentType));
        if (contentType == 2
                || contentType == 3) {
            hideGroupImageViews();
            hideVideoViewGroup();
            showMainImageView(imgUrl, width, height);
        } else if (contentType == 4) {
            hideMainImageViews();
            hideGroupImageViews();
            showVideoView(TAG_VIDEO_VIEW_GROUP);
            // Checked right after starting video because hiding the main and group views may have
            // emptied the tags; a pending video tag makes this check wait.
            checkRenderResult();
        } else if (contentType == 5) {
            hideVideoViewGroup();
            // 没有组图的布局，仍然显示主图
            if (mGroupImageView1 != null
                    && mGroupImageView2 != null
                    && mGroupImageView3 != null) {
                hideMainImageViews();
                showGroupImage(mContext, imgUrls, width, height);
            } else {
                ReaperLog.debug(TAG, "showMainView, no GroupImageView, show MainImageView");
                hideGroupImageViews();
                // Falls back to the first URL; with no URLs, showMainImageView gets null, which
                // hides the view and resolves its tag.
                if (imgUrls != null && !imgUrls.isEmpty()) {
                    showMainImageView(imgUrls.get(0), width, height);
                } else {
                    showMainImageView(null, width, height);
                }
            }
        } else {
            hideMainImageViews();
            hideGroupImageViews();
            hideVideoViewGroup();
            // No media is shown here, so the check may deliver success at once if the background
            // and icon tags are already resolved.
            checkRenderResult();
        }
    }

    private void hideMainImageViews() {
        ReaperLog.debug(TAG, "hideMainImageViews");
        if (mMainImageView != null) {
            mMainImageView.setVisibility(View.GONE);
            removeRenderTag(TAG_MAIN_IMAGE);
        }
    }

    private void hideGroupImageViews() {
        ReaperLog.debug(TAG, "hideGroupImageViews");
        if (mGroupImageView1 != null) {
            mGroupImageView1.setVisibility(View.GONE);
            removeRenderTag(TAG_GROUP_IMAGE1);
        }
        if (mGroupImageView2 != null) {
            mGroupImageView2.setVisibility(View.GONE);
            removeRenderTag(TAG_GROUP_IMAGE2);
        }
        if (mGroupImageView3 != null) {
            mGroupImageView3.setVisibility(View.GONE);
            removeRenderTag(TAG_GROUP_IMAGE3);
        }
    }

    /**
     * Leaves renderTags untouched because the video tag exists only while a download is running.
     */
    private void hideVideoViewGroup() {
        ReaperLog.debug(TAG, "hideVideoViewGroup");
        if (mVideoViewGroup != null) {
            mVideoViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Always uses the main image tag, so a fallback URL from the group list still resolves the
     * main slot.
     */
    private void showMainImageView(String imgUrl, int width, int height) {
        ReaperLog.debug(TAG, "showMainImageView. imgUrl: " + imgUrl);
        showImageView(mContext, mMainImageView, width, height, imgUrl, TAG_MAIN_IMAGE);
    }

    /**
     * An empty URL list is reported as render failure. Otherwise each of the three views gets its
     * URL by position: with two URLs the third view gets null, is hidden and has its tag resolved.
     */
    private void showGroupImage(Context context, List<String> imageUrlList, int width, int height) {
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            ReaperLog.error(TAG, "showGroupImage. imageUrlList is null or empty");
            String errorMsg = "showGroupImage. imageUrlList is null or empty";
            callbackRenderFailed(errorMsg);
            return;
        }

        final ImageView[] imageViews = new ImageView[3];
        imageViews[0] = mGroupImageView1;
        imageViews[1] = mGroupImageView2;
        imageViews[2] = mGroupImageView3;
        for (int index = 0; index < imageViews.length; index++) {
            if (index < imageViews.length) {
                ImageView imageView = imageViews[index];
                String imageUrl = index < imageUrlList.size() ? imageUrlList.get(index) : null;
                // index 0 to 2 gives "GroupImageView1" to "GroupImageView3", the same strings the
                // constructor added as tags.
                String tag = TAG_GROUP_IMAGE + (index + 1);
                showImageView(context, imageView, width, height, imageUrl, tag);
            }
        }
    }

    /**
     * @param imageView 需要show的imageView
     * @param imageUrl  image's url
     */
    private void showImageView(Context context, ImageView imageView, int width, int height, String imageUrl, String tag) {
        // Tag membership is read once up front. Slots without a render tag, such as the flag and
        // logo images, load without affecting the render outcome.
        boolean isRenderTag = renderTags.contains(tag);
        if (imageView != null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                ReaperLog.debug(TAG, "showImageView load image url into image view, set visibility VISIBLE. tag: " + tag + ", isRenderTag: " + isRenderTag + ", imageUrl: " + imageUrl);
                imageView.setVisibility(View.VISIBLE);
                // 这里的回调有可能走到主线程，也可能走到其他线程
                if (mRenderListener == null) {
                    Glide.with(context).load(imageUrl).into(imageView);
                    if (isRenderTag) {
                        renderImageSuccess(tag);
                    }
                } else {
                    loadImage(context, imageView, imageUrl, width, height, tag, isRenderTag);
                }
            } else {
                // 仍然可以展示其他内容，忽略
                ReaperLog.debug(TAG, "showImageView imageUrl is empty, set visibility GONE. tag: " + tag);
                // An empty URL hides the view and resolves the tag, so a missing image never
                // blocks render success.
                imageView.setVisibility(View.GONE);
                if (isRenderTag) { // 必然走checkRenderResult
                    renderImageSuccess(tag);
                }
            }
        } else {
            ReaperLog.debug(TAG, "showImageView imageView is null, tag: " + tag);
            if (isRenderTag) {
                renderImageSuccess(tag);
            }
        }
    }

    /**
     * @param tag 当前需要render的标识：图片、标题、按钮文案
     */
    private void loadImage(final Context context, final ImageView imageView,
                           final String imageUrl,
                           int width, int height,
                           final String tag, final boolean isRenderTag) {
        try {
            ReaperLog.debug(TAG, "loadImage tag:" + tag + ",width:" + width + ",height:" + height);
            // A zero in either dimension switches to the full screen size; for example 0 x 400
            // becomes the screen width x the screen height.
            if (width == 0 || height == 0) {
                width = Device.getScreenWidth(context);
                height = Device.getScreenHeight(context);
            }
            final int fixedWidth = width;
            final int fixedHeight = height;
            ReaperLog.debug(TAG, "loadImage fixed width:" + fixedWidth + ",height:" + fixedHeight);
            // The same options are reused for the preload, the display request and the fallback
            // image, so all of them share size, fit and priority.
            final RequestOptions options = getRequestOptions(fixedWidth, fixedHeight, Priority.HIGH);
            // The image is first preloaded with a listener; only when that succeeds is a second
            // request made into the view, and only then is the tag resolved.
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(options)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            String errorMsg = e.getMessage();
                            ReaperLog.debug(TAG, "loadImage#onLoadFailed tag " + tag + ", error:" + errorMsg);
                            // Only main and group image slots fall back to a default image; other
                            // slots, such as the icon, report failure directly.
                            if (TextUtils.equals(tag, TAG_MAIN_IMAGE)
                                    || TextUtils.equals(tag, TAG_GROUP_IMAGE1)
                                    || TextUtils.equals(tag, TAG_GROUP_IMAGE2)
                                    || TextUtils.equals(tag, TAG_GROUP_IMAGE3)) {
                                // 加载失败的已是默认图时不再重试
                                if (!TextUtils.equals(imageUrl, DefaultImageConfig.getInstance().getHorUrl())
                                        && !TextUtils.equals(imageUrl, DefaultImageConfig.getInstance().getVerUrl())) {
                                    // The orientation test is strict: 1280 x 720 is landscape and
                                    // picks the horizontal default, while 720 x 1280 or a square
                                    // size picks the vertical default.
                                    boolean isLandscape = fixedWidth > fixedHeight;
                                    String defaultImgUrl = DefaultImageConfig.getInstance().getHorUrl(); // 默认横图
                                    if (!isLandscape) {
                                        defaultImgUrl = DefaultImageConfig.getInstance().getVerUrl(); // 默认竖图
                                    }
                                    final String nativeDefaultImgUrl = defaultImgUrl;
                                    Glide.with(context)
                                            .load(nativeDefaultImgUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .apply(options)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    String errorMsg = e.getMessage();
                                                    ReaperLog.debug(TAG, "loadImage#nativeDefaultImgUrl#onLoadFailed tag " + tag + ", error:" + errorMsg);
                                                    // If the fallback also fails, the render fails with
                                                    // that load's error message, but only for slots that
                                                    // are render tags.
                                                    if (isRenderTag) {
                                                        callbackRenderFailed(errorMsg);
                                                    }
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    ReaperLog.debug(TAG, "loadImage#nativeDefaultImgUrl#onResourceReady tag " + tag);
                                                    Glide.with(context).load(nativeDefaultImgUrl)
                                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                            .apply(options)
                                                            .into(imageView);
                                                    if (isRenderTag) {
                                                        renderImageSuccess(tag);
                                                    }
                                                    return false;
                                                }
                                            }).preload();
                                }
                            } else {
                                // Non-image-slot failures, such as the icon, fail the render only
                                // when the slot is a render tag.
                                if (isRenderTag) {
                                    callbackRenderFailed(errorMsg);
                                }
                            }
                            // Returning false leaves the failure unhandled, so the library carries
                            // on with its normal failure handling for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            ReaperLog.debug(TAG, "loadImage#onResourceReady tag " + tag);
                            Glide.with(context)
                                    .load(imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .apply(options)
                                    .into(imageView);
                            if (isRenderTag) {
                                renderImageSuccess(tag);
                            }
                            return false;
                        }
                    }).preload();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Finds or adds an EmptyView inside the root that reports show, close and window attach. Show
     * reporting depends on the flag captured when that view was created.
     */
    private void setCheckingShow(final AdInfoBase adInfo, final boolean isReaperCheckAdShow) {
        ReaperLog.debug(TAG, "setCheckingShow " + adInfo);
        // The field is typed ViewGroup, so this test is false only when mView is null, that is
        // when layout inflation failed.
        if (mView instanceof ViewGroup) {
            // An EmptyView found in the root is reused, so repeated inflate calls do not add
            // another one.
            EmptyView emptyView = EmptyView.findEmptyView(mView);
            if (emptyView == null) {
                ReaperLog.debug(TAG, "setCheckingShow emptyView is null, create it");
                emptyView = new EmptyView(mContext, mView);
                emptyView.setUuid(adInfo.getUuid());
                // The callback is set only when the EmptyView is created, so the
                // isReaperCheckAdShow value from the first call stays in effect on later calls
                // that reuse it.
                emptyView.setCallback(new EmptyView.Callback() {
                    @Override
                    public void onAdShow() {
                        ReaperLog.debug(TAG, "setCheckingShow, onAdShow: " + adInfo);
                        if (isReaperCheckAdShow) { // Reaper自行检查广告展示，自动注册点击事件，用户不需要主动通知
                            ReaperLog.debug(TAG, "setCheckingShow, isReaperCheckAdShow is true, " +
                                    "onAdShow: " + adInfo);
                            AdInfoCache requestInfo = mNativeAdCallBack.getAd();
                            // getAd is declared to return AdInfoCache, so this instanceof test
                            // only guards against null before the display Activity is recorded.
                            if (requestInfo instanceof AdInfoCache) {
                                Activity activity = ActivityUtils.getActivity(mView);
                                ReaperLog.debug(TAG, "setCheckingShow, onAdShow, activity: " + activity);
                                requestInfo.setDisplayActivity(activity);
                            }
                            if (adInfo instanceof AdInfo) {
                                AdInfo info = (AdInfo) adInfo;
                                info.onAdShow(mView, mCreativeButton);
                            }
                            if (mListener != null) {
                                // 框架需要回调主线程
                                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                    @Override
                                    public void run() {
                                        ReaperLog.debug(TAG, "setCheckingShow, " +
                                                "callback onNativeAdShow: " + adInfo);
                                        mListener.onNativeAdShow(mNativeAdCallBack);
                                    }
                                });
                            }
                        } else { // 调用者自己检查广告展示，自行通知
                            ReaperLog.debug(TAG, "setCheckingShow, isReaperCheckAdShow is false, ignore. " +
                                    "onAdShow: " + adInfo);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        ReaperLog.debug(TAG, "setCheckingShow, onAdClosed: " + adInfo);
                        if (mListener != null) {
                            // 框架需要回调主线程
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    // The dismiss callback is skipped for the one ad-name literal
                                    // compared here; every other ad name is forwarded.
                                    if (!TextUtils.equals(adInfo.getAdName(), "meishu")) {
                                        mListener.onNativeAdDismiss(mNativeAdCallBack);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onAttachedToWindow() {
                        ReaperLog.debug(TAG, "setCheckingShow, onAttachedToWindow: " + adInfo);
                        // Registering the view for interaction happens on each window attach,
                        // independent of the show-checking flag.
                        mNativeAdCallBack.registerViewForInteraction();
                    }
                });
                mView.addView(emptyView);
            } else {
                ReaperLog.debug(TAG, "setCheckingShow emptyView is not null");
            }
            // 广告展示属于框架内部功能，不允许用户控制
            emptyView.setNeedCheckingShow(true);
        } else {
            ReaperLog.debug(TAG, "setCheckingShow mView is not ViewGroup, ignore");
        }
    }

    /**
     * Called only from checkRenderResult while it holds the lock. The flag is set before anything
     * is posted so no second outcome gets through. The listener runs on the main thread, and the
     * successful render event is tracked on AsyncExecutor.
     */
    private void callbackRenderSuccess() {
        isCallbackRender = true;
        if (mRenderListener != null) {
            ReaperLog.debug(TAG, "callbackRenderSuccess. callback onRenderSuccess,  render success");
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    mRenderListener.onRenderSuccess(mNativeAdCallBack);
                }
            });
        } else {
            ReaperLog.debug(TAG, "callbackRenderSuccess. RenderListener is null");
        }
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                AdRenderEvent renderEvent = new AdRenderEvent(mStartRenderTime,
                        new AdRequestInfo(mAdInfo.getParams()));
                renderEvent.markOk();
                EventTracker.getInstance().trackAdRender(mContext, renderEvent);
            }
        });
    }

    /**
     * Holds the same monitor as checkRenderResult, so success and failure cannot interleave, and a
     * second outcome is ignored once one has been delivered.
     */
    private synchronized void callbackRenderFailed(final String msg) {
        if (isCallbackRender) {
            ReaperLog.debug(TAG, "callbackRenderFailed already callback render result, ignore");
            return;
        }
        // renderTag已经为空的情况不需要再次回调
        if (mRenderListener != null && !renderTags.isEmpty()) {
            isCallbackRender = true;
            renderTags.clear();
            mRenderListener.onRenderFail(mNativeAdCallBack, msg);
        }

        // The failed render event is tracked even when no listener was notified, with msg as the
        // reason and "0" as the second field.
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                AdRenderEvent renderEvent = new AdRenderEvent(mStartRenderTime,
                        new AdRequestInfo(mAdInfo.getParams()));
                //渲染失败
                renderEvent.setResult(msg, "0");
                EventTracker.getInstance().trackAdRender(mContext, renderEvent);
            }
        });

        // 清理Glide的内存缓存
        clearGlideMemory();
    }

    public View getCreativeButton() {
        return mCreativeButton;
    }

    /**
     * 清除Glide内存缓存
     */
    private void clearGlideMemory() {
        // Glide's clearMemory must run on the main thread, so it is posted rather than called from
        // a load callback's thread.
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                Glide.get(mContext).clearMemory();
            }
        });
    }

    /**
     * fitCenter scales the image to fit inside the override size without cropping; priority only
     * orders this request against other pending ones.
     */
    private RequestOptions getRequestOptions(int width, int height, Priority priority) {
        return new RequestOptions()
                .fitCenter()
                .priority(priority)
                .override(width, height);
    }

    /**
     * Fills the background view with a blurred copy of the main image at the main image size,
     * falling back to a default image, and resolves the background tag on every path that ends.
     */
    private void setBackground(final Context context, int width, int height, final String imageUrl, final String tag) {
        if (mBackgroundView != null) {
            if (width == 0 || height == 0) {
                width = Device.getScreenWidth(context);
                height = Device.getScreenHeight(context);
            }
            ReaperLog.debug(TAG, "setBackground set background width:" + width
                    + ", height:" + height + ", imageUrl:" + imageUrl);
            // An empty URL leaves the background as it is and resolves the tag, so it does not
            // block render success.
            if (!TextUtils.isEmpty(imageUrl)) {
                final int fixedWidth = width;
                final int fixedHeight = height;
                final RequestOptions options = getRequestOptions(width, height, Priority.HIGH);
                Glide.with(context)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(options)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 25, 4)))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                ReaperLog.debug(TAG, "setBackground#onLoadFailed tag " + tag);
                                // Uses the same orientation rule as loadImage: wider than tall
                                // picks the horizontal default, anything else the vertical one.
                                boolean isLandscape = fixedWidth > fixedHeight;
                                String nativeDefaultImgUrl = DefaultImageConfig.getInstance().getHorUrl(); // 默认横图
                                if (!isLandscape) {
                                    nativeDefaultImgUrl = DefaultImageConfig.getInstance().getVerUrl(); // 默认竖图
                                }
                                Glide.with(context).load(nativeDefaultImgUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(options).apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 25, 4))).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        ReaperLog.debug(TAG, "setBackground#nativeDefaultImgUrl#onLoadFailed tag " + tag);
                                        // A failed fallback fails the render only while the
                                        // background tag is still pending.
                                        if (renderTags.contains(tag)) {
                                            callbackRenderFailed("setBackground default image load failed");
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        ReaperLog.debug(TAG, "setBackground#nativeDefaultImgUrl#onResourceReady tag " + tag);
                                        // An ImageView receives the drawable as its content; any
                                        // other view gets it as its background.
                                        if (mBackgroundView instanceof ImageView) {
                                            ((ImageView) mBackgroundView).setImageDrawable(resource);
                                        } else {
                                            mBackgroundView.setBackground(resource);
                                        }
                                        if (renderTags.contains(tag)) {
                                            renderImageSuccess(tag);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                ReaperLog.debug(TAG, "setBackground#onResourceReady tag " + tag);
                                if (mBackgroundView instanceof ImageView) {
                                    ((ImageView) mBackgroundView).setImageDrawable(resource);
                                } else {
                                    mBackgroundView.setBackground(resource);
                                }
                                if (renderTags.contains(tag)) {
                                    renderImageSuccess(tag);
                                }
                            }
                        });
            } else {
                if (renderTags.contains(tag)) {
                    renderImageSuccess(tag);
                }
            }
        } else {
            // With no background view there is normally no tag, but any pending tag is still
            // resolved so the render is not held up.
            ReaperLog.debug(TAG, "setBackground set background mBackgroundView is null. " +
                    "width:" + width
                    + ", height:" + height + ", imageUrl:" + imageUrl);
            if (renderTags.contains(tag)) {
                renderImageSuccess(tag);
            }
        }
    }

    /**
     * Reports whether the constructor completed; inflate's render check fails the render when this
     * is false.
     */
    public boolean isInflateLayout() {
        return mInflateLayout;
    }

    /**
     * Supplying a view before inflate makes showVideoView attach this view instead of downloading
     * the ad's video.
     */
    public void setVideoView(View item) {
        mVideoView = item;
    }

    /**
     * Used only to make the content type readable in the showMainView log line.
     */
    private String getContentTypeDesc(int contentType) {
        if (contentType == 1) {
            return "TEXT";
        }
        if (contentType == 2) {
            return "PICTURE";
        }
        if (contentType == 3) {
            return "PICTURE_WITH_TEXT";
        }
        if (contentType == 4) {
            return "VIDEO";
        }
        if (contentType == 5) {
            return "MULTI_PICTURES";
        }
        return "UnknownContentType";
    }
}
