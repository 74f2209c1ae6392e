/*
 * Fetches the app's own banner ads for a code from the server on a pool thread. It then builds a
 * rotating YTBanner on the handler's thread, with one Glide-loaded image per ad, and passes it to
 * a PandaSelfBannerListener. Layout values from SelfBannerParams are copied into fields of one
 * shared instance obtained through get(). The image loader and click handler keep reading that
 * state and the parsed reply after getBanner returns. A click is reported to the server on the
 * pool, then opens a dialer, an in-app web view or an external handler, depending on the click
 * URL.
 */
package com.lanmevik.media.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.data.SelfBannerParams;
import com.lanmevik.media.data.YTJsonSelfBannerModel;
import com.lanmevik.media.data.YTJsonSelfBannerResult;
import com.lanmevik.media.interaction.YtAdWebviewActivity;
import com.lanmevik.media.listener.PandaSelfBannerListener;
import com.lanmevik.media.utils.AdGlideRoundTransform;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;
import com.lanmevik.media.view.banner.OnYTBannerListener;
import com.lanmevik.media.view.banner.Transformer;
import com.lanmevik.media.view.banner.YTBanner;
import com.lanmevik.media.view.banner.loader.YTImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PandaSelfBannerManager {
    /**
     * Created without a Looper argument, so it posts to the thread that first constructs the
     * singleton; get() must first run on the main thread for the banner views to be built there.
     */
    public Handler mHandler = new Handler();
    /**
     * Created lazily in get(); every caller shares it, along with its layout fields.
     */
    private static PandaSelfBannerManager sInstance;
    /**
     * Corner radius and margins from the most recent getBanner call. The image loader reads radius
     * each time an image is displayed, so a later call's value also applies to earlier banners
     * that are still loading images.
     */
    private int radius;
    /**
     * -1 means the screen width is used when deriving the banner height.
     */
    private int containerWidth;
    private int marginLeft;
    private int marginRight;
    private int marginBottom;
    private int marginTop;

    /**
     * The outer check lets callers skip the lock once the instance exists; the inner check stops
     * two threads that both saw null from creating two instances.
     */
    public static PandaSelfBannerManager get() {
        if (sInstance == null) {
            synchronized (PandaSelfBannerManager.class) {
                if (sInstance == null) {
                    sInstance = new PandaSelfBannerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns at once; the view or the failure arrives later through listener, and mActivity is
     * used for the view, the unit conversions and the click intents.
     */
    public void getBanner(final Activity mActivity, final String code, final SelfBannerParams params, final PandaSelfBannerListener listener) {
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = PandaServerUtil.getBannerAd(code);
                    // An empty reply, or one starting with "Error", skips parsing and reports a
                    // data error on the UI thread.
                    if (!TextUtils.isEmpty(result) && !result.startsWith("Error")) {
                        final YTJsonSelfBannerModel jsonModel = JSON.parseObject(result, YTJsonSelfBannerModel.class);
                        // Views are created on the handler's thread, so only the parsed model
                        // crosses over from the pool thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                List<String> mImageUrls = new ArrayList<>();
                                try {
                                    if (jsonModel != null && jsonModel.results != null) {
                                        if (jsonModel.results.bannerAds != null && !jsonModel.results.bannerAds.isEmpty()) {
                                            // One image URL per ad in reply order, so a click
                                            // position indexes straight back into bannerAds.
                                            for (YTJsonSelfBannerResult.SelfBannerAd bannerAd : jsonModel.results.bannerAds) {
                                                mImageUrls.add(bannerAd.imgUrl);
                                            }
                                            // Only the first ad's size sets the banner height, so
                                            // every slide shares that aspect ratio.
                                            YTJsonSelfBannerResult.SelfBannerAd firstBannerAd = jsonModel.results.bannerAds.get(0);

                                            // Missing params fall back to no radius, no margins
                                            // and the full screen width.
                                            if (params == null) {
                                                radius = 0;
                                                marginBottom = 0;
                                                marginLeft = 0;
                                                marginTop = 0;
                                                marginRight = 0;
                                                containerWidth = -1;
                                            } else {
                                                radius = params.imageRadius;
                                                marginBottom = params.marginBottom;
                                                marginLeft = params.marginLeft;
                                                marginTop = params.marginTop;
                                                marginRight = params.marginRight;
                                                containerWidth = params.containerWidth;
                                            }

                                            final YTBanner banner = new YTBanner(mActivity);
                                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            // Height keeps the first ad's aspect ratio over the
                                            // chosen width, multiplying before the integer
                                            // division: a width of 1080 with a 750 by 300 image
                                            // gives 1080 * 300 / 750 = 432. An image width of 0
                                            // throws ArithmeticException, which the catch below
                                            // reports as a failure.
                                            if (containerWidth == -1) {
                                                lp.height = PandaUtils.getScreenWidth(mActivity) * firstBannerAd.height / firstBannerAd.width;
                                            } else {
                                                lp.height = containerWidth * firstBannerAd.height / firstBannerAd.width;
                                            }

                                            lp.addRule(RelativeLayout.END_OF);
                                            // Margins are given in dip and converted to pixels
                                            // here, while containerWidth above goes into the
                                            // height without any conversion.
                                            lp.setMargins(PandaUtils.dip2px(mActivity, marginLeft), PandaUtils.dip2px(mActivity, marginTop), PandaUtils.dip2px(mActivity, marginRight), PandaUtils.dip2px(mActivity, marginBottom));
                                            banner.setLayoutParams(lp);
                                            banner.setImages(mImageUrls);
                                            banner.setImageLoader(new YTImageLoader() {
                                                @Override
                                                public void displayImage(Context context, Object path, ImageView imageView) {
                                                    // Empty paths are skipped and leave the ImageView
                                                    // blank; FIT_XY stretches each image to the view, so
                                                    // images with other ratios still fill their slide.
                                                    if (!TextUtils.isEmpty(path.toString())) {
                                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        try {
                                                            // Loads with the app-wide context from
                                                            // PandaMediaManager rather than the activity; a
                                                            // Glide failure is only logged.
                                                            Glide.with(PandaMediaManager.mContext).load(path.toString())
                                                                    .transform(new AdGlideRoundTransform(context, radius)).into(imageView);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                            banner.setDelayTime(5000);
                                            banner.setIndicatorGravity(6);
                                            banner.setBannerAnimation(Transformer.Default);
                                            banner.setOnBannerListener(new OnYTBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    uploadBannerClick(jsonModel.results.bannerAds.get(position).bannerId + "");
                                                    if (!TextUtils.isEmpty(jsonModel.results.bannerAds.get(position).clickUrl)) {
                                                        // "tel" URLs open the dialer prefilled with the
                                                        // number, URLs starting with "http" (https included)
                                                        // open YtAdWebviewActivity with the URL in the "url"
                                                        // extra, and anything else is tried as an
                                                        // ACTION_VIEW intent.
                                                        if (jsonModel.results.bannerAds.get(position).clickUrl.startsWith("tel")) {
                                                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(jsonModel.results.bannerAds.get(position).clickUrl));
                                                            mActivity.startActivity(dialIntent);
                                                        } else if (jsonModel.results.bannerAds.get(position).clickUrl.startsWith("http")) {
                                                            Intent intent = new Intent(mActivity, YtAdWebviewActivity.class);
                                                            intent.putExtra("url", jsonModel.results.bannerAds.get(position).clickUrl);
                                                            mActivity.startActivity(intent);
                                                        } else {
                                                            Uri uri = Uri.parse(jsonModel.results.bannerAds.get(position).clickUrl);
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            // The intent is started only when
                                                            // PandaUtils.isInstall returns true; otherwise the
                                                            // click does nothing beyond the report.
                                                            if (PandaUtils.isInstall(mActivity, intent)) {
                                                                mActivity.startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                            banner.start();
                                            // onAdMsg receives the raw ad list before onAdLoaded
                                            // receives the started view.
                                            listener.onAdMsg(jsonModel.results.bannerAds);
                                            listener.onAdLoaded(banner);
                                        } else {
                                            // A reply with a missing or empty ad list gives "NO
                                            // AD", while a null model or null results gives "DATA
                                            // ERROR".
                                            listener.onAdFailed("NO AD");
                                        }
                                    } else {
                                        listener.onAdFailed("DATA ERROR");
                                    }
                                } catch (Exception e) {
                                    // Any exception while building the view, including the
                                    // division above, is reported through onAdFailed on the
                                    // handler's thread.
                                    e.printStackTrace();
                                    listener.onAdFailed("exception=" + e.getMessage());
                                }
                            }
                        });
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAdFailed("Ad Error:DATA ERROR");
                            }
                        });
                    }
                } catch (Exception e) {
                    // This catch runs on the pool thread, so in this case the listener is called
                    // there rather than on the UI thread.
                    listener.onAdFailed("exception=" + e.getMessage());
                }
            }
        });
    }

    /**
     * 上传广告点击
     */
    private void uploadBannerClick(final String id) {
        // Runs on the pool, so the click handler returns without waiting for the network; the
        // upload's result is not checked.
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                PandaServerUtil.upBannerClick(id);
            }
        });
    }
}
