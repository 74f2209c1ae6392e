/*
 * Renders a native ad as an interstitial-style card. createView inflates one layout and hands back
 * that same view each time, and renderAdView fills it from the SDK's WMNativeAdData. The
 * constructor settings choose the card size (mRateType), where the close control sits and how big
 * it is (mClosePosition, mCloseRate), which views take clicks (mShowHot, mTransparent) and the
 * auto-close countdown (mCountDownTime). renderAdView looks up every child into fields and records
 * the first image in ImageData before solveRootContainer and the close helpers read them, so it
 * must run before those helpers. It then binds clicks and video through the SDK and builds mTimer,
 * whose expiry clicks the dislike view.
 */
package com.lanmevik.media.interaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import com.lanmevik.media.view.custom.YtArcView;

import java.util.ArrayList;
import java.util.List;

public class NaviInterAdNewRender implements WMNativeAdRender<WMNativeAdData> {
    private View parentView;
    /**
     * Children are looked up again on every renderAdView call, and the helper methods use these
     * fields, so they stay null until the first render.
     */
    private RelativeLayout rl_native_container,rl_root,rl_transparent,Image_layout;
    private ImageView iv_image,iv_image_bg,iv_native_ad_logo;
    private FrameLayout media_layout;
    private TextView tv_countdown,tv_app_company,tv_app_version,tv_app_name,tv_function,tv_permission,tv_yinsi,tv_hot;
    public ImageView iv_native_dislike;
    /**
     * Built only when mCountDownTime is not 0, and otherwise left holding its previous value or
     * null. Creating a CountDownTimer does not start it; ticking begins only when start() is
     * called on it.
     */
    public CountDownTimer mTimer;
    /**
     * mRateType picks a size preset, and unknown values fall back to 297 by 528 dp. mCountDownTime
     * is in seconds, and 0 turns the countdown off. mShowHot and mTransparent only matter when
     * equal to 1. mCpPosition is only stored for getmCpPosition.
     */
    private int mRateType, mCountDownTime, mShowHot,mTransparent,mCpPosition;
    /**
     * Scale for the 24 dp close icon, so 1.5 gives a 36 dp square.
     */
    private float mCloseRate;
    /**
     * Compared with "N" and "B" through the null-tolerant TextUtils.equals; any other value, null
     * included, gets the top-right close layout.
     */
    private String mClosePosition;
    private Context mContext;
    private TextView tv_cta;
    private LinearLayout ll_app_info,ll_native_ad_logo;
    private YtArcView arc_view;
    public NaviInterAdNewRender(Context context,int rateType,int countDownTime,float closerate,int showhot,String closePosition,int transparent,int cpposition){
        mContext = context;
        mRateType = rateType;
        mCountDownTime = countDownTime;
        mCloseRate = closerate;
        mShowHot = showhot;
        mClosePosition = closePosition;
        mTransparent = transparent;
        mCpPosition = cpposition;
    }
    /**
     * First image of the current ad, passed from renderAdView into solveRootContainer; while it is
     * null, no image is sized or loaded there.
     */
    private WMImage ImageData;
    @Override
    public View createView(Context context, int adPatternType) {
        // The layout is inflated only on the first call, so every render works on one shared view
        // tree.
        if (parentView == null) {
            parentView = LayoutInflater.from(context).inflate(R.layout.ytad_interaction_native_ad_view_new, null);
        }

        // A view can have only one parent, and adding a view that still has one throws
        // IllegalStateException, so the reused view is detached first.
        if (parentView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) parentView.getParent();
            viewGroup.removeView(parentView);
        }
        return parentView;
    }

    public int getmCpPosition() {
        return mCpPosition;
    }

    /**
     * Fills the view in a fixed order: look up children, register a binder for network 22, capture
     * the image, size the card, place the close control, set the countdown and logo, collect click
     * targets, fill app info, bind interaction, bind video, set the call-to-action text and build
     * the timer.
     */
    @Override
    public void renderAdView(View view, WMNativeAdData adData) {

        rl_native_container = view.findViewById(R.id.rl_native_container);
        rl_root = view.findViewById(R.id.rl_root);
        rl_transparent = view.findViewById(R.id.rl_transparent);
        Image_layout = view.findViewById(R.id.Image_layout);
        iv_image = view.findViewById(R.id.iv_image);
        iv_image_bg = view.findViewById(R.id.iv_image_bg);
        media_layout = view.findViewById(R.id.media_layout);
        tv_countdown = view.findViewById(R.id.tv_countdown);
        iv_native_dislike = view.findViewById(R.id.iv_native_dislike);
        ll_native_ad_logo = view.findViewById(R.id.ll_native_ad_logo);
        iv_native_ad_logo = view.findViewById(R.id.iv_native_ad_logo);
        ll_app_info = view.findViewById(R.id.ll_app_info);
        tv_app_name = view.findViewById(R.id.tv_app_name);
        tv_app_version = view.findViewById(R.id.tv_app_version);
        tv_app_company = view.findViewById(R.id.tv_app_company);
        tv_function = view.findViewById(R.id.tv_function);
        tv_permission = view.findViewById(R.id.tv_permission);
        tv_yinsi = view.findViewById(R.id.tv_yinsi);
        tv_hot = view.findViewById(R.id.tv_hot);
        tv_cta = view.findViewById(R.id.tv_cta);
        arc_view = view.findViewById(R.id.arc_view);

        // Only ads whose network id is 22 get an explicit binder mapping the call-to-action, main
        // image and media container ids; other networks skip this step.
        if (adData.getNetworkId() == 22) {
            WMViewBinder binder = new WMViewBinder.Builder(view.getId())
                    .callToActionId(tv_cta.getId())
                    .mainImageId(iv_image_bg.getId())
                    .mediaViewIdId(media_layout.getId())
                    .build();
            adData.registerViewBidder(binder);
        }

        int adPatternType = adData.getAdPatternType();
        List<View> imageViews = new ArrayList<>();
        // This must run before solveRootContainer, which sizes iv_image from ImageData. ImageData
        // is cleared here and only set when pattern 1 or 2 brings a non-empty image list.
        ImageData = null;
        // imageViews stays empty unless this branch finds an image, and only an empty imageViews
        // lets the pattern 4 video branch further down run.
        if (adPatternType == 1 || adPatternType == 2){
            List<WMImage> imageList = adData.getImageList();
            if (imageList != null && !imageList.isEmpty()) {
                ImageData = imageList.get(0);
                Image_layout.setVisibility(View.VISIBLE);
                iv_image_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                imageViews.add(iv_image_bg);
            }
        }

        // Sizes in dp per rate type: 1 is 341 by 607, 2 and any unlisted type 297 by 528, 3 is 237
        // by 422, and 6 is 178.2 by 316.8. Type 5 passes 1 by 1, which solveRootContainer treats
        // as full screen.
        if(mRateType == 1){
            solveRootContainer(341,607);
        }else if (mRateType == 2){
            solveRootContainer(297,528);
        }else if (mRateType == 3){
            solveRootContainer(237,422);
        }else if (mRateType == 5){//全屏
            solveRootContainer(1,1);
        }else if (mRateType == 6){
            solveRootContainer((float) 178.2, (float) 316.8);
        }else{
            solveRootContainer(297,528);
        }

        // "N", like any value other than "B", puts the close control at the top right.
        if (TextUtils.equals("N",mClosePosition)){
            solveCloseNormal();
        }else if (TextUtils.equals("B",mClosePosition)){
            // For "B", rl_transparent spans the card's width and sits below rl_root, using the
            // same width that solveRootContainer gave the card; type 5 uses the screen width to
            // match its full-screen card.
            RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            if(mRateType == 1){
                param1.width = PandaUtils.dip2px(mContext,341);
            }else if (mRateType == 2){
                param1.width = PandaUtils.dip2px(mContext,297);;
            }else if (mRateType == 3){
                param1.width = PandaUtils.dip2px(mContext,237);;
            }else if (mRateType == 5){
                param1.width = PandaUtils.getScreenWidth(mContext);
            }else if (mRateType == 6){
                param1.width = PandaUtils.dip2px(mContext,(float)178.2);;
            }else {
                param1.width = PandaUtils.dip2px(mContext,297);
            }
            param1.addRule(RelativeLayout.BELOW,rl_root.getId());
            rl_transparent.setLayoutParams(param1);
            // solveCloseNormal replaces rl_transparent's layout params, so for type 5 the
            // below-card placement just built is overwritten with the top-right one.
            if (mRateType == 5){
                solveCloseNormal();
            }else{
                solveCloseBottom();
            }
        }else{
            solveCloseNormal();
        }

        // A countdown of 5 starts the label at 5秒; 0 hides the label, and no timer is built
        // further down.
        if (mCountDownTime == 0){
            tv_countdown.setVisibility(View.GONE);
        }else{
            tv_countdown.setVisibility(View.VISIBLE);
            tv_countdown.setText(mCountDownTime + "秒");
        }

        // The logo view is shown only when the SDK supplies a bitmap; otherwise it keeps the
        // visibility set in the layout.
        if (adData.getAdLogo() != null){
            iv_native_ad_logo.setVisibility(View.VISIBLE);
            iv_native_ad_logo.setImageBitmap(adData.getAdLogo());
        }

        // Only tv_cta is a creative view. With mShowHot equal to 1, the hot label is the only
        // clickable view. Otherwise the background image is clickable, plus rl_transparent when
        // mTransparent is 1.
        List<View> clickableViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(tv_cta);
        if (mShowHot == 1){
            tv_hot.setVisibility(View.VISIBLE);
            clickableViews.add(tv_hot);
        }else{
            tv_hot.setVisibility(View.GONE);
            clickableViews.add(iv_image_bg);
            if (mTransparent == 1){
                clickableViews.add(rl_transparent);
            }
        }

        // Interaction type 1 is the app case. Missing app info or an empty app name hides the
        // block as INVISIBLE, which keeps its space in the layout.
        int interactionType = adData.getInteractionType();
        if (interactionType == 1){//APP
            if (adData.getAppInfo() == null || TextUtils.isEmpty(adData.getAppInfo().getAppName())){
                ll_app_info.setVisibility(View.INVISIBLE);
            }else{
                ll_app_info.setVisibility(View.VISIBLE);
                // The feature, permission and privacy labels are drawn underlined so they read as
                // links.
                tv_function.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_function.getPaint().setAntiAlias(true);

                tv_permission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_permission.getPaint().setAntiAlias(true);

                tv_yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_yinsi.getPaint().setAntiAlias(true);

                // Null name, version or developer values show as empty text.
                tv_app_name.setText(adData.getAppInfo().getAppName() == null ? "" : adData.getAppInfo().getAppName());
                tv_app_version.setText(adData.getAppInfo().getAppVersion() == null ? "" : adData.getAppInfo().getAppVersion());
                tv_app_company.setText(adData.getAppInfo().getDeveloperName() != null ? adData.getAppInfo().getDeveloperName() : "");

                // Each link reads the app info again when tapped and opens YtAdWebviewActivity
                // with url and title extras; an empty or null URL makes the tap do nothing.
                tv_function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(adData.getAppInfo().getFunctionDescUrl())){
                            Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                            intent.putExtra("url",adData.getAppInfo().getFunctionDescUrl());
                            intent.putExtra("title","功能介绍");
                            mContext.startActivity(intent);
                        }
                    }
                });

                // Same pattern for the permission details page.
                tv_permission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(adData.getAppInfo().getPermissionInfoUrl())){
                            Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                            intent.putExtra("url",adData.getAppInfo().getPermissionInfoUrl());
                            intent.putExtra("title","权限详情");
                            mContext.startActivity(intent);
                        }
                    }
                });

                // Same pattern for the privacy agreement page.
                tv_yinsi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(adData.getAppInfo().getPrivacyUrl())){
                            Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                            intent.putExtra("url",adData.getAppInfo().getPrivacyUrl());
                            intent.putExtra("title","隐私协议");
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }


        // The click lists and the dislike view go to the SDK here, after the visibility and layout
        // changes above.
        adData.bindViewForInteraction(mContext, view, clickableViews,creativeViews, iv_native_dislike);//点击事件区域
        //视频处理
        if (imageViews.isEmpty()) {
            // The video path runs only for pattern 4 with no image collected. The option is set
            // before bindMediaView, and the image container is hidden so that media_layout, sized
            // by solveRootContainer, shows instead.
            if (adPatternType == 4) {
                adData.getVideoCoverImage();
                adData.getCustomizeVideo();
                //配置视频相关属性
                WMVideoOption option = new WMVideoOption.Builder()
                        .setEnableDetailPage(true)//点击是否弹出视频详情
                        .setNeedCoverImage(true)//是否需要封面图
                        .setEnableUserControl(false)//是否需要进度条等控制器
                        .setNeedProgressBar(false)//是否需要progressbar
                        .build();
                adData.setMediaViewOption(option);
                    Image_layout.setVisibility(View.GONE);
                    media_layout.setVisibility(View.VISIBLE);
                    adData.bindMediaView(mContext,media_layout);

            }
        }

        // An empty or null call-to-action text hides the button as INVISIBLE rather than GONE.
        String ctaText = adData.getCTAText();
        updateAdAction(ctaText);
        if (mCountDownTime != 0){
            // The span is mCountDownTime seconds in one-second ticks, so 5 gives 5000 ms.
            mTimer = new CountDownTimer(mCountDownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4999 ms left shows 4秒.
                    tv_countdown.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // Expiry runs whatever click handling is attached to the dislike view, just as
                    // a user tap on it would.
                    iv_native_dislike.performClick();
                }
            };
        }

    }

    /**
     * Public so the call-to-action label can be changed later; tv_cta must already have been set
     * by renderAdView.
     */
    public void updateAdAction(String ctaText) {
        if (!TextUtils.isEmpty(ctaText)) {
            tv_cta.setText(ctaText);
            tv_cta.setVisibility(View.VISIBLE);
        } else {
            tv_cta.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sizes the outer container, the root, the image layout and the media layout, then sizes and
     * loads the ad image from ImageData. The pair 1,1 means full screen, with sizes taken from the
     * screen's width and height instead of dip2px. The outer container is given only a width, so
     * its height wraps its content.
     */
    private void solveRootContainer(float width,float height){
        if (width == 1 && height == 1){
            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.width  = PandaUtils.getScreenWidth(mContext);
            layoutParam.height  = PandaUtils.getScreenHeight(mContext);
            rl_native_container.setLayoutParams(layoutParam);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.width = PandaUtils.getScreenWidth(mContext);
            param.height = PandaUtils.getScreenHeight(mContext);
            rl_root.setLayoutParams(param);
            Image_layout.setLayoutParams(param);
            media_layout.setLayoutParams(param);

            if (ImageData != null){
                int imgWidth = ImageData.getWidth();
                int imgHeigh = ImageData.getHeight();
                // A strictly wider image is centred at the screen width less 80 dp, with its
                // height following the aspect ratio, over a blurred copy in iv_image_bg and an arc
                // view covering the bottom three fifths. A square or taller image takes the else
                // branch and fills the area with FIT_XY.
                if (imgWidth > imgHeigh){
                    int targetWidth = PandaUtils.getScreenWidth(mContext) - PandaUtils.dip2px(mContext,80);
                    // Integer math keeps the ratio: a targetWidth of 1000 px and a 1280 by 720
                    // image give 1000*720/1280 = 562.
                    int targetHeight = targetWidth * imgHeigh / imgWidth;
                    RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param1.width = targetWidth;
                    param1.height = targetHeight;
                    param1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(param1);

                    RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param2.width = PandaUtils.getScreenWidth(mContext);
                    param2.height = PandaUtils.getScreenHeight(mContext) * 3 / 5;
                    param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    arc_view.setLayoutParams(param2);
                    arc_view.setImageUrl(ImageData.getImageUrl());


                    // Images load with PandaMediaManager.mContext rather than mContext; the
                    // background copy goes through BlurAndRoundTransform, and the foreground
                    // through AdGlideRoundTransform with 10.
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext,0,5))
                            .into(iv_image_bg);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext,10))
                            .into(iv_image);
                }else{
                    // Square or taller images load only into iv_image; the background and arc view
                    // are not touched here.
                    RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param1.width = PandaUtils.getScreenWidth(mContext);
                    param1.height = PandaUtils.getScreenHeight(mContext);
                    param1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(param1);
                    iv_image.setScaleType(ImageView.ScaleType.FIT_XY);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext,10))
                            .into(iv_image);
                }
            }
        }else{
            // In the sized case, dp values are converted with dip2px, so type 3 makes the root 237
            // by 422 dp.
            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.width  = PandaUtils.dip2px(mContext,width);
            rl_native_container.setLayoutParams(layoutParam);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.width = PandaUtils.dip2px(mContext,width);
            param.height = PandaUtils.dip2px(mContext,height);
            rl_root.setLayoutParams(param);
            Image_layout.setLayoutParams(param);
            media_layout.setLayoutParams(param);

            if (ImageData != null){
                int imgWidth = ImageData.getWidth();
                int imgHeigh = ImageData.getHeight();
                if (imgWidth > imgHeigh){
                    // The 80 dp is taken off before conversion, so for type 3 the image is
                    // dip2px(157) wide.
                    int targetWidth = PandaUtils.dip2px(mContext,width - 80);
                    int targetHeight = targetWidth * imgHeigh / imgWidth;
                    RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param1.width = targetWidth;
                    param1.height = targetHeight;
                    param1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(param1);

                    RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param2.width = PandaUtils.dip2px(mContext,width);
                    // Three fifths of the converted height, so 600 px becomes 360.
                    param2.height = PandaUtils.dip2px(mContext,height) * 3 / 5;
                    param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    arc_view.setLayoutParams(param2);
                    arc_view.setImageUrl(ImageData.getImageUrl());


                    // These are the same loads as in the full-screen branch, except that the blur
                    // transform's first argument is 20 instead of 0.
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext,20,5))
                            .into(iv_image_bg);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext,10))
                            .into(iv_image);
                }else{
                    // A square or taller image fills the full preset size with FIT_XY.
                    RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param1.width = PandaUtils.dip2px(mContext,width);
                    param1.height = PandaUtils.dip2px(mContext,height);
                    param1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(param1);
                    iv_image.setScaleType(ImageView.ScaleType.FIT_XY);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext,10))
                            .into(iv_image);
                }
            }
        }

    }

    /**
     * Top-right close layout: rl_transparent is right-aligned with 10 dp margins, the dislike icon
     * is 24 dp times mCloseRate, and the countdown sits left of rl_transparent, pushed down by 12
     * dp times mCloseRate plus 2.
     */
    private void solveCloseNormal() {
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param3.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext,10));
        rl_transparent.setLayoutParams(param3);

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param1.width = PandaUtils.dip2px(mContext, 24 * mCloseRate);
        param1.height = PandaUtils.dip2px(mContext, 24 * mCloseRate);
        iv_native_dislike.setLayoutParams(param1);
        rl_transparent.setVisibility(View.VISIBLE);

        // An mCloseRate of 1.5 gives 20 dp. The negated test also turns NaN and negative results,
        // which any mCloseRate below about -0.17 gives, into 0.
        float TextMarginHeight = 12 * mCloseRate + 2;
        if (!(TextMarginHeight > 0)) {
            TextMarginHeight = 0;
        }
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        param2.addRule(RelativeLayout.LEFT_OF, rl_transparent.getId());
        param2.setMargins(0, PandaUtils.dip2px(mContext, TextMarginHeight), 0, 0);
        tv_countdown.setLayoutParams(param2);
    }

    /**
     * Used for "B" on cards that are not full screen: the countdown is right-aligned in its parent
     * with 10 dp margins, and the dislike icon, sized as in solveCloseNormal, is centred with 10
     * dp above and below.
     */
    private void solveCloseBottom(){
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param3.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext,10));
        tv_countdown.setLayoutParams(param3);

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        param1.width = PandaUtils.dip2px(mContext, 24 * mCloseRate);
        param1.height = PandaUtils.dip2px(mContext, 24 * mCloseRate);
        param1.topMargin = PandaUtils.dip2px(mContext, 10);
        param1.bottomMargin = PandaUtils.dip2px(mContext, 10);
        param1.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_native_dislike.setLayoutParams(param1);
        rl_transparent.setVisibility(View.VISIBLE);
    }
}
