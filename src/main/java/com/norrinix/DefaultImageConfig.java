/*
 * Keeps the URLs of a default portrait image and a default landscape image, restored from
 * preferences, and warms Glide's cache for both. init stores the context, loads both URLs with
 * built-in fallbacks and preloads each one. The update methods replace a URL only when it differs,
 * then preload the new image and persist it. Both loads share the same fit-center, high-priority,
 * fixed-size request setup.
 */
package com.norrinix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norrinix.thirdparty.glide.Glide;
import com.norrinix.thirdparty.glide.Priority;
import com.norrinix.thirdparty.glide.RequestBuilder;
import com.norrinix.thirdparty.glide.load.DataSource;
import com.norrinix.thirdparty.glide.load.engine.DiskCacheStrategy;
import com.norrinix.thirdparty.glide.load.engine.GlideException;
import com.norrinix.thirdparty.glide.request.RequestListener;
import com.norrinix.thirdparty.glide.request.RequestOptions;
import com.norrinix.thirdparty.glide.request.target.Target;

/**
 * 默认横图、竖图的url配置，存入sp中，并预加载对应图片。
 */
public class DefaultImageConfig {

    public static final String TAG = "NativeDefaultImageManager";

    /**
     * Long edge in pixels, used as the portrait height and the landscape width.
     */
    public static final int LARGE_SIZE_PX = 720; // 长边
    /**
     * Short edge in pixels, the other side of both sizes, so portrait is 405x720 and landscape is
     * 720x405.
     */
    public static final int SMALL_SIZE_PX = 405; // 短边

    /**
     * Preference key for the stored portrait URL, read by init and written by updateVerUrl.
     */
    public static final String VER_URL_KEY = "reaper_ver_url";// 竖图
    /**
     * Preference key for the landscape URL, read by init and written by updateHorUrl.
     */
    public static final String HOR_URL_KEY = "reaper_hor_url";// 横图

    /**
     * 默认的配置图片。
     */
    public static final String DEFAULT_VER_URL =
            "http://cdn.example/appupdate/download/pushicon/cmv.jpg";
    public static final String DEFAULT_HOR_URL =
            "http://cdn.example/appupdate/download/pushicon/cmh.jpg";

    /**
     * Shared instance, created lazily by getInstance on its first call.
     */
    public static DefaultImageConfig instance;
    /**
     * Set only by init and used for every Glide request and preference write.
     */
    public Context context;
    public String horUrl;
    public String verUrl;

    /**
     * Starts from the built-in URLs, so the getters return a usable URL even before init runs.
     */
    public DefaultImageConfig() {
        horUrl = DEFAULT_HOR_URL;
        verUrl = DEFAULT_VER_URL;
    }

    public static DefaultImageConfig getInstance() {
        if (instance == null) {
            instance = new DefaultImageConfig();
        }
        return  instance;
    }

    /**
     * loadHorImage 加载横图
     */
    private void loadHorImage() {
        // Scales the image to fit inside 720x405 without cropping, ahead of lower-priority
        // requests.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .priority(Priority.HIGH)
                .override(getHorWidth(), getHorHeight());

        // Caches the decoded, resized result on disk, so a later request at the same size can be
        // served from it.
        RequestBuilder requestBuilder = Glide.with(context)
                .load(horUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Both callbacks only log, and returning false leaves Glide's normal target handling in
        // place. preload fetches into the cache without needing a view.
        requestBuilder.apply(requestOptions).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                String errMsg = e.getMessage();
                ReaperLog.debugWithTag(TAG, "loadHorImage#onLoadFailed mHorUrl: "
                        + horUrl + ", error:" + errMsg);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                ReaperLog.debugWithTag(TAG, "loadHorImage#onResourceReady mHorUrl: "
                        + horUrl);
                return false;
            }
        }).preload();

    }

    /**
     * loadVerImage 加载竖图
     */
    private void loadVerImage() {
        // Same setup as the landscape load, but sized 405x720 for the portrait image.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .priority(Priority.HIGH)
                .override(getVerWidth(), getVerHeight());

        RequestBuilder requestBuilder = Glide.with(context)
                .load(verUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        requestBuilder.apply(requestOptions).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                String errMsg = e.getMessage();
                ReaperLog.debugWithTag(TAG, "loadVerImage#onLoadFailed mVerUrl: "
                        + verUrl + ", error:" + errMsg);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                ReaperLog.debugWithTag(TAG, "loadVerImage#onResourceReady mVerUrl: "
                        + verUrl);
                return false;
            }
        }).preload();

    }

    public static int getVerHeight() {
        return LARGE_SIZE_PX;
    }

    public static int getVerWidth() {
        return SMALL_SIZE_PX;
    }

    public static int getHorHeight() {
        return SMALL_SIZE_PX;
    }

    public static int getHorWidth() {
        return LARGE_SIZE_PX;
    }

    /**
     * Must run before the update methods, which use the context stored here. A missing preference
     * falls back to the built-in URL.
     */
    public synchronized void init(Context context) {
        this.context = context;
        horUrl = ReaperPrefs.getString(this.context, HOR_URL_KEY, DEFAULT_HOR_URL);
        verUrl = ReaperPrefs.getString(this.context, VER_URL_KEY, DEFAULT_VER_URL);
        ReaperLog.debugWithTag(TAG, "init mHorUrl: " + horUrl
                + ", URL_DEFAULT_HOR: " + DEFAULT_HOR_URL);
        ReaperLog.debugWithTag(TAG, "init mVerUrl: " + verUrl
                + ", URL_DEFAULT_VER: " + DEFAULT_VER_URL);
        // 初始化的时候尝试将图片cache到本地
        loadHorImage();
        loadVerImage();
    }

    /**
     * 获取竖图url
     */
    public synchronized String getVerUrl() {
        return verUrl;
    }

    /**
     * 更新竖图的url
     */
    public void updateVerUrl(String url) {
        ReaperLog.debugWithTag(TAG, "updateVerUrl verUrl: " + url);
        // A null or empty URL is ignored, and the current one is kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only a changed URL triggers a preload and a write, so repeating the same URL only logs.
        if (!TextUtils.equals(verUrl, url)) {
            ReaperLog.debugWithTag(TAG, "updateVerUrl verUrl not equals local url, verUrl: " + url
                    + ", mVerUrl: " + verUrl);
            // Assigned before loading because loadVerImage reads the field rather than taking the
            // URL as an argument.
            verUrl = url;
            loadVerImage();
            // Persisted so the next init restores this URL instead of the default.
            ReaperPrefs.putString(this.context, VER_URL_KEY, url);
        } else {
            ReaperLog.debugWithTag(TAG, "updateVerUrl verUrl equals local url");
        }
    }

    /**
     * 获取横图url
     */
    public synchronized String getHorUrl() {
        return horUrl;
    }

    /**
     * 更新横图的url
     */
    public void updateHorUrl(String url) {
        ReaperLog.debugWithTag(TAG, "updateHorUrl horUrl: " + url);
        // Same rules as updateVerUrl: empty input is skipped, and only a change reloads and
        // persists the URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.equals(horUrl, url)) {
            ReaperLog.debugWithTag(TAG, "updateHorUrl horUrl not equals local url, horUrl: " + url
                    + ", mHorUrl: " + horUrl);
            horUrl = url;
            loadHorImage();
            ReaperPrefs.putString(this.context, HOR_URL_KEY, url);
        } else {
            ReaperLog.debugWithTag(TAG, "updateHorUrl horUrl equals local url");
        }


    }

}
