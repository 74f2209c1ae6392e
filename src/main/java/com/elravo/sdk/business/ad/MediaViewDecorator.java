/*
 * Attaches an ad's media view to a container and layers extra views around it: a shake view with
 * an optional background, a slide-style background, a view from the asset's custom view factory,
 * and a blur background. bindMediaView is the entry point: it tears down any earlier binding,
 * skips everything when the assets are a video with a customized video, picks layout params, adds
 * the view, tells the adapter it is attached, then adds the extras in a fixed order. The decorator
 * keeps references to what it added so destroy can remove them and send the adapter its detach
 * callback. A container must be set before binding, because views are added to it without a null
 * check.
 */
package com.elravo.sdk.business.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elravo.api.BitmapOption;
import com.elravo.api.INativeAdImageLayout;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.api.MediaViewInfo;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;
import com.elravo.sdk.service.CustomViewFactory;
import com.elravo.sdk.ui.BlurBackgroundView;
import com.elravo.sdk.util.ResourceUtil;

/** 负责管理MediaView
 */
public class MediaViewDecorator {

    private static final String TAG = "MediaViewDecorator";
    private ViewGroup container;
    private View mediaView;
    private View serviceView;
    private View shakeView;
    private View slideView;

    private BlurBackgroundView blurView;
    /**
     * Set only after the media view has been added; detachMediaView needs both this and mediaView
     * to be non-null before it notifies the adapter.
     */
    private NativeAdapter nativeAdapter;

    public MediaViewDecorator(ViewGroup container) {
        this.container = container;
    }

    public MediaViewDecorator() {
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 将广告的 mediaView 绑定到容器上
     */
    public void bindMediaView(NativeAdapter nativeAdapter, MediaViewInfo mediaViewInfo) {
        // A null adapter leaves any current binding in place.
        if (null == nativeAdapter) {
            return;
        }
        // Rebinding first runs destroy, so the old adapter gets onMediaViewDetached before the new
        // view is attached.
        if (null != mediaView) {
            destroy();
        }

        // A video with a customized video is rendered by the business side, so nothing is added
        // and the old binding stays destroyed.
        if (!hasCustomVideo(nativeAdapter)) {
            if (null != mediaViewInfo) {
                // Passed before getMediaView so the adapter holds it when renderImageLayout reads
                // getMediaViewInfo for the bitmap option.
                nativeAdapter.setMediaViewInfo(mediaViewInfo);
            }
            View adMediaView = nativeAdapter.getMediaView();
            if (null != adMediaView) {
                nativeAdapter.getAssets().getCreateType();
                mediaView = adMediaView;
                renderImageLayout(mediaView, nativeAdapter);
                ViewGroup.LayoutParams layoutParams = null;
                if (mediaViewInfo != null) {
                    layoutParams = mediaViewInfo.mediaViewLayoutParams;
                }

                // Layout params are chosen in priority order: those in MediaViewInfo, then the
                // view's own, then MATCH_PARENT in both directions centered in a FrameLayout.
                if (null == layoutParams) {
                    layoutParams = mediaView.getLayoutParams();
                    if (null == layoutParams) {
                        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        fParams.gravity = Gravity.CENTER;

                        layoutParams = fParams;
                    }
                }

                mediaView.setLayoutParams(layoutParams);
                container.addView(mediaView);
                this.nativeAdapter = nativeAdapter;
                // The adapter is notified only after the view is in the container.
                nativeAdapter.onMediaViewAttached(mediaView);

                // addView appends, so later views draw above earlier ones: the service view ends
                // up above the shake view. applySlideStyle reads the nativeAdapter field, so it
                // must run after the field is set.
                addShakeView(this.nativeAdapter, mediaViewInfo != null ? mediaViewInfo.shakeLayoutParams : null);
                applySlideStyle();
                addServiceView(this.nativeAdapter);
                addBlurBackground(this.nativeAdapter, mediaViewInfo);
            }

        }
    }

    /**
     * Does nothing unless the view implements INativeAdImageLayout. The rate is the request's
     * verticalTypeDisplayRate only for creative types 9 and 5, and 0 for every other type. The
     * bitmap option comes from the adapter's MediaViewInfo, and only when the adapter is a
     * NativeAdapter.
     */
    public static void renderImageLayout(View mediaView, AdnAdapter adnAdapter) {

        if (mediaView instanceof INativeAdImageLayout) {
            BitmapOption bitmapOption = null;
            INativeAdImageLayout imageLayout = (INativeAdImageLayout) mediaView;
            int templateId = adnAdapter.getAssets().getTemplateId();
            int ctype = adnAdapter.getAssets().getCreateType();
            double rate = (ctype == 9 || ctype == 5) ? adnAdapter.getAdTask().getRequestInfo().verticalTypeDisplayRate : 0;
            MediaViewInfo mediaViewInfo = null;
            if (adnAdapter instanceof NativeAdapter) {
                mediaViewInfo = ((NativeAdapter) adnAdapter).getMediaViewInfo();
            }
            if (mediaViewInfo != null) {
                bitmapOption = mediaViewInfo.extImageBitmapOption;
            }
            imageLayout.render(rate, ctype, templateId, bitmapOption);
        }
    }

    /**
     * 获取当前的 mediaView
     */
    public View getCurrentView() {
        return mediaView;
    }


    /**
     * 增加模糊背景
     */
    private void addBlurBackground(NativeAdapter nativeAdapter, MediaViewInfo info) {
        // Created at most once until destroyBlurView clears it. It needs both the slot config
        // "enable_blur_bg", which defaults to 1, to equal 1 and the caller to set
        // enableBlurBackground.
        if (null == blurView) {
            boolean isBlurConfigEnable = nativeAdapter.getAdTask().getAdContext().getSdkConfig().getInt(nativeAdapter.getAdTask().getSlotKey(), "enable_blur_bg",
                    1) == 1;
            boolean isBlurEnable = null != info && info.enableBlurBackground;
            if (isBlurConfigEnable && isBlurEnable) {
                blurView = new BlurBackgroundView(info.mediaView.getContext(), nativeAdapter, info.blurBackgroundBitmapOption);
                // Index 0 places the blur behind all existing children of info.mediaView, not of
                // the container.
                info.mediaView.addView(blurView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * 增加摇一摇动画
     */
    private void addShakeView(NativeAdapter nativeAdapter, ViewGroup.LayoutParams params) {
        // Drops the previous shake view so only one is tracked and added.
        removeShakeView();

        shakeView = nativeAdapter.getShakeView();
        if (null != shakeView) {
            if (null == params) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            }
            // The shake view's own width and height replace those in params. This also changes the
            // params object passed in, including the one from MediaViewInfo, while its gravity is
            // kept.
            if (shakeView.getLayoutParams() != null) {
                params.width = shakeView.getLayoutParams().width;
                params.height = shakeView.getLayoutParams().height;
            }
            container.addView(shakeView, params);
            // The slide background is considered only when a shake view exists.
            addSlideViewIfNeed(nativeAdapter);
        }
    }

    /**
     * 根据样式判定是否需要添加背景图
     */
    private void addSlideViewIfNeed(NativeAdapter nativeAdapter) {
        if (nativeAdapter.getAssets().getSlideType() == 1) {
            // Searches the container's subtree for the view tagged 604 and falls back to the
            // container itself when none is found.
            ViewGroup sdkContentView = (ViewGroup) container.findViewWithTag(604);

            RunLog.i(TAG, "addSlideViewIfNeed sdkContentView = " + sdkContentView);
            addShakeBackground(sdkContentView == null ? container : sdkContentView, "noah_hc_shake_bg", 0.8f);
        }
    }

    /**
     * 在 parent 上居中添加背景图
     *
     * @param parent         背景图将会添加到parent上
     * @param bgResourceName drawabel名称
     * @param scale          width * scale = height
     */
    private void addShakeBackground(final ViewGroup parent, final String bgResourceName, final float scale) {
        // Waits for a global layout pass so the parent has real dimensions before the background
        // is sized.
        if (null != parent && parent.getViewTreeObserver().isAlive()) {
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        int width = 0;
                        // Width is half the parent's shorter side and height is width times scale.
                        // For example, a 1080x600 parent gives width 300, and with scale 0.8 the
                        // height is 240.
                        if (parent.getWidth() > parent.getHeight()) {
                            width = (int) (parent.getHeight() * 0.5);
                        } else {
                            width = (int) (parent.getWidth() * 0.5);
                        }

                        int height = (int) (width * scale);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);

                        ImageView shakeBg = new ImageView(parent.getContext());
                        shakeBg.setImageResource(ResourceUtil.getDrawableId(bgResourceName));

                        shakeBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        // The resource name is used as the tag so the added background can be
                        // found by tag.
                        shakeBg.setTag(bgResourceName);

                        parent.addView(shakeBg, params);

                        // Unregisters after the first successful add so the background is added
                        // once. If an exception is thrown before this line, the listener stays and
                        // tries again on the next layout.
                        if (parent.getViewTreeObserver().isAlive()) {
                            parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    } catch (Exception e) {
                        RunLog.e(TAG, "addShakeViewAdjustParent error", e);
                    }
                }
            });
        }
    }

    /**
     * 增加上滑动画
     */
    private void applySlideStyle() {
        if (null != nativeAdapter) {
            ISdkViewTouchService touchService = nativeAdapter.getAssets().getViewTouchService();
            if (null != touchService && touchService.isSlideStyleMiddle()) {
                // In middle slide style any earlier slide view is removed. The new slide view is
                // only tracked, not added here, and the touch service is asked to hide it. The
                // slide background is added even when there is no slide view.
                removeSlideView();
                slideView = nativeAdapter.getSlideView();
                if (null != slideView) {
                    touchService.hideSlideViewIfNeed();
                }
                addShakeBackground(container, "noah_hc_slide_bg", 0.67f);
            } else {
                // 非居中上滑样式时隐藏上滑提示控件
                if (container != null && container.getRootView() != null) {
                    // In any other style, the slide hint view is looked up by id from the whole
                    // root view, not just the container, and hidden.
                    View eagleView = container.getRootView().findViewById(ResourceUtil.getViewId("noah_slide_eagle_tv"));
                    if (eagleView != null) {
                        eagleView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * 增加服务侧提供的自定义View
     */
    private void addServiceView(NativeAdapter nativeAdapter) {
        // Replaces any earlier service view. The factory may return null, in which case nothing is
        // added.
        removeServiceView();
        CustomViewFactory customViewFactory = nativeAdapter.getAssets().getCustomViewFactory();
        if (null != customViewFactory) {
            serviceView = customViewFactory.createView(container.getContext(), nativeAdapter.getAssets());
            if (null != serviceView) {
                container.addView(serviceView);
            }
        }
    }


    /**
     * 业务侧是否自渲染视频
     */
    private boolean hasCustomVideo(AdnAdapter adnAdapter) {
        // True only when the assets are a video and a customized video is supplied.
        return adnAdapter.getAssets().isVideo()
                && adnAdapter.getAssets().getCustomizeVideo() != null;
    }


    /**
     * The media view is detached first so the adapter's callback runs while the view is still
     * tracked.
     */
    public void destroy() {
        detachMediaView();
        destroyBlurView();
        removeShakeView();
        removeServiceView();
    }


    private void detachMediaView() {
        // Only a view that was fully bound is detached. The adapter is notified before the view
        // leaves its parent.
        if (nativeAdapter != null && mediaView != null) {
            nativeAdapter.onMediaViewDetached(mediaView);
            nativeAdapter = null;
            ViewParent parent = mediaView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mediaView);
            }
            mediaView = null;
        }
    }

    private void destroyBlurView() {
        if (blurView != null) {
            ViewParent parentView = blurView.getParent();
            if (null != parentView && (parentView instanceof ViewGroup)) {
                ((ViewGroup) parentView).removeView(blurView);
            }
            // Removed from its parent before its own destroy runs.
            blurView.destroy();
            blurView = null;
        }
    }

    private void removeShakeView() {
        if (shakeView != null) {
            ViewParent parentView = shakeView.getParent();
            if (null != parentView && (parentView instanceof ViewGroup)) {
                ((ViewGroup) parentView).removeView(shakeView);
            }
            shakeView = null;
        }
    }

    private void removeSlideView() {
        if (slideView != null) {
            ViewParent parentView = slideView.getParent();
            if (null != parentView && (parentView instanceof ViewGroup)) {
                ((ViewGroup) parentView).removeView(slideView);
            }
            slideView = null;
        }
    }

    private void removeServiceView() {
        if (serviceView != null) {
            ViewParent parentView = serviceView.getParent();
            if (null != parentView && (parentView instanceof ViewGroup)) {
                ((ViewGroup) parentView).removeView(serviceView);
            }
            serviceView = null;
        }
    }


}
