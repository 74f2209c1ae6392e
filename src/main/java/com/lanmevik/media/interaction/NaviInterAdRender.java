/*
 * Renders a native interstitial ad into one cached, inflated layout and sizes its parts from the
 * constructor settings. createView inflates the layout once and returns that same view on every
 * later call. renderAdView then looks up the widgets and picks one of two paths by the ad's
 * network id: it fills either the outer native container directly or a NativeAdView placed inside
 * fl_huichuan_native_container. Both paths store the first image in ImageData before calling a
 * container sizing helper, because that helper reads it to size and load the picture; a close
 * helper then places the close icon and the countdown. The countdown timer is only built and
 * stored in mTimer, and its finish clicks the dislike view.
 */
package com.lanmevik.media.interaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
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
 * Implements the SDK's two-step render contract: createView supplies the view, and renderAdView
 * fills it for one WMNativeAdData. Widget fields and ImageData are reassigned on each renderAdView
 * call, and both helper families read them afterwards, so the helpers are only valid after the
 * lookups in renderAdView.
 */
public class NaviInterAdRender implements WMNativeAdRender<WMNativeAdData> {


    /**
     * Cached root returned by createView, kept across calls so the same inflated tree is reused
     * rather than inflated again.
     */
    private View parentView;
    private Context mContext;
    /**
     * Widgets of the outer layout. renderAdView looks each one up again on every call from the
     * view it is given, so they point into the view most recently rendered.
     */
    private RelativeLayout rl_root;
    private RelativeLayout rl_transparent;
    private RelativeLayout Image_layout;
    private ImageView iv_image;
    private ImageView iv_image_bg;
    private FrameLayout media_layout;
    private TextView tv_countdown;
    public ImageView iv_native_dislike;
    private LinearLayout ll_native_ad_logo;
    private ImageView iv_native_ad_logo;
    private LinearLayout ll_app_info;
    private TextView tv_app_name;
    private TextView tv_app_version;
    private TextView tv_app_company;
    private TextView tv_function;
    private TextView tv_permission;
    private TextView tv_yinsi;
    public TextView tv_hot;
    private TextView tv_cta;
    /**
     * Shared by both branches. Each branch clears it before picking an image, so an ad with no
     * usable image list leaves it null.
     */
    private WMImage ImageData;
    /**
     * Size preset: 1, 2, 3 and 6 map to fixed dp sizes and 5 maps to full screen in renderAdView.
     * Any other value falls back to the 297 x 528 dp size that 2 also uses.
     */
    private int mRateType;
    /**
     * Countdown length in whole seconds. A value of 0 hides the countdown label and skips building
     * mTimer.
     */
    private int mCountDownTime;
    /**
     * Scale factor for the close icon, which is a square of mCloseRate * 24 dp; for example 1.5
     * gives 36 dp. It also sets the countdown's top margin in the normal close layout.
     */
    private float mCloseRate;
    /**
     * Only the value 1 shows the hot label and makes it clickable; any other value hides it and
     * registers a wider area as clickable instead.
     */
    private int mShowHot;
    /**
     * Compared with TextUtils.equals against "N" and "B", so null or any other string takes the
     * same path as "N".
     */
    private String mClosePosition;
    /**
     * Only read when mShowHot is not 1; a value of 1 then adds rl_transparent to the clickable
     * views.
     */
    private int mTransparent;
    /**
     * Stored only for getmCpPosition; nothing else in this class reads it.
     */
    private int mCpPosition;


    /**
     * Public and assigned only when mCountDownTime is not 0, so otherwise it keeps whatever timer
     * an earlier render left. Nothing in this class starts or cancels it.
     */
    public CountDownTimer mTimer;


    /**
     * Returns the cpposition constructor argument unchanged.
     */
    public int getmCpPosition() {
        return mCpPosition;
    }



    /**
     * Only stores its arguments; no view work happens until createView and renderAdView run.
     * mContext is later used to inflate the 10700 layout, build the NativeAdView, convert dp to
     * px, read screen size and start the web-view activity, while every Glide load goes through
     * PandaMediaManager.mContext instead.
     */
    public NaviInterAdRender(Context mContext, int rateType, int countDownTime,float closeRate,int showhot,String closePosition,int transparent,int cpposition) {
        this.mContext = mContext;
        this.mRateType = rateType;
        this.mCountDownTime = countDownTime;
        this.mCloseRate = closeRate;
        this.mShowHot = showhot;
        this.mClosePosition = closePosition;
        this.mTransparent = transparent;
        this.mCpPosition = cpposition;
    }

    /**
     * The first call inflates ytad_interaction_native_ad_view with a null parent; later calls
     * return that same instance, so the context argument only matters the first time, and adType
     * is not read at all.
     */
    @Override
    public View createView(Context context, int adType) {
        if (parentView == null) {
            parentView = LayoutInflater.from(context).inflate(R.layout.ytad_interaction_native_ad_view, null);
        }
        // A View can have only one parent, so the cached view is detached from any container it
        // was left in; adding it to a new container while it still had a parent would throw
        // IllegalStateException.
        if (parentView.getParent() != null) {
            ((ViewGroup) parentView.getParent()).removeView(parentView);
        }

        return parentView;
    }

    /**
     * Outer container for the non-10700 path and its 10700 counterpart. renderAdView makes exactly
     * one of them visible and sets the other to GONE.
     */
    private RelativeLayout rl_native_container;
    private FrameLayout fl_huichuan_native_container;


    /**
     * Widgets inside the ytad_huichuan_native_interstitial layout. The 10700 path inflates a fresh
     * copy on every render and points these fields into it.
     */
    private RelativeLayout rl_huichuan_root;
    private RelativeLayout Image_huichuan_layout;
    private ImageView iv_huichuan_image_bg;
    private MediaView iv_huichuan_image;
    private LinearLayout ll_huichuan_native_ad_logo;
    private ImageView iv_huichuan_native_ad_logo;
    private TextView tv_huichuan_cta;
    private LinearLayout ll_huichuan_app_info;
    private TextView tv_huichuan_app_name;
    private TextView tv_huichuan_app_version;
    private TextView tv_huichuan_app_company;
    private TextView tv_huichuan_function;
    private TextView tv_huichuan_permission;
    private TextView tv_huichuan_yinsi;
    private TextView tv_huichuan_hot;
    private RelativeLayout rl_huichuan_transparent;
    public ImageView iv_huichuan_native_dislike;
    private TextView tv_huichuan_countdown;

    @Override
    public void renderAdView(View view, final WMNativeAdData adData) {

        // Lookups come first so that the sizing and close helpers, which use these fields, see the
        // current view. The outer widgets are looked up in both paths because the 10700 path still
        // uses rl_transparent, media_layout and the passed view.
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
        rl_native_container = view.findViewById(R.id.rl_native_container);

        fl_huichuan_native_container = view.findViewById(R.id.fl_huichuan_native_container);

        // Only network id 10700 takes the NativeAdView path; every other id, including 22, fills
        // the outer layout.
        int id = adData.getNetworkId();
        if (id ==10700) {
            //惠传
            rl_native_container.setVisibility(View.GONE);
            fl_huichuan_native_container.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated renders from stacking NativeAdView instances inside
            // the reused container.
            fl_huichuan_native_container.removeAllViews();

            NativeAdView nativeAdView = new NativeAdView(mContext);
            fl_huichuan_native_container.addView(nativeAdView);
            // Inflated with no parent and handed to setCustomView, so each render gets a new copy
            // and the 10700 widget fields below point into it.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.ytad_huichuan_native_interstitial, null);
            nativeAdView.setCustomView(view1);
            nativeAdView.setVisibility(View.VISIBLE);

            rl_huichuan_root = view1.findViewById(R.id.rl_huichuan_root);
            Image_huichuan_layout = view1.findViewById(R.id.Image_huichuan_layout);
            iv_huichuan_image_bg = view1.findViewById(R.id.iv_huichuan_image_bg);
            iv_huichuan_image = view1.findViewById(R.id.iv_huichuan_image);
            ll_huichuan_native_ad_logo = view1.findViewById(R.id.ll_huichuan_native_ad_logo);
            iv_huichuan_native_ad_logo = view1.findViewById(R.id.iv_huichuan_native_ad_logo);
            tv_huichuan_cta = view1.findViewById(R.id.tv_huichuan_cta);
            ll_huichuan_app_info = view1.findViewById(R.id.ll_huichuan_app_info);
            tv_huichuan_app_name = view1.findViewById(R.id.tv_huichuan_app_name);
            tv_huichuan_app_version = view1.findViewById(R.id.tv_huichuan_app_version);
            tv_huichuan_app_company = view1.findViewById(R.id.tv_huichuan_app_company);

            tv_huichuan_function = view1.findViewById(R.id.tv_huichuan_function);
            tv_huichuan_permission = view1.findViewById(R.id.tv_huichuan_permission);
            tv_huichuan_yinsi = view1.findViewById(R.id.tv_huichuan_yinsi);

            tv_huichuan_hot = view1.findViewById(R.id.tv_huichuan_hot);
            rl_huichuan_transparent = view1.findViewById(R.id.rl_huichuan_transparent);
            iv_huichuan_native_dislike = view1.findViewById(R.id.iv_huichuan_native_dislike);
            tv_huichuan_countdown = view1.findViewById(R.id.tv_huichuan_countdown);

            List<View> imageViews = new ArrayList<>();
            int patternType = adData.getAdPatternType();
            // Reset before selection so a previous ad's image never reaches the sizing call below.
            // Only pattern types 1 and 2 with a non-empty image list set it, always to the first
            // image, and make the image layout visible.
            ImageData = null;
            if (patternType == 1 || patternType == 2) {
                List<WMImage> list = adData.getImageList();
                if (list != null && !list.isEmpty()) {
                    ImageData = list.get(0);
                    Image_huichuan_layout.setVisibility(View.VISIBLE);
                    //使图片充满父布局
                    iv_huichuan_image_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViews.add(iv_huichuan_image_bg);
                }
            }

            // Presets are all close to 9:16, for example 297 / 528 = 0.5625 and 341 / 607 ≈ 0.562.
            // The pair (1, 1) is a sentinel that solveRootContainerHuichuan reads as full screen.
            // This call must follow the ImageData selection above, since the helper reads it.
            if (mRateType == 1) {
                solveRootContainerHuichuan(341, 607);

            } else if (mRateType == 2) {
                solveRootContainerHuichuan(297, 528);

            } else if (mRateType == 3) {
                solveRootContainerHuichuan(237, 422);


            } else if (mRateType == 5) {
                solveRootContainerHuichuan(1, 1);

            } else if (mRateType == 6) {
                solveRootContainerHuichuan(178.2f, 316.8f);

            } else {
                solveRootContainerHuichuan(297, 528);
            }
            if (TextUtils.equals("N", mClosePosition)) {
                solveCloseNormalHuichuan();
            } else if (TextUtils.equals("B", mClosePosition)) {
                // The close area is moved below the ad root and given the container's width: 297
                // dp for rate type 2, for example, or the full screen width in px for type 5.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (mRateType == 1) {
                    params.width = PandaUtils.dip2px(mContext, 341);
                } else if (mRateType == 2) {
                    params.width = PandaUtils.dip2px(mContext, 297);
                } else if (mRateType == 3) {
                    params.width = PandaUtils.dip2px(mContext, 237);
                } else if (mRateType == 5) {
                    params.width = PandaUtils.getScreenWidth(mContext);
                } else if (mRateType == 6) {
                    params.width = PandaUtils.dip2px(mContext, 178.2f);
                } else {
                    params.width = PandaUtils.dip2px(mContext, 297);
                }
                params.addRule(RelativeLayout.BELOW, rl_huichuan_root.getId());
                rl_huichuan_transparent.setLayoutParams(params);
                // For rate type 5 the normal helper replaces these layout params with its own
                // top-right ones, so the BELOW rule does not survive; all other types keep it and
                // use the bottom layout.
                if (mRateType == 5) {
                    solveCloseNormalHuichuan();
                } else {
                    solveCloseBottomHuichuan();
                }
            } else {
                solveCloseNormalHuichuan();
            }


            // The label starts at the full length, for example 5 gives "5秒", before any tick
            // updates it.
            if (mCountDownTime == 0) {
                tv_huichuan_countdown.setVisibility(View.GONE);
            } else {
                tv_huichuan_countdown.setVisibility(View.VISIBLE);
                tv_huichuan_countdown.setText(mCountDownTime + "秒");
            }


            // A null logo leaves the logo view as the layout declares it.
            if (adData.getAdLogo() != null) {
                iv_huichuan_native_ad_logo.setVisibility(View.VISIBLE);
                iv_huichuan_native_ad_logo.setImageBitmap(adData.getAdLogo());
            }


            /**
             列表可点击
             */
            List<View> clickViews = new ArrayList<>();
            // The CTA alone goes in clickViews2, which bindViewForInteraction receives as a
            // separate list from clickViews. The NativeAdView and its MediaView are always in
            // clickViews.
            List<View> clickViews2 = new ArrayList<>();
            clickViews2.add(tv_huichuan_cta);
            clickViews.add(nativeAdView);
            clickViews.add(iv_huichuan_image);
            // Hot on: only the hot label joins the two fixed clickable views. Hot off: the whole
            // rendered view is added, plus rl_transparent from the outer layout when mTransparent
            // is 1.
            if (mShowHot == 1) {
                tv_huichuan_hot.setVisibility(View.VISIBLE);
                clickViews.add(tv_huichuan_hot);
            } else {
                tv_huichuan_hot.setVisibility(View.GONE);
                //设置热区范围
                clickViews.add(view);



                //设置透传全部点击
                if(mTransparent==1){
                    clickViews.add(rl_transparent);
                }
            }
            // Only interaction type 1 touches the app-info row, and only when an app name is
            // present; without one the row becomes INVISIBLE and keeps its space. For other
            // interaction types the row stays as the layout sets it.
            if (adData.getInteractionType() == 1) {
                if (adData.getAppInfo() != null && !TextUtils.isEmpty(adData.getAppInfo().getAppName())) {
                    ll_huichuan_app_info.setVisibility(View.VISIBLE);
                    // setFlags replaces every paint flag with the underline flag, which clears
                    // anti-aliasing, so each setAntiAlias(true) has to come after it.
                    tv_huichuan_function.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_huichuan_function.getPaint().setAntiAlias(true);//抗锯齿
                    tv_huichuan_permission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_huichuan_permission.getPaint().setAntiAlias(true);//抗锯齿
                    tv_huichuan_yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_huichuan_yinsi.getPaint().setAntiAlias(true);//抗锯齿
                    tv_huichuan_app_name.setText((adData.getAppInfo().getAppName() == null ? "" : adData.getAppInfo().getAppName()));
                    tv_huichuan_app_version.setText((adData.getAppInfo().getAppVersion() == null ? "" : adData.getAppInfo().getAppVersion()));
                    tv_huichuan_app_company.setText((adData.getAppInfo().getDeveloperName() != null ? adData.getAppInfo().getDeveloperName() : ""));

                    // Each listener reads getAppInfo() again at tap time, and a tap does nothing
                    // when its URL is empty. Otherwise it opens YtAdWebviewActivity with "url" and
                    // "title" extras through mContext.
                    tv_huichuan_function.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getFunctionDescUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getFunctionDescUrl());
                                intent.putExtra("title", "功能介绍");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    tv_huichuan_permission.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getPermissionInfoUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getPermissionInfoUrl());
                                intent.putExtra("title", "权限详情");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    tv_huichuan_yinsi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getPrivacyUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getPrivacyUrl());
                                intent.putExtra("title", "隐私协议");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    ll_huichuan_app_info.setVisibility(View.INVISIBLE);
                }
            }


            // Binds with the outer view passed to renderAdView and iv_huichuan_native_dislike as
            // the dislike view. The rounding pass below runs after this call and inspects whatever
            // children the MediaView holds at that moment.
            adData.bindViewForInteraction(mContext,view, clickViews, clickViews2, iv_huichuan_native_dislike);

            //圆角
            if (iv_huichuan_image.getChildCount()>0){
                for (int i = 0; i < iv_huichuan_image.getChildCount(); i++) {
                    //adLayout
                    if (iv_huichuan_image.getChildAt(i) instanceof b) {
                        b adLayout= (b) iv_huichuan_image.getChildAt(i);
                        for (int j = 0; j <adLayout.getChildCount() ; j++) {
                            //adContentLayout
                            if (adLayout.getChildAt(j) instanceof LinearLayout) {
                                LinearLayout adContentLayout=(LinearLayout) adLayout.getChildAt(j);
                                if (adContentLayout.getChildAt(0) instanceof d) {
                                    d logoImageBackground= (d) adContentLayout.getChildAt(0);
                                    // Waits 100 ms, then returns early if the view still has no
                                    // drawable. Otherwise it wraps the drawable's bitmap in a
                                    // RoundedBitmapDrawable with a 25 px corner radius and
                                    // anti-aliasing and puts it back on the same view.
                                    adContentLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                          if (logoImageBackground.getDrawable()==null){
                                              return;
                                          }
                                            Bitmap bitmap=((BitmapDrawable)logoImageBackground.getDrawable()).getBitmap();
                                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create( PandaMediaManager.mContext.getResources(),bitmap);
                                            roundedBitmapDrawable.setCornerRadius(25);
                                            roundedBitmapDrawable.setAntiAlias(true);
                                            logoImageBackground.setImageDrawable(roundedBitmapDrawable);
                                        }
                                    },100);

                                }
                            }
                        }
                    }
                }
            }





            // Pattern type 4 never sets ImageData, so video and image do not overlap here. The
            // video goes into media_layout, which belongs to the outer layout, with the detail
            // page and cover image on and user control and progress bar off.
            if (patternType == 4) {
                //视频
                adData.getVideoCoverImage();
                adData.getCustomizeVideo();
                WMVideoOption option = new WMVideoOption.Builder()
                        .setEnableDetailPage(true)          //是否需要视频详情面板
                        .setNeedCoverImage(true)            //是否需要视频封面图
                        .setEnableUserControl(false)         //封面图是否可以操作播放
                        .setNeedProgressBar(false)           //是否展示进度条
                        .build();

                //自渲染 设置属性
                adData.setMediaViewOption(option);
                adData.bindMediaView(mContext, media_layout);
            }

            //cta文本
            String cta = adData.getCTAText();
            // INVISIBLE rather than GONE keeps the CTA's space so neighbouring views do not shift.
            if (!TextUtils.isEmpty(cta)) {
                tv_huichuan_cta.setText(cta);
                tv_huichuan_cta.setVisibility(View.VISIBLE);
            } else {
                tv_huichuan_cta.setVisibility(View.INVISIBLE);
            }


            // Duration is mCountDownTime * 1000 ms in int arithmetic, so values above 2147483
            // seconds overflow. Ticks come every 1000 ms and show whole seconds left by integer
            // division, so 4999 ms remaining reads "4秒". onFinish clicks the dislike view as if
            // the user had tapped it.
            if (mCountDownTime != 0) {
                mTimer = new CountDownTimer(mCountDownTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_huichuan_countdown.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        iv_huichuan_native_dislike.performClick();
                    }
                };
            }
        }else {
            // Non-10700 path: everything is filled into the outer layout that createView inflated.
            rl_native_container.setVisibility(View.VISIBLE);
            fl_huichuan_native_container.setVisibility(View.GONE);
            // Network id 22 alone registers a WMViewBinder that names the root view, CTA, main
            // image and media view by their ids before any other binding.
            if (adData.getNetworkId() == 22) {
                adData.registerViewBidder(new WMViewBinder.Builder(view.getId())
                        .callToActionId(tv_cta.getId())
                        .mainImageId(iv_image_bg.getId())
                        .mediaViewIdId(media_layout.getId())
                        .build());
            }

            List<View> imageViews = new ArrayList<>();
            int patternType = adData.getAdPatternType();
            Log.d("sigMob", "patternType=" + patternType);
            // Same selection rule as the 10700 path: only pattern types 1 and 2 with a non-empty
            // list set it, and imageViews gains iv_image_bg exactly when an image is picked.
            ImageData = null;
            if (patternType == 1 || patternType == 2) {
                List<WMImage> list = adData.getImageList();
                if (list != null && !list.isEmpty()) {
                    ImageData = list.get(0);
                    Image_layout.setVisibility(View.VISIBLE);
                    //使图片充满父布局
                    iv_image_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViews.add(iv_image_bg);
                }
            }

            // Same presets as the 10700 path; (1, 1) is the full-screen sentinel read by
            // solveRootContainer, which also needs ImageData already set.
            if (mRateType == 1) {
                solveRootContainer(341, 607);

            } else if (mRateType == 2) {
                solveRootContainer(297, 528);

            } else if (mRateType == 3) {
                solveRootContainer(237, 422);


            } else if (mRateType == 5) {
                solveRootContainer(1, 1);

            } else if (mRateType == 6) {
                solveRootContainer(178.2f, 316.8f);

            } else {
                solveRootContainer(297, 528);
            }
            if (TextUtils.equals("N", mClosePosition)) {
                solveCloseNormal();
            } else if (TextUtils.equals("B", mClosePosition)) {
                // Same width rule as the 10700 path; for rate type 5 the normal helper then
                // replaces these params, dropping the BELOW rule.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (mRateType == 1) {
                    params.width = PandaUtils.dip2px(mContext, 341);
                } else if (mRateType == 2) {
                    params.width = PandaUtils.dip2px(mContext, 297);
                } else if (mRateType == 3) {
                    params.width = PandaUtils.dip2px(mContext, 237);
                } else if (mRateType == 5) {
                    params.width = PandaUtils.getScreenWidth(mContext);
                } else if (mRateType == 6) {
                    params.width = PandaUtils.dip2px(mContext, 178.2f);
                } else {
                    params.width = PandaUtils.dip2px(mContext, 297);
                }
                params.addRule(RelativeLayout.BELOW, rl_root.getId());
                rl_transparent.setLayoutParams(params);
                if (mRateType == 5) {
                    solveCloseNormal();
                } else {
                    solveCloseBottom();
                }
            } else {
                solveCloseNormal();
            }


            if (mCountDownTime == 0) {
                tv_countdown.setVisibility(View.GONE);
            } else {
                tv_countdown.setVisibility(View.VISIBLE);
                tv_countdown.setText(mCountDownTime + "秒");
            }


            if (adData.getAdLogo() != null) {
                iv_native_ad_logo.setVisibility(View.VISIBLE);
                iv_native_ad_logo.setImageBitmap(adData.getAdLogo());
            }


            /**
             列表可点击
             */
            List<View> clickViews = new ArrayList<>();
            List<View> clickViews2 = new ArrayList<>();
            clickViews2.add(tv_cta);

            // With hot off, this path adds only iv_image_bg as the extra clickable view, not the
            // whole rendered view.
            if (mShowHot == 1) {
                tv_hot.setVisibility(View.VISIBLE);
                clickViews.add(tv_hot);

            } else {
                tv_hot.setVisibility(View.GONE);

                //设置热区范围
                clickViews.add(iv_image_bg);


                //设置透传全部点击
                if(mTransparent==1){
                    clickViews.add(rl_transparent);
                }
            }


            // Same app-info handling as the 10700 path, applied to the outer layout's row and
            // links.
            if (adData.getInteractionType() == 1) {
                if (adData.getAppInfo() != null && !TextUtils.isEmpty(adData.getAppInfo().getAppName())) {
                    ll_app_info.setVisibility(View.VISIBLE);
                    tv_function.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_function.getPaint().setAntiAlias(true);//抗锯齿
                    tv_permission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_permission.getPaint().setAntiAlias(true);//抗锯齿
                    tv_yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_yinsi.getPaint().setAntiAlias(true);//抗锯齿
                    tv_app_name.setText((adData.getAppInfo().getAppName() == null ? "" : adData.getAppInfo().getAppName()));
                    tv_app_version.setText((adData.getAppInfo().getAppVersion() == null ? "" : adData.getAppInfo().getAppVersion()));
                    tv_app_company.setText((adData.getAppInfo().getDeveloperName() != null ? adData.getAppInfo().getDeveloperName() : ""));

                    tv_function.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getFunctionDescUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getFunctionDescUrl());
                                intent.putExtra("title", "功能介绍");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    tv_permission.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getPermissionInfoUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getPermissionInfoUrl());
                                intent.putExtra("title", "权限详情");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    tv_yinsi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(adData.getAppInfo().getPrivacyUrl())) {
                                Intent intent = new Intent(mContext, YtAdWebviewActivity.class);
                                intent.putExtra("url", adData.getAppInfo().getPrivacyUrl());
                                intent.putExtra("title", "隐私协议");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    ll_app_info.setVisibility(View.INVISIBLE);
                }
            }

            // Binding happens before the video branch below, so media_layout is bound as a media
            // view only afterwards.
            adData.bindViewForInteraction(mContext, view, clickViews, clickViews2, iv_native_dislike);

            // Video is attached only when no image was picked. For pattern type 4 it hides
            // Image_layout, shows media_layout and binds the video into it with the same options
            // as the 10700 path.
            if (imageViews.isEmpty()) {
                if (patternType == 4) {
                    //视频
                    adData.getVideoCoverImage();
                    adData.getCustomizeVideo();
                    WMVideoOption option = new WMVideoOption.Builder()
                            .setEnableDetailPage(true)          //是否需要视频详情面板
                            .setNeedCoverImage(true)            //是否需要视频封面图
                            .setEnableUserControl(false)         //封面图是否可以操作播放
                            .setNeedProgressBar(false)           //是否展示进度条
                            .build();

                    //自渲染 设置属性
                    adData.setMediaViewOption(option);
                    Image_layout.setVisibility(View.GONE);
                    media_layout.setVisibility(View.VISIBLE);
                    adData.bindMediaView(mContext, media_layout);
                }
            }
            //cta文本
            String cta = adData.getCTAText();
            // Same CTA rule as the 10700 path: empty text makes the button INVISIBLE.
            if (!TextUtils.isEmpty(cta)) {
                tv_cta.setText(cta);
                tv_cta.setVisibility(View.VISIBLE);
            } else {
                tv_cta.setVisibility(View.INVISIBLE);
            }


            // Same timer as the 10700 path, updating tv_countdown and clicking iv_native_dislike
            // on finish.
            if (mCountDownTime != 0) {
                mTimer = new CountDownTimer(mCountDownTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_countdown.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        iv_native_dislike.performClick();
                    }
                };

            }
        }

    }

    //设置容器
    private void solveRootContainer(float width, float height) {

        // (1, 1) means full screen: the container, root, image layout and media layout all take
        // the screen size in px, and the three RelativeLayout children share one LayoutParams
        // object. Any other pair is taken as dp and converted with dip2px. A null ImageData skips
        // all image sizing and loading.
        if (width == 1 && height == 1) {
            //全屏
            FrameLayout.LayoutParams FlParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            FlParams.width = PandaUtils.getScreenWidth(mContext);
            FlParams.height = PandaUtils.getScreenHeight(mContext);
            rl_native_container.setLayoutParams(FlParams);

            RelativeLayout.LayoutParams Rlparams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            Rlparams.width = PandaUtils.getScreenWidth(mContext);
            Rlparams.height = PandaUtils.getScreenHeight(mContext);
            rl_root.setLayoutParams(Rlparams);
            Image_layout.setLayoutParams(Rlparams);
            media_layout.setLayoutParams(Rlparams);

            if (ImageData != null) {
                int ImageDataWidth = ImageData.getWidth();
                int ImageDataHeight = ImageData.getHeight();
                // Wider-than-tall image: the foreground spans the screen width less 40 dp and
                // keeps its aspect ratio. On a 1080 px screen at density 3 that is 1080 - 120 =
                // 960 px, and a 1200 x 600 image gets 600 * 960 / 1200 = 480 px. The division is
                // only reached when width exceeds height, so the divisor is positive whenever
                // height is non-negative.
                if (ImageDataWidth > ImageDataHeight) {
                    //长图
                    int maxWidth = PandaUtils.getScreenWidth(mContext) - PandaUtils.dip2px(mContext, 40);
                    int maxHeight = ImageDataHeight * maxWidth / ImageDataWidth;

                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = maxWidth;
                    params1.height = maxHeight;
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(params1);
                    // The background gets BlurAndRoundTransform with 0 as its second argument in
                    // full screen, where the sized branch passes height / 30.
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(iv_image_bg);
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 5)).into(iv_image);

                } else {
                    // Square or taller images fill the whole screen with FIT_XY, and the
                    // background is not loaded.
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = PandaUtils.getScreenWidth(mContext);
                    params1.height = PandaUtils.getScreenHeight(mContext);
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(params1);
                    //使图片充满父布局
                    iv_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 5)).into(iv_image);

                }
            }
        } else {
            // Only the width is fixed on the outer FrameLayout params, so its height stays
            // WRAP_CONTENT; the root, image layout and media layout get both dp sizes.
            FrameLayout.LayoutParams FlParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            FlParams.width = PandaUtils.dip2px(mContext, width);
            rl_native_container.setLayoutParams(FlParams);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.width = PandaUtils.dip2px(mContext, width);
            params.height = PandaUtils.dip2px(mContext, height);
            rl_root.setLayoutParams(params);
            Image_layout.setLayoutParams(params);
            media_layout.setLayoutParams(params);

            if (ImageData != null) {
                int ImageDataWidth = ImageData.getWidth();
                int ImageDataHeight = ImageData.getHeight();
                if (ImageDataWidth > ImageDataHeight) {
                    //长图
                    int maxWidth = PandaUtils.dip2px(mContext, width - 40);
                    int maxHeight = ImageDataHeight * maxWidth / ImageDataWidth;

                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = maxWidth;
                    params1.height = maxHeight;
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(params1);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, (int) (height / 30), 5)).into(iv_image_bg);
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 5)).into(iv_image);

                } else {
                    //短图
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // Short image: the foreground fills the whole preset size with FIT_XY and
                    // corner argument 10 instead of 5; the background is not loaded.
                    params1.width = PandaUtils.dip2px(mContext, width);
                    params1.height = PandaUtils.dip2px(mContext, height);
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_image.setLayoutParams(params1);
                    //使图片充满父布局
                    iv_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new AdGlideRoundTransform(PandaMediaManager.mContext, 10)).into(iv_image);
                }

            }
        }
    }

    //设置容器
    private void solveRootContainerHuichuan(float width, float height) {

        // Same full-screen sentinel as solveRootContainer, applied to
        // fl_huichuan_native_container, rl_huichuan_root and Image_huichuan_layout; there is no
        // media layout in this version. Glide only ever loads into the background here, while the
        // MediaView is only sized.
        if (width == 1 && height == 1) {
            //全屏
            FrameLayout.LayoutParams FlParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            FlParams.width = PandaUtils.getScreenWidth(mContext);
            FlParams.height = PandaUtils.getScreenHeight(mContext);
            fl_huichuan_native_container.setLayoutParams(FlParams);

            RelativeLayout.LayoutParams Rlparams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            Rlparams.width = PandaUtils.getScreenWidth(mContext);
            Rlparams.height = PandaUtils.getScreenHeight(mContext);
            rl_huichuan_root.setLayoutParams(Rlparams);
            Image_huichuan_layout.setLayoutParams(Rlparams);


            if (ImageData != null) {
                int ImageDataWidth = ImageData.getWidth();
                int ImageDataHeight = ImageData.getHeight();
                // Same aspect arithmetic as solveRootContainer, applied to the MediaView's size,
                // with a background load that passes 0 as the second argument.
                if (ImageDataWidth > ImageDataHeight) {
                    //长图
                    int maxWidth = PandaUtils.getScreenWidth(mContext) - PandaUtils.dip2px(mContext, 40);
                    int maxHeight = ImageDataHeight * maxWidth / ImageDataWidth;

                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = maxWidth;
                    params1.height = maxHeight;
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_huichuan_image.setLayoutParams(params1);
                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, 0, 5)).into(iv_huichuan_image_bg);

                } else {
                    // Square or taller images in full screen get a screen-sized MediaView and no
                    // Glide load at all.
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = PandaUtils.getScreenWidth(mContext);
                    params1.height = PandaUtils.getScreenHeight(mContext);
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_huichuan_image.setLayoutParams(params1);

                }
            }
        } else {
            FrameLayout.LayoutParams FlParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            FlParams.width = PandaUtils.dip2px(mContext, width);
            fl_huichuan_native_container.setLayoutParams(FlParams);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.width = PandaUtils.dip2px(mContext, width);
            params.height = PandaUtils.dip2px(mContext, height);
            rl_huichuan_root.setLayoutParams(params);
            // The background takes the same params as the root here; the short-image branch below
            // replaces them with its own centred params.
            iv_huichuan_image_bg.setLayoutParams(params);
            Image_huichuan_layout.setLayoutParams(params);

            if (ImageData != null) {
                int ImageDataWidth = ImageData.getWidth();
                int ImageDataHeight = ImageData.getHeight();
                if (ImageDataWidth > ImageDataHeight) {
                    //长图
                    int maxWidth = PandaUtils.dip2px(mContext, width - 40);
                    int maxHeight = ImageDataHeight * maxWidth / ImageDataWidth;

                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params1.width = maxWidth;
                    params1.height = maxHeight;
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_huichuan_image.setLayoutParams(params1);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, (int) (height / 30), 5)).into(iv_huichuan_image_bg);

                } else {
                    //短图

                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // Short image: the background keeps the full preset size while the MediaView
                    // is inset by 20 dp in each dimension and centred, for example 297 x 528 gives
                    // 277 x 508 dp, leaving a 10 dp border on every side.
                    params1.width = PandaUtils.dip2px(mContext, width);
                    params1.height = PandaUtils.dip2px(mContext, height);
                    params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_huichuan_image_bg.setLayoutParams(params1);

                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params2.width = PandaUtils.dip2px(mContext, width - 20);
                    params2.height = PandaUtils.dip2px(mContext, height - 20);
                    params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    iv_huichuan_image.setLayoutParams(params2);

                    Glide.with(PandaMediaManager.mContext).load(ImageData.getImageUrl()).transform(new BlurAndRoundTransform(PandaMediaManager.mContext, (int) (height / 30), 5)).into(iv_huichuan_image_bg);
                }

            }
        }
    }


    //设置关闭的样式
    private void solveCloseNormal() {
        // Normal close layout: the close area is pinned to the parent's right with 10 dp margins,
        // the icon is a square of mCloseRate * 24 dp, and rl_transparent is made visible. These
        // params replace any the caller set on rl_transparent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10));
        rl_transparent.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.width = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.height = PandaUtils.dip2px(mContext, mCloseRate * 24);
        iv_native_dislike.setLayoutParams(params2);
        rl_transparent.setVisibility(View.VISIBLE);


        // The countdown sits left of the close area with a top margin of mCloseRate * 12 + 2 dp,
        // so 1.5 gives 20 dp. The !(x > 0) test also catches NaN, so a NaN or non-positive result
        // becomes a zero margin.
        float margintop = mCloseRate * 12 + 2;
        if (!(margintop > 0)) {
            margintop = 0;
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.LEFT_OF, rl_transparent.getId());
        params1.setMargins(0, PandaUtils.dip2px(mContext, margintop), 0, 0);
        tv_countdown.setLayoutParams(params1);

    }

    private void solveCloseNormalHuichuan() {
        // Same numbers as solveCloseNormal, applied to the 10700 layout's close area, dislike icon
        // and countdown.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10));
        rl_huichuan_transparent.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.width = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.height = PandaUtils.dip2px(mContext, mCloseRate * 24);
        iv_huichuan_native_dislike.setLayoutParams(params2);
        rl_huichuan_transparent.setVisibility(View.VISIBLE);


        float margintop = mCloseRate * 12 + 2;
        if (!(margintop > 0)) {
            margintop = 0;
        }
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.LEFT_OF, rl_huichuan_transparent.getId());
        params1.setMargins(0, PandaUtils.dip2px(mContext, margintop), 0, 0);
        tv_huichuan_countdown.setLayoutParams(params1);

    }

    //设置为底部
    private void solveCloseBottom() {
        // Bottom layout: the countdown moves to the right edge with 10 dp margins, and the icon is
        // centred with 10 dp above and below. rl_transparent's own params stay untouched, so the
        // BELOW rule set in renderAdView holds.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10));
        tv_countdown.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.width = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.height = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.topMargin = PandaUtils.dip2px(mContext, 10);
        params2.bottomMargin = PandaUtils.dip2px(mContext, 10);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_native_dislike.setLayoutParams(params2);
        rl_transparent.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as solveCloseBottom, applied to the 10700 layout's views.
     */
    private void solveCloseBottomHuichuan() {
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10), PandaUtils.dip2px(mContext, 10));
        tv_huichuan_countdown.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.width = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.height = PandaUtils.dip2px(mContext, mCloseRate * 24);
        params2.topMargin = PandaUtils.dip2px(mContext, 10);
        params2.bottomMargin = PandaUtils.dip2px(mContext, 10);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_huichuan_native_dislike.setLayoutParams(params2);
        rl_huichuan_transparent.setVisibility(View.VISIBLE);
    }


}
