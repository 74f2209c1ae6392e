/*
 * Renders one native ad at a time into a single reusable view tree for the WMNativeAdRender
 * interface: createView hands back one cached root, and renderAdView fills it for each ad.
 * renderAdView looks up the shared views and settles a pixel container size from the constructor's
 * width and height. It then branches on the ad's network id. Network 10698 gets a newly inflated
 * layout wrapped in a NativeAdView; every other network reuses views inside the cached root.
 * Within each branch, mVerticalRender == 1 picks a large-image vertical layout and any other value
 * a horizontal text-plus-thumbnail layout. Each path fills text, logo and CTA, sizes or loads
 * images with Glide, and passes click, creative and close views to bindViewForInteraction, with
 * video options set for pattern type 4.
 */
package com.lanmevik.media.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elravo.api.AdIconView;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAdView;
import com.elravo.sdk.business.render.view.b;
import com.elravo.sdk.ui.d;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.windmill.sdk.natives.WMVideoOption;
import com.windmill.sdk.natives.WMViewBinder;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.AdGlideRoundTransform;
import com.lanmevik.media.utils.BlurAndRoundTransform;
import com.lanmevik.media.utils.PandaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance keeps its root view and size across renders, so renderAdView on the same instance
 * works on the view tree left by the previous call.
 */
public class NativeAdRender implements WMNativeAdRender<WMNativeAdData> {

    /**
     * Context from the constructor, used for inflating, dp conversion and SDK binding. Glide loads
     * and the rounding pass use PandaMediaManager.mContext instead.
     */
    private Context context;
    /**
     * Container size in pixels. It is converted once in the constructor; if either value is 0,
     * renderAdView overwrites both with defaults, and those defaults stay for every later render.
     */
    private int mWidthPX;
    private int mHeightPX;
    /**
     * Checked in both network branches: the value 1 selects the vertical large-image layout, and
     * any other value selects the horizontal layout.
     */
    private int mVerticalRender;//render

    /**
     * Inflated on the first createView call and returned again on every later call.
     */
    private View parentView;
    private ImageView iv_native_img;
    private ImageView iv_native_img_logo;
    private TextView tv_native_title;
    private TextView tv_native_desc;
    private ImageView iv_native_ad_logo;
    /**
     * Public, but set only inside renderAdView, so it is null before the first render. The
     * horizontal layout of non-10698 networks passes it as the close view.
     */
    public ImageView iv_native_dislike;
    private TextView tv_cta;

    private RelativeLayout rl_native_ad_img;

    private FrameLayout media_layout;
    private ImageView native_bigimage;
    private RelativeLayout Image_big_layout;
    private RelativeLayout rl_native_container;
    private RelativeLayout rl_native_artical;

    //aduncle render
    private ImageView native_big_ad_logo;
    private TextView native_big_cta;
    private ImageView native_big_img;
    /**
     * Public and null until a render runs. Used as the close view in the vertical layout for
     * networks other than 10698.
     */
    public RelativeLayout native_big_close;
    //vertical layout
    private RelativeLayout rl_native_vertical;
    /**
     * First entry of the ad's image list, set only for pattern types 1 and 2 in the vertical
     * layouts. renderAdView resets it to null at the start of every call.
     */
    private WMImage ImageData;
    /**
     * Shown in place of native_big_cta when the ad has no CTA text.
     */
    private View view_tips;
    /**
     * Holds the views for networks other than 10698. Only one of fl_other_ad and fl_huichuan_ad is
     * visible after a render.
     */
    private FrameLayout fl_other_ad;

    /** 慧川广告模版 */
    private FrameLayout fl_huichuan_ad;
    /**
     * Views of the network 10698 layout. They are looked up from a fresh inflation on each render
     * of that network. While other networks render they keep pointing at the last such layout, or
     * are null if none was rendered yet.
     */
    private RelativeLayout rl_huichuan_native_container;
    private RelativeLayout rl_huichuan_native_artical;
    private TextView tv_huichuan_native_title;
    private TextView tv_huichuan_native_desc;
    private LinearLayout ll_huichuan_native_close;
    private ImageView iv_huichuan_native_ad_logo;
    private TextView tv_huichuan_cta;
    /**
     * Public; the close view passed to bindViewForInteraction in the horizontal 10698 layout.
     */
    public ImageView iv_huichuan_native_dislike;

    private RelativeLayout rl_huichuan_native_ad_img;
    // 点击屏幕view
    private MediaView huichuan_media_native;
    // logo
    private AdIconView huichuan_native_ad_icon;

    //vertical layout
    private RelativeLayout rl_huichuan_native_vertical;
    private RelativeLayout rl_image_huichuan_big_layout;
    private MediaView native_huichuan_bigimage;
    /**
     * Public; the close view passed to bindViewForInteraction in the vertical 10698 layout.
     */
    public RelativeLayout native_huichuan_big_close;

    private LinearLayout ll_huichuan_native_tips;
    private View view_huichuan_tips;
    private AdIconView native_huichuan_big_ad_logo;
    private TextView native_huichuan_big_cta;
    private ImageView native_huichuan_big_img;

    /**
     * Width and height pass through PandaUtils.dip2px here and nowhere else, so the fields hold
     * pixels. A 0 for either one makes the first renderAdView call replace both with defaults.
     */
    public NativeAdRender(Context ct,int width,int height,int verticalRender) {
        context = ct;
        mWidthPX = PandaUtils.dip2px(ct,width);
        mHeightPX = PandaUtils.dip2px(ct,height);
        mVerticalRender = verticalRender;
    }

    /**
     * The adPatternType argument is ignored, so every pattern gets the same root. The root is
     * detached from its current parent before it is returned. A view that still has a parent
     * throws IllegalStateException when added to another ViewGroup, so without this the caller
     * could not re-add it.
     */
    @Override
    public View createView(Context context, int adPatternType) {
        if (parentView == null) {
            parentView = LayoutInflater.from(context).inflate(R.layout.ytad_native_ad_view, null);
        }
        if (parentView.getParent() != null) {
            ((ViewGroup) parentView.getParent()).removeView(parentView);
        }
        return parentView;
    }

    /**
     * Expects view to be the root returned by createView, because the shared lookups below search
     * that tree by id. Order per call: look up views, settle the container size, pick the network
     * and layout branch. Within a branch, views are laid out and filled first, then
     * bindViewForInteraction runs, and the rounding pass and video handling follow it.
     */
    @Override
    public void renderAdView(View view, WMNativeAdData wmNativeAdData) {
        // aduncle
        Image_big_layout = (RelativeLayout) view.findViewById(R.id.Image_big_layout);
        native_bigimage = (ImageView) view.findViewById(R.id.native_bigimage);

        rl_native_container = (RelativeLayout) view.findViewById(R.id.rl_native_container);
        rl_native_artical = (RelativeLayout) view.findViewById(R.id.rl_native_artical);
        rl_native_ad_img = (RelativeLayout) view.findViewById(R.id.rl_native_ad_img);
        iv_native_img = (ImageView) view.findViewById(R.id.iv_native_img);
        iv_native_img_logo = (ImageView) view.findViewById(R.id.iv_native_img_logo);
        tv_native_title = (TextView) view.findViewById(R.id.tv_native_title);
        tv_native_desc = (TextView) view.findViewById(R.id.tv_native_desc);
        iv_native_ad_logo = (ImageView) view.findViewById(R.id.iv_native_ad_logo);
        iv_native_dislike = (ImageView) view.findViewById(R.id.iv_native_dislike);
        tv_cta = (TextView) view.findViewById(R.id.tv_cta);
        media_layout = (FrameLayout) view.findViewById(R.id.media_layout);

        //aduncle
        rl_native_vertical = (RelativeLayout) view.findViewById(R.id.rl_native_vertical);
        native_big_img = (ImageView) view.findViewById(R.id.native_big_img);
        native_big_close = (RelativeLayout) view.findViewById(R.id.native_big_close);
        native_big_ad_logo = (ImageView) view.findViewById(R.id.native_big_ad_logo);
        native_big_cta = (TextView) view.findViewById(R.id.native_big_cta);
        media_big_layout = (FrameLayout) view.findViewById(R.id.media_big_layout);
        view_tips = view.findViewById(R.id.view_tips);

        fl_other_ad = (FrameLayout) view.findViewById(R.id.fl_other_ad);
        fl_huichuan_ad = (FrameLayout) view.findViewById(R.id.fl_huichuan_ad);
        // Reset so an image from a previous ad cannot drive this ad's sizing when the current ad
        // has no image list or a pattern type other than 1 or 2.
        ImageData = null;



        // The fallback makes the container the screen width less 20dp, and 100dp high. Example:
        // with a 1080 px screen and 20dp = 60 px, the result is 1020 x 300. The fields keep these
        // values for later renders.
        if(mWidthPX == 0||mHeightPX == 0){
            mWidthPX = PandaUtils.getScreenWidth(context) - PandaUtils.dip2px(context,20);
            mHeightPX = PandaUtils.dip2px(context,100);
        }

        // The MATCH_PARENT/WRAP_CONTENT arguments are overwritten at once, so this one params
        // object carries the exact pixel size. It is reused for the 10698 wrapper and for
        // whichever container the chosen layout shows.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = mWidthPX;
        layoutParams.height = mHeightPX;

        // Network 10698 gets its own layout inside a NativeAdView. Every other network falls to
        // the else branch and uses views inflated by createView.
        if (wmNativeAdData.getNetworkId() == 10698) {

            fl_other_ad.setVisibility(View.GONE);
            fl_huichuan_ad.setVisibility(View.VISIBLE);
            // Clears the wrapper left by an earlier render, so fl_huichuan_ad holds only the
            // NativeAdView created for this ad.
            fl_huichuan_ad.removeAllViews();
            NativeAdView huichuanAdView = new NativeAdView(context);
            fl_huichuan_ad.addView(huichuanAdView, layoutParams);
            // Inflated with no parent, so the root's XML layout params are not applied. The view
            // is sized only through the NativeAdView it is set into.
            View huichuan_anv_view = LayoutInflater.from(context).inflate(R.layout.ytad_huichuan_native_view, null);
            huichuanAdView.setCustomView(huichuan_anv_view);
            huichuanAdView.setVisibility(View.VISIBLE);

            rl_huichuan_native_container = (RelativeLayout) huichuan_anv_view.findViewById(R.id.rl_huichuan_native_container);
            rl_huichuan_native_artical = (RelativeLayout) huichuan_anv_view.findViewById(R.id.rl_huichuan_native_artical);
            tv_huichuan_native_title = (TextView) huichuan_anv_view.findViewById(R.id.tv_huichuan_native_title);
            tv_huichuan_native_desc = (TextView) huichuan_anv_view.findViewById(R.id.tv_huichuan_native_desc);
            ll_huichuan_native_close = (LinearLayout) huichuan_anv_view.findViewById(R.id.ll_huichuan_native_close);
            iv_huichuan_native_ad_logo = (ImageView) huichuan_anv_view.findViewById(R.id.iv_huichuan_native_ad_logo);
            tv_huichuan_cta = (TextView) huichuan_anv_view.findViewById(R.id.tv_huichuan_cta);
            iv_huichuan_native_dislike = (ImageView) huichuan_anv_view.findViewById(R.id.iv_huichuan_native_dislike);
            rl_huichuan_native_ad_img = (RelativeLayout) huichuan_anv_view.findViewById(R.id.rl_huichuan_native_ad_img);
            huichuan_media_native = (MediaView) huichuan_anv_view.findViewById(R.id.huichuan_media_native);
            huichuan_native_ad_icon = (AdIconView) huichuan_anv_view.findViewById(R.id.huichuan_native_ad_icon);


            rl_huichuan_native_vertical = (RelativeLayout) huichuan_anv_view.findViewById(R.id.rl_huichuan_native_vertical);
            rl_image_huichuan_big_layout = (RelativeLayout) huichuan_anv_view.findViewById(R.id.rl_image_huichuan_big_layout);
            native_huichuan_bigimage = (MediaView) huichuan_anv_view.findViewById(R.id.native_huichuan_bigimage);
            native_huichuan_big_close = (RelativeLayout) huichuan_anv_view.findViewById(R.id.native_huichuan_big_close);
            ll_huichuan_native_tips = (LinearLayout) huichuan_anv_view.findViewById(R.id.ll_huichuan_native_tips);
            view_huichuan_tips = huichuan_anv_view.findViewById(R.id.view_huichuan_tips);
            native_huichuan_big_ad_logo = (AdIconView) huichuan_anv_view.findViewById(R.id.native_huichuan_big_ad_logo);
            native_huichuan_big_cta = (TextView) huichuan_anv_view.findViewById(R.id.native_huichuan_big_cta);
            native_huichuan_big_img = (ImageView) huichuan_anv_view.findViewById(R.id.native_huichuan_big_img);

            // Vertical 10698 layout: the horizontal container is hidden and the vertical one takes
            // the container size.
            if (mVerticalRender == 1) {
                rl_huichuan_native_container.setVisibility(View.GONE);
                rl_huichuan_native_vertical.setVisibility(View.VISIBLE);
                rl_huichuan_native_vertical.setLayoutParams(layoutParams);

                // The CTA is the only creative view. The click list takes the whole NativeAdView
                // plus the CTA, logo, MediaView and backdrop image.
                List<View> clickViews = new ArrayList<>();
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(native_huichuan_big_cta);
                clickViews.add(huichuanAdView);
                clickViews.add(native_huichuan_big_cta);
                clickViews.add(native_huichuan_big_ad_logo);
                clickViews.add(native_huichuan_bigimage);
                clickViews.add(native_huichuan_big_img);

                // Only pattern types 1 and 2 read the image list. A null or empty list leaves
                // ImageData null, so the sizing block below is skipped and the big image layout
                // keeps its current visibility.
                int patternType = wmNativeAdData.getAdPatternType();
                if (patternType == 1 || patternType == 2) {
                    List<WMImage> imgUrl = wmNativeAdData.getImageList();
                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        ImageData = imgUrl.get(0);
                        rl_image_huichuan_big_layout.setVisibility(View.VISIBLE);
                        native_huichuan_big_img.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
                //全屏渲染
                if (ImageData != null) {
                    // An image reported without a size (0 x 0) takes the container's size, because
                    // the integer scaling below divides by its width or height.
                    int imgWidth = ImageData.getWidth();
                    int imgHeight = ImageData.getHeight();
                    int width = mWidthPX;
                    int height = mHeightPX;
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // The ratios are compared as doubles because integer division would truncate
                    // them. For example, 1020/300 gives 3 as an int but 3.4 as a double. A
                    // container wider in proportion than the image takes this first branch.
                    if ((double) width / height > (double) imgWidth / imgHeight) {
                        // Despite its name, topMargin is the image height: the container height
                        // less 20dp. Example: a 1020 x 300 container and a 1280 x 720 image give
                        // 3.4 > 1.78. With 20dp = 60 px, height = 240 and width = 1280 * 240 / 720
                        // = 426.
                        int topMargin = height - PandaUtils.dip2px(PandaMediaManager.mContext, 20); //20为图片上下各预留10边距
                        layoutParams1.width = imgWidth * topMargin / imgHeight; //图片按比例缩放宽高
                        layoutParams1.height = topMargin;//图片高度预留20
                        native_huichuan_bigimage.setLayoutParams(layoutParams1);
                        // Only the blurred backdrop is loaded with Glide in this branch. The
                        // MediaView native_huichuan_bigimage only receives its size here.
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(native_huichuan_big_img);
                    } else if (imgWidth == 0 || (double) width / height == (double) imgWidth / imgHeight) {
                        // The ratios only count as equal when the two doubles match exactly (or the
                        // image has no size). In that case the image fills the container and no
                        // blurred backdrop is loaded.
                        layoutParams1.width = width;
                        layoutParams1.height = height;
                        native_huichuan_bigimage.setLayoutParams(layoutParams1);
                    } else {
                        // Reached when the image is wider in proportion than the container.
                        // Example: a 600 x 600 container and a 1280 x 720 image, with 20dp = 60
                        // px, give scaledWidth = 540 and scaledHeight = 720 * 540 / 1280 = 303,
                        // the fraction dropped by integer division.
                        int scaledWidth = width - PandaUtils.dip2px(PandaMediaManager.mContext, 20); //20为图片左右预留边距
                        int scaledHeight = imgHeight * scaledWidth / imgWidth; //图片按比例缩放宽高
                        layoutParams1.width = scaledWidth;
                        layoutParams1.height = scaledHeight;
                        native_huichuan_bigimage.setLayoutParams(layoutParams1);
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(native_huichuan_big_img);
                    }
                }


                // Binding runs after all click views are collected and sized, and before the child
                // walk below. The walk can only find views that exist inside the MediaView by that
                // point.
                wmNativeAdData.bindViewForInteraction(context, view, clickViews, creativeViews, native_huichuan_big_close);

                // SDK渲染的图片延迟改为圆角
                if (native_huichuan_bigimage.getChildCount() > 0) {
                    // Searches two levels down: children of type b, then their LinearLayout
                    // children, then each LinearLayout's first child if it is of type d. Views in
                    // any other arrangement are left untouched.
                    for (int p = 0; p < native_huichuan_bigimage.getChildCount(); p++) {
                        if (native_huichuan_bigimage.getChildAt(p) instanceof b) {
                            final b renderView = (b) native_huichuan_bigimage.getChildAt(p);
                            for (int s = 0; s < renderView.getChildCount(); s++) {
                                if (renderView.getChildAt(s) instanceof LinearLayout) {
                                    LinearLayout linearLayout = (LinearLayout) renderView.getChildAt(s);
                                    if (linearLayout.getChildAt(0) instanceof d) {
                                        final d imageView = (d) linearLayout.getChildAt(0);
                                        // The change is posted 100 ms later on the LinearLayout's
                                        // queue rather than made now. If the d view still has no
                                        // drawable when the runnable runs, it returns and nothing
                                        // retries.
                                        linearLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (imageView.getDrawable() == null) {
                                                    return;
                                                }
                                                // The bitmap is rewrapped with the app's resources
                                                // so the rounded drawable replaces the original in
                                                // the same view.
                                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(PandaMediaManager.mContext.getResources(), bitmap);
                                                roundedBitmapDrawable.setCornerRadius(25);//弧度 0-正方形 500-圆形
                                                roundedBitmapDrawable.setAntiAlias(true);
                                                imageView.setImageDrawable(roundedBitmapDrawable);
                                            }
                                        }, 100);
                                    }
                                }
                            }

                        }
                    }
                }


                // For video ads (pattern type 4), the options are set on the ad data after
                // bindViewForInteraction has already run.
                if (patternType == 4) {
                    //获取视频封面
                    wmNativeAdData.getVideoCoverImage();
                    wmNativeAdData.getCustomizeVideo();
                    //视频配置项
                    WMVideoOption videoOption = new WMVideoOption.Builder()
                            .setEnableDetailPage(true) //是否开启视频点击跳转到详情页
                            .setNeedCoverImage(true) //是否需要封面图
                            .setEnableUserControl(false)
                            .setNeedProgressBar(false) // 视频底部进度条显示
                            .build();
                    wmNativeAdData.setMediaViewOption(videoOption);
                }

                // Without CTA text the CTA view is removed from layout and view_huichuan_tips
                // takes its place. With CTA text the tips view is hidden.
                String cta = wmNativeAdData.getCTAText();
                if (!TextUtils.isEmpty(cta)) {
                    native_huichuan_big_cta.setText(cta);
                    native_huichuan_big_cta.setVisibility(View.VISIBLE);
                    view_huichuan_tips.setVisibility(View.GONE);
                } else {
                    native_huichuan_big_cta.setVisibility(View.GONE);
                    view_huichuan_tips.setVisibility(View.VISIBLE);
                }
            } else {

                // Horizontal 10698 layout: the vertical container is hidden and the horizontal one
                // takes the full container size.
                rl_huichuan_native_container.setVisibility(View.VISIBLE);
                rl_huichuan_native_vertical.setVisibility(View.GONE);
                rl_huichuan_native_container.setLayoutParams(layoutParams);


                //图片
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The width less 30dp is split one third for the image and two thirds for the
                // text. Example: width 1020 and 10dp = 30 px give 930, so the image gets 310 and
                // the text 620. The three 10dp gaps (text left, text right, image right) bring the
                // total back to 1020. Both are 20dp shorter than the container.
                layoutParams1.width = (mWidthPX-PandaUtils.dip2px(context,30))/3;
                layoutParams1.height = mHeightPX-PandaUtils.dip2px(context,20);
                layoutParams1.rightMargin = PandaUtils.dip2px(context, 10);
                layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl_huichuan_native_ad_img.setLayoutParams(layoutParams1);

                //文案
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.height = mHeightPX-PandaUtils.dip2px(context,20);
                layoutParams2.width = (mWidthPX-PandaUtils.dip2px(context,30))*2/3;
                layoutParams2.setMargins(PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10));
                layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                rl_huichuan_native_artical.setLayoutParams(layoutParams2);

                // The title view shows the ad's description. When the description is empty, a
                // fixed fallback text is shown instead.
                if (!TextUtils.isEmpty(wmNativeAdData.getDesc())) {
                    tv_huichuan_native_title.setText(wmNativeAdData.getDesc());
                } else tv_huichuan_native_title.setText("点击查看详情");

                if (wmNativeAdData.getAdLogo() != null) {
                    iv_huichuan_native_ad_logo.setImageBitmap(wmNativeAdData.getAdLogo());
                }
                // Besides the wrapper and CTA, the icon, MediaView and whole text block all
                // register as click views.
                List<View> clickViews = new ArrayList<>();
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(tv_huichuan_cta);
                clickViews.add(huichuanAdView);
                clickViews.add(tv_huichuan_cta);
                clickViews.add(huichuan_native_ad_icon);
                clickViews.add(huichuan_media_native);
                clickViews.add(rl_huichuan_native_artical);

                // For pattern types 1 and 2 the MediaView is made visible. For other types its
                // visibility is left as the layout sets it.
                int patternType = wmNativeAdData.getAdPatternType();
                if (patternType == 1 || patternType == 2) {
                    huichuan_media_native.setVisibility(View.VISIBLE);

                }

                // The dislike image is the close view for this layout.
                wmNativeAdData.bindViewForInteraction(context, view, clickViews, creativeViews, iv_huichuan_native_dislike);

                // SDK渲染的图片延迟改为圆角
                if (huichuan_media_native.getChildCount() > 0) {
                    // Same delayed rounding walk as in the vertical layout, applied to the
                    // horizontal MediaView.
                    for (int p = 0; p < huichuan_media_native.getChildCount(); p++) {
                        if (huichuan_media_native.getChildAt(p) instanceof b) {
                            final b renderView = (b) huichuan_media_native.getChildAt(p);
                            for (int s = 0; s < renderView.getChildCount(); s++) {
                                if (renderView.getChildAt(s) instanceof LinearLayout) {
                                    LinearLayout linearLayout = (LinearLayout) renderView.getChildAt(s);
                                    if (linearLayout.getChildAt(0) instanceof d) {
                                        final d imageView = (d) linearLayout.getChildAt(0);
                                        linearLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (imageView.getDrawable() == null) {
                                                    return;
                                                }
                                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(PandaMediaManager.mContext.getResources(), bitmap);
                                                roundedBitmapDrawable.setCornerRadius(25);//弧度 0-正方形 500-圆形
                                                roundedBitmapDrawable.setAntiAlias(true);
                                                imageView.setImageDrawable(roundedBitmapDrawable);
                                            }
                                        }, 100);
                                    }
                                }
                            }

                        }
                    }
                }

                if (patternType == 4) {
                    //获取视频封面
                    wmNativeAdData.getVideoCoverImage();
                    wmNativeAdData.getCustomizeVideo();
                    //视频配置项
                    WMVideoOption videoOption = new WMVideoOption.Builder()
                            .setEnableDetailPage(true) //是否开启视频点击跳转到详情页
                            .setNeedCoverImage(true) //是否需要封面图
                            .setEnableUserControl(false)
                            .setNeedProgressBar(false) // 视频底部进度条显示
                            .build();
                    wmNativeAdData.setMediaViewOption(videoOption);

                }

                // INVISIBLE rather than GONE keeps the CTA's space, so the other views in the row
                // stay where they are when an ad has no CTA text.
                String cta = wmNativeAdData.getCTAText();
                if (!TextUtils.isEmpty(cta)) {
                    tv_huichuan_cta.setText(cta);
                    tv_huichuan_cta.setVisibility(View.VISIBLE);
                } else {
                    tv_huichuan_cta.setVisibility(View.INVISIBLE);
                }
            }


        } else {

            // Non-10698 path: views come from the cached root and the 10698 container is hidden.
            fl_other_ad.setVisibility(View.VISIBLE);
            fl_huichuan_ad.setVisibility(View.GONE);

            //vertical render
            if (mVerticalRender == 1) {
                // Both content areas start hidden. At most one is shown again below: the image
                // layout when an image exists, or the media layout for a video with no image.
                rl_native_container.setVisibility(View.GONE);
                rl_native_vertical.setVisibility(View.VISIBLE);
                rl_native_vertical.setLayoutParams(layoutParams);
                media_big_layout.setVisibility(View.GONE);
                Image_big_layout.setVisibility(View.GONE);

                //format renderData
                if (wmNativeAdData.getNetworkId() == 22) {
                    // Network 22 also gets a WMViewBinder mapping its CTA, icon, main image and
                    // media view ids. It is registered before bindViewForInteraction runs.
                    WMViewBinder.Builder builder = new WMViewBinder
                            .Builder(view.getId())
                            .callToActionId(native_big_cta.getId())
                            .iconImageId(iv_native_img_logo.getId())
                            .mainImageId(native_big_img.getId())
                            .mediaViewIdId(media_big_layout.getId());
                    WMViewBinder adViewBinder = builder.build();
                    wmNativeAdData.registerViewBidder(adViewBinder);
                }

                if (wmNativeAdData.getAdLogo() != null) {
                    native_big_ad_logo.setImageBitmap(wmNativeAdData.getAdLogo());
                }
                // The whole root view is a click target. The image is added only when one is found
                // below.
                List<View> clickViews = new ArrayList<>();
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(native_big_cta);
                clickViews.add(view);

                // Collects the image views filled for this ad. An empty list later triggers the
                // video path for pattern type 4.
                List<ImageView> nativeViews = new ArrayList<>();
                int patternType = wmNativeAdData.getAdPatternType();
                if (patternType == 1 || patternType == 2) {
                    List<WMImage> imgUrl = wmNativeAdData.getImageList();
                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        ImageData = imgUrl.get(0);
                        Image_big_layout.setVisibility(View.VISIBLE);
                        native_big_img.setScaleType(ImageView.ScaleType.FIT_XY);
                        nativeViews.add(native_big_img);
                        clickViews.add(native_big_img);
                    }
                }
                //全屏渲染
                if (ImageData != null) {
                    // Same three-way sizing as the vertical 10698 layout. Here Glide also loads
                    // the main image into native_bigimage with rounded corners, and native_big_img
                    // receives the blurred backdrop.
                    int imgWidth = ImageData.getWidth();
                    int imgHeight = ImageData.getHeight();
                    int width = mWidthPX;
                    int height = mHeightPX;
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if ((double) width / height > (double) imgWidth / imgHeight) {
                        int topMargin = height - PandaUtils.dip2px(PandaMediaManager.mContext, 20); //20为图片上下各预留10边距
                        layoutParams1.width = imgWidth * topMargin / imgHeight; //图片按比例缩放宽高
                        layoutParams1.height = topMargin;//图片高度预留20
                        native_bigimage.setLayoutParams(layoutParams1);
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(native_big_img);
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 5)).into(native_bigimage);
                    } else if (imgWidth == 0 || (double) width / height == (double) imgWidth / imgHeight) {
                        layoutParams1.width = width;
                        layoutParams1.height = height;
                        native_bigimage.setLayoutParams(layoutParams1);
                        // When the ratios match, the image fills the container, loads with no
                        // transform, and no backdrop is drawn.
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).into(native_bigimage);
                    } else {
                        int scaledWidth = width - PandaUtils.dip2px(PandaMediaManager.mContext, 20); //20为图片左右预留边距
                        int scaledHeight = imgHeight * scaledWidth / imgWidth; //图片按比例缩放宽高
                        layoutParams1.width = scaledWidth;
                        layoutParams1.height = scaledHeight;
                        native_bigimage.setLayoutParams(layoutParams1);
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(native_big_img);
                        Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 5)).into(native_bigimage);
                    }
                }

                // The close view here is native_big_close.
                wmNativeAdData.bindViewForInteraction(context, view, clickViews, creativeViews, native_big_close);

                // Video binding happens only when no image was added. A pattern type 4 ad that
                // somehow also set an image would stay on the image layout.
                if (nativeViews.isEmpty()) {
                    //无图片时绑定视频并显示
                    if (patternType == 4) {
                        //获取视频封面
                        wmNativeAdData.getVideoCoverImage();
                        wmNativeAdData.getCustomizeVideo();
                        //视频配置项
                        WMVideoOption videoOption = new WMVideoOption.Builder()
                                .setEnableDetailPage(true) //是否开启视频点击跳转到详情页
                                .setNeedCoverImage(true) //是否需要封面图
                                .setEnableUserControl(false)
                                .setNeedProgressBar(false) // 视频底部进度条显示
                                .build();
                        wmNativeAdData.setMediaViewOption(videoOption);

                        // Swaps the visible area from the image layout to the media layout before
                        // bindMediaView fills it.
                        Image_big_layout.setVisibility(View.GONE);
                        media_big_layout.setVisibility(View.VISIBLE);
                        wmNativeAdData.bindMediaView(context, media_big_layout);
                    }
                }

                // As in the 10698 vertical layout, a missing CTA is replaced by view_tips.
                String cta = wmNativeAdData.getCTAText();
                if (!TextUtils.isEmpty(cta)) {
                    native_big_cta.setText(cta);
                    native_big_cta.setVisibility(View.VISIBLE);
                    view_tips.setVisibility(View.GONE);
                } else {
                    native_big_cta.setVisibility(View.GONE);
                    view_tips.setVisibility(View.VISIBLE);
                }

                // Ends the vertical render so the horizontal layout code below does not run and
                // overwrite its visibility and params.
                return;
            }

            //format renderData
            if (wmNativeAdData.getNetworkId() == 22) {
                // Horizontal network 22 binder: it also maps the title and description views,
                // which the vertical binder leaves out.
                WMViewBinder.Builder builder = new WMViewBinder
                        .Builder(view.getId())
                        .titleId(tv_native_title.getId())
                        .descriptionTextId(tv_native_desc.getId())
                        .callToActionId(tv_cta.getId())
                        .iconImageId(iv_native_img_logo.getId())
                        .mainImageId(iv_native_img.getId())
                        .mediaViewIdId(media_layout.getId());
                WMViewBinder adViewBinder = builder.build();
                wmNativeAdData.registerViewBidder(adViewBinder);
            }

            // Horizontal layout: the vertical container is hidden, and media_layout starts hidden
            // until a video needs it.
            rl_native_container.setVisibility(View.VISIBLE);
            rl_native_vertical.setVisibility(View.GONE);
            rl_native_container.setLayoutParams(layoutParams);
            media_layout.setVisibility(View.GONE);

            //图片
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Same one-third/two-thirds split as the 10698 horizontal layout, with the same
            // container size.
            layoutParams1.width = (mWidthPX-PandaUtils.dip2px(context,30))/3;
            layoutParams1.height = mHeightPX-PandaUtils.dip2px(context,20);
            layoutParams1.rightMargin = PandaUtils.dip2px(context, 10);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rl_native_ad_img.setLayoutParams(layoutParams1);

            //文案
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.height = mHeightPX-PandaUtils.dip2px(context,20);
            layoutParams2.width = (mWidthPX-PandaUtils.dip2px(context,30))*2/3;
            layoutParams2.setMargins(PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10), PandaUtils.dip2px(context, 10));
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            rl_native_artical.setLayoutParams(layoutParams2);

            if (!TextUtils.isEmpty(wmNativeAdData.getDesc())) {
                tv_native_title.setText(wmNativeAdData.getDesc());
            } else tv_native_title.setText("点击查看详情");

            if (wmNativeAdData.getAdLogo() != null) {
                iv_native_ad_logo.setImageBitmap(wmNativeAdData.getAdLogo());
            }

            // The icon view is shown and loaded with Glide only when the icon URL is non-empty,
            // and is removed from layout otherwise.
            if (!TextUtils.isEmpty(wmNativeAdData.getIconUrl())) {
                iv_native_img_logo.setVisibility(View.VISIBLE);
                Glide.with(PandaMediaManager.mContext).load(wmNativeAdData.getIconUrl()).into(iv_native_img_logo);
            } else iv_native_img_logo.setVisibility(View.GONE);

            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(tv_cta);
            clickViews.add(view);

            // Only pattern types 1 and 2 add iv_native_img. The view itself is filled by
            // bindImageViews after binding, not by Glide.
            List<ImageView> nativeViews = new ArrayList<>();
            int patternType = wmNativeAdData.getAdPatternType();
            if (patternType == 1 || patternType == 2) {
                iv_native_img.setVisibility(View.VISIBLE);
                clickViews.add(iv_native_img);
                nativeViews.add(iv_native_img);

            }

            // Images and video are bound only after this call, so the click and creative views are
            // registered first.
            wmNativeAdData.bindViewForInteraction(context, view, clickViews, creativeViews, iv_native_dislike);

            if (!nativeViews.isEmpty()) {
                wmNativeAdData.bindImageViews(context, nativeViews, 0);
            } else {
                // With no image view collected, a pattern type 4 ad hides the image view, shows
                // media_layout and binds the video into it. Other pattern types end up with
                // neither.
                if (patternType == 4) {
                    //获取视频封面
                    wmNativeAdData.getVideoCoverImage();
                    wmNativeAdData.getCustomizeVideo();
                    //视频配置项
                    WMVideoOption videoOption = new WMVideoOption.Builder()
                            .setEnableDetailPage(true) //是否开启视频点击跳转到详情页
                            .setNeedCoverImage(true) //是否需要封面图
                            .setEnableUserControl(false)
                            .setNeedProgressBar(false) // 视频底部进度条显示
                            .build();
                    wmNativeAdData.setMediaViewOption(videoOption);

                    iv_native_img.setVisibility(View.GONE);
                    media_layout.setVisibility(View.VISIBLE);
                    wmNativeAdData.bindMediaView(context, media_layout);
                }
            }

            // An empty CTA leaves tv_cta INVISIBLE, so its slot in the row stays reserved.
            String cta = wmNativeAdData.getCTAText();
            if (!TextUtils.isEmpty(cta)) {
                tv_cta.setText(cta);
                tv_cta.setVisibility(View.VISIBLE);
            } else {
                tv_cta.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Looked up in renderAdView with the other vertical-layout views. It is shown only for a
     * pattern type 4 ad when no image was bound.
     */
    private FrameLayout media_big_layout;

}
