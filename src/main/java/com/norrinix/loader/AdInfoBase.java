/*
 * Wraps a key-value map of one ad's attributes and exposes it through typed getters with defaults.
 * The map comes in through setParams from an AdInfoCache and must be set before any getter runs,
 * because every read and putValue locks on it. Splash and skip-button getters check debug system
 * properties first and fall back to map values, and isMateHorizontal does the same under debug
 * logging. Derived views build on the getters: getImages turns stored maps into Image objects,
 * createReaperAppMiitInfo gathers download-app details, and getJSONObject and toString serialize a
 * summary.
 */
package com.norrinix.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.norrinix.AdConstants;
import com.norrinix.AdInfoCache;
import com.norrinix.AdSenseConfig;
import com.norrinix.AppMiitCallback;
import com.norrinix.PermissionList;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.policy.AdRequestPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 定义Ads对外的广告数据
 */
public class AdInfoBase implements AdConstants {

    public static final String TAG = "AdInfoBase";
    /**
     * Action types returned by getActionType; only the download type makes createReaperAppMiitInfo
     * build a result.
     */
    public final static int ACTION_TYPE_BROWSER = 1;
    public final static int ACTION_TYPE_APP_DOWNLOAD = 2;

    // 内容的类型
    public final static int CONTENT_TYPE_TEXT = 1;
    public final static int CONTENT_TYPE_PICTURE = 2;
    public final static int CONTENT_TYPE_PICTURE_WITH_TEXT = 3;
    public final static int CONTENT_TYPE_VIDEO = 4;
    public final static int CONTENT_MULTI_PICTURES = 5;

    /**
     * Values for getPictureTextLayout; LAYOUT_UNKNOWN is its fallback when nothing is stored.
     */
    public final static int LAYOUT_UNKNOWN = -1;
    public final static int LAYOUT_PICTURE_LEFT = 1;
    public final static int LAYOUT_PICTURE_RIGHT = 2;
    public final static int LAYOUT_PICTURE_TOP = 3;
    public final static int LAYOUT_PICTURE_BOTTOM = 4;

    /**
     * Backing store for every getter; it stays null until setParams supplies a map, so any read
     * before that fails when it tries to lock on it.
     */
    public Map<String, Object> mParams;
    /**
     * One entry of the multi-picture list; a field missing from the source map keeps its default
     * (type IMAGE_TYPE_UNKNOWN, sizes 0).
     */
    public static class Image {
        public static final int IMAGE_TYPE_NORMAL = 0;
        public static final int IMAGE_TYPE_APP_ICON = 1;
        public static final int IMAGE_TYPE_BTN_ICON = 2;
        public static final int IMAGE_TYPE_UNKNOWN = -1;
        public String md5;
        public int width;
        public int height;
        public File file;
        public String url;
        public int type = IMAGE_TYPE_UNKNOWN;

        /**
         * Copies each known key only when it is non-null and casts it directly, so a value of
         * another type (a Long width, for example) throws ClassCastException instead of being
         * skipped.
         */
        public static Image generate(Map<String, Object> cache) {
            // 解析图片格式
            Image image = new Image();
            Object url = cache.get("url");
            if (null != url) {
                image.url = (String) url;
            }
            Object md5 = cache.get("md5");
            if (null != md5) {
                image.md5 = (String) md5;
            }
            Object file = cache.get("file");
            if (null != file) {
                image.file = (File) file;
            }
            Object width = cache.get("width");
            if (null != width) {
                image.width = (Integer) width;
            }
            Object height = cache.get("height");
            if (null != height) {
                image.height = (Integer) height;
            }
            Object type = cache.get("type");
            if (null != type) {
                image.type = (Integer) type;
            }
            return image;
        }

        public int getWidth() {
            return width;
        }

        public int getType() {
            return type;
        }

        public int getHeight() {
            return height;
        }

        public File getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }
    }

    /**
     * Returns 0 when unset, which matches none of the CONTENT_TYPE constants; a stored value must
     * be an Integer for the unboxing cast.
     */
    public int getContentType() {
        Object contentType = getObject("contentType");
        if (contentType == null) {
            return 0;
        }
        return (int) contentType;
    }

    /**
     * A missing action type counts as ACTION_TYPE_BROWSER, so such ads also get null from
     * createReaperAppMiitInfo.
     */
    public int getActionType() {
        Object actionType = getObject("actionType");
        if (actionType == null) {
            return ACTION_TYPE_BROWSER;
        }
        return (int) actionType;
    }

    /**
     * Returns null when unset; the ternary only guards the cast.
     */
    public AdSenseConfig getAdSense() {
        Object adSenseObject = getObject("reaper_ad_sense");
        return adSenseObject == null ? null : (AdSenseConfig) adSenseObject;
    }

    /**
     * Raw unchecked casts of the stored lists; callers get null when the key is absent.
     */
    public List<String> getImgUrls() {
        return (List) getObject("imgUrls");
    }

    public List<File> getImgFiles() {
        return (List) getObject("imgFiles");
    }

    public String getVideoUrl() {
        return (String) getObject("videoUrl");
    }

    public int getVideoDuration() {
        Object videoDuration = getObject("videoDuration");
        if (videoDuration == null) {
            return 0;
        }
        return (int) videoDuration;
    }

    /**
     * Stored as a path string; returns null both when the key is missing and when the file no
     * longer exists on disk.
     */
    public File getImgFile() {
        String path = (String) getObject("imgFile");
        if (null != path) {
            File f = new File(path);
            if (f.exists()) {
                return f;
            }
        }
        return null;
    }

    public String getImgUrl() {
        return (String) getObject("imgUrl");
    }

    public String getBtnText() {
        return (String) getObject("btnText");
    }

    public String getBtnIconUrl() {
        return (String) getObject("btnIconUrl");
    }

    public String getDesc() {
        return (String) getObject("desc");
    }

    public AdRequestPolicy getAdRequestPolicy() {
        return (AdRequestPolicy) getObject("AdRequestPolicy");
    }

    /**
     * Ads count as available by default; only a stored false marks one unavailable.
     */
    public boolean isAvailable() {
        if (containsKey("isAvail")) {
            return (boolean) getObject("isAvail");
        }

        return true;
    }

    public String getTitle() {
        return (String) getObject("title");
    }

    /**
     * Accepts either Integer or Long, so sizes beyond the int range survive; any other type, or a
     * missing key, gives 0.
     */
    public long getAppSize() {
        long appSize = 0;
        if (containsKey("appSize")) {
            Object obj = getObject("appSize");
            if (obj instanceof Integer) {
                appSize = (int) obj;
            } else if (obj instanceof Long) {
                appSize = (long) obj;
            }
        }
        return appSize;
    }

    public String getDownAppPermissionsUrl() {
        return (String) getObject("app_permissions_url");
    }

    public String getAppPrivacyUrl() {
        return (String) getObject("app_privacy_url");
    }

    public String getDownAppFunctionDescUrl() {
        return (String) getObject("app_function_desc_url");
    }

    public String getAppPermissions() {
        return (String) getObject("app_permissions");
    }

    public String getAppPublisher() {
        return (String) getObject("Publisher");
    }

    public String getAppVersionName() {
        return (String) getObject("appVersionName");
    }

    public int getAppVersionCode() {
        if (!containsKey("appVersionCode")) {
            return 0;
        }

        return (int) getObject("appVersionCode");
    }

    public String getAppIconUrl() {
        return (String) getObject("appIconUrl");
    }

    public String getAppName() {
        return (String) getObject("appName");
    }

    public String getAppPackageName() {
        return (String) getObject("appPackageName");
    }

    public String getAdSourceLogoUrl() {
        return (String) getObject("adSourceUrl");
    }
    /**
     * Both lookup helpers lock on mParams, so reads stay consistent with putValue writes from
     * other threads.
     */
    private boolean containsKey(String key) {
        synchronized (mParams) {
            return mParams.containsKey(key);
        }
    }

    private Object getObject(String key) {
        synchronized (mParams) {
            return mParams.get(key);
        }
    }

    /**
     * 返回广告的开屏显示方式，调试属性优先
     */
    public String getSplashShowType() {
        // A non-empty debug property overrides the ad's own value; when the property is unset, its
        // empty default sends the lookup on to the map key ost. The other splash and skip getters
        // below follow the same order.
        String showType = Device.getSystemProperty("debug.reaper.splash.show_type", "");
        if (!TextUtils.isEmpty(showType)) {
            return showType;
        }
        return (String) getObject("ost");
    }

    public String getSplashFloatIconPos() {
        String pos = Device.getSystemProperty("debug.reaper.splash.float_icon_pos", "");
        if (!TextUtils.isEmpty(pos)) {
            return pos;
        }
        return (String) getObject("icon_pos");
    }

    public String getSplashFloatIconStyle() {
        String style = Device.getSystemProperty("debug.reaper.splash.float_icon_style", "");
        if (!TextUtils.isEmpty(style)) {
            return style;
        }
        return (String) getObject("icon_style");
    }

    public String getSplashFloatIconSize() {
        String size = Device.getSystemProperty("debug.reaper.splash.float_icon_size", "");
        if (!TextUtils.isEmpty(size)) {
            return size;
        }
        return (String) getObject("icon_size");
    }

    public String getSkipCountDown() {
        String countDown = Device.getSystemProperty("debug.reaper.skip_show_count", "");
        if (!TextUtils.isEmpty(countDown)) {
            return countDown;
        }
        return (String) getObject("show_open_cd");
    }

    /**
     * Hides the countdown only when the value is exactly "2": null, "1" or "0" all give true, so a
     * missing setting shows it.
     */
    public boolean showSkipCountDown() {
        String countDown = getSkipCountDown();
        // 默认显示
        return "1".equals(countDown) || !"2".equals(countDown);
    }

    public String getSkipBtnSize() {
        String size = Device.getSystemProperty("debug.reaper.skip.size", "");
        if (!TextUtils.isEmpty(size)) {
            return size;
        }
        return (String) getObject("skip_btn_size");
    }

    public String getSkipBtnPos() {
        String pos = Device.getSystemProperty("debug.reaper.skip.pos", "");
        if (!TextUtils.isEmpty(pos)) {
            return pos;
        }
        return (String) getObject("skip_btn_pos");
    }

    public int getShakeSensitivity() {
        Object sensitivity = getObject("shake_sensitivity");
        if (sensitivity != null) {
            return (int) sensitivity;
        }
        return 0;
    }

    /**
     * 获取多图信息
     *
     * @return 图片列表，没有时为 null
     */
    public List<Image> getImages() {
        // Each element is a raw map in the form Image.generate reads; an absent or empty list
        // gives null, never an empty list.
        List<Map<String, Object>> imageList = (List<Map<String, Object>>) getObject("imageList");
        if (imageList == null || imageList.isEmpty()) {
            return null;
        }

        List<Image> images = new ArrayList<>();
        for (Map<String, Object> cache : imageList) {
            Image image = Image.generate(cache);
            images.add(image);
        }
        return images;
    }

    public String getDeepLinkUrl() {
        return (String) getObject("deepLinkUrl");
    }

    public boolean isDeepLink() {
        Object isDeepLink = getObject("isDeepLink");
        // A missing flag reads as false; a stored flag must be a Boolean.
        return isDeepLink != null && (boolean) isDeepLink;
    }

    public boolean hasComponent() {
        Object hasComponent = getObject("hasComponent");
        return hasComponent != null && (boolean) hasComponent;
    }

    public String getComponentName() {
        return (String) getObject("ComponentName");
    }

    public String getAdSourceText() {
        return (String) getObject("ad_source_text");
    }

    public String getCmTo() {
        return (String) getObject("cm_to");
    }

    public String getAdTo() {
        return (String) getObject("ad_to");
    }

    public int getImageWidth() {
        return getIntValue("imgWidth");
    }

    public int getImageHeight() {
        return getIntValue("imgHeight");
    }

    public String getImgSize() {
        return (String) getObject("imgSize");
    }

    /**
     * Shared by the image size getters; returns 0 for an absent key and needs an Integer
     * otherwise.
     */
    public int getIntValue(String key) {
        Object value = getObject(key);
        if (value != null) {
            return (int) value;
        } else {
            return 0;
        }
    }

    /**
     * Landscape means strictly wider than tall, so a 100x100 image gives false; with debug logging
     * on, the debug.reaper.hori.image property can replace that result.
     */
    public boolean isMateHorizontal() {
        int imgWidth = getImageWidth();
        int imgHeight = getImageHeight();
        boolean isHorizontalImage = imgWidth > imgHeight;
        if (ReaperLog.debugLogEnabled) {
            isHorizontalImage = Device.getBooleanSystemProperty("debug.reaper.hori.image", isHorizontalImage);
        }
        ReaperLog.debugWithTag(TAG, "isMateHorizontal. isHorizontalImage: "
                + isHorizontalImage + ", width: " + imgWidth + ", height: " + imgHeight);
        return isHorizontalImage;
    }

    /**
     * Parses through the string form so Integer, Long or numeric String values all work, e.g.
     * Integer 3600 becomes 3600L; a non-numeric value throws NumberFormatException.
     */
    public long getExpireTime() {
        Object expireTime = getObject("expire_time");
        if (expireTime == null) {
            return 0;
        }
        return Long.valueOf(String.valueOf(expireTime));
    }

    public Object getExtra(String key) {
        return getObject(key);
    }

    public Bitmap getAdSourceLogoBitmap() {
        return (Bitmap) getObject("adSourceBitmap");
    }

    /**
     * The instanceof check makes a stored object of another type yield null instead of throwing.
     */
    public AdCallBack getAdCallBack() {
        Object listener = getObject("ad_callback");
        return listener instanceof AdCallBack ? (AdCallBack) listener : null;
    }

    public boolean isShowWithSelfActivity() {
        Object showWithSelfActivity = getObject("show_with_self_activity");
        return showWithSelfActivity != null && (boolean) showWithSelfActivity;
    }

    /**
     * Compares the ad source name with five fixed names; a null name matches none of them and
     * gives false.
     */
    public boolean isInnerAdSource() {
        String adName = getAdName();
        // 当前广告是否是我们自己点广告
        return TextUtils.equals("jx", adName)
                || TextUtils.equals("huayi", adName)
                || TextUtils.equals("baxinnew", adName)
                || TextUtils.equals("baxinnew_sdk", adName)
                || TextUtils.equals("baxin", adName);
    }

    @Override
    public ReaperAppMiitInfo createReaperAppMiitInfo() {
        AppMiitCallback appMiitInfo = null;
        // Only app-download ads get compliance details; every other action type, including the
        // browser default, returns null.
        if (getActionType() == ACTION_TYPE_APP_DOWNLOAD) {
            appMiitInfo = new AppMiitCallback();
            appMiitInfo.setAppName(getAppName());
            appMiitInfo.setDesc(getDesc());
            appMiitInfo.setAppSize(getAppSize());
            appMiitInfo.setVersionName(getAppVersionName());
            appMiitInfo.setIconUrl(getAppIconUrl());
            appMiitInfo.setPrivacyUrl(getAppPrivacyUrl());
            appMiitInfo.setPublisher(getAppPublisher());
            appMiitInfo.setPermissionsUrl(getDownAppPermissionsUrl());
            appMiitInfo.setFunctionDescUrl(getDownAppFunctionDescUrl());
            // Permission details are stored as a JSON string under app_permissions and are parsed
            // into a list here.
            PermissionList list = PermissionList.fromJson(getAppPermissions());
            appMiitInfo.setPermissions(list.getPermissions());
        }
        ReaperLog.debugWithTag(TAG ,"createReaperAppMiitInfo " + appMiitInfo);
        return appMiitInfo;
    }

    public int getPictureTextLayout() {
        Object pictureTextLayout = getObject("pictureTextLayout");
        if (pictureTextLayout == null) {
            return LAYOUT_UNKNOWN;
        }
        return (int) pictureTextLayout;
    }

    /**
     * 将JSON对象转为JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String toString() {
        // Serializes the wrapper built by getJSONObject, so the text has a single top-level AdInfo
        // key.
        return getJSONObject().toJSONString();
    }

    /**
     * Built from the getters, so their defaults apply (ActionType 1 when unset) and BiddingPrice
     * already reflects the bidding flag; the fields are nested under an outer AdInfo key.
     */
    public ReaperJSONObject getJSONObject() {
        ReaperJSONObject adJson = new ReaperJSONObject();
        adJson.put("Uuid", getUuid());
        adJson.put("AdName", getAdName());
        adJson.put("BasePrice", getBasePrice());
        adJson.put("BiddingPrice", getBiddingPrice());
        adJson.put("AdPosId", getAdPosId());
        adJson.put("Title", getTitle());
        adJson.put("Desc", getDesc());
        adJson.put("BtnText", getBtnText());
        adJson.put("AdLocalAppId", getAdLocalAppId());
        adJson.put("AdLocalPosId", getAdLocalPosId());
        adJson.put("ContentType", getContentType());
        adJson.put("ActionType", getActionType());
        adJson.put("ImgSize", getImgSize());
        adJson.put("ImgFile", getImgFile());
        adJson.put("ImgUrls", getImgUrls());
        adJson.put("VideoUrl", getVideoUrl());
        adJson.put("VideoDuration", getVideoDuration());
        adJson.put("ExtText", getAdSourceText());
        adJson.put("AppIconUrl", getAppIconUrl());
        adJson.put("IsDeepLink", isDeepLink());
        adJson.put("DeepLinkUrl", getDeepLinkUrl());
        adJson.put("AppName", getAppName());
        adJson.put("AppPackageName", getAppPackageName());
        adJson.put("HasComponent", hasComponent());
        adJson.put("ComponentName", getComponentName());

        ReaperJSONObject adInfo = new ReaperJSONObject();
        adInfo.put("AdInfo", adJson);
        return adInfo;
    }

    public String getAdName() {
        return (String) getObject("adName");
    }

    public String getAdPosId() {
        return (String) getObject("adPosId");
    }

    public String getAdLocalAppId() {
        return (String) getObject("adLocalAppId");
    }

    public String getAdLocalPosId() {
        return (String) getObject("adLocalPosId");
    }

    public String getAdFlagLogoUrl() {
        return (String) getObject("adLogUrl");
    }

    /**
     * Also serves as the fallback price for non-bidding ads in getBiddingPrice.
     */
    public int getBasePrice () {
        Object price = getObject("base_price");
        return price == null ? 0 : (int) price;
    }


    public String getUuid() {
        return (String) getObject("uuid");
    }

    // 获取为bidding类型
    public boolean isBiddingType (){
        Object o = getObject("is_bidding_type");
        return o != null && (boolean) o;
    }


    /**
     * Uses the bid only for bidding ads: with base_price 100 and bidding_price 150, a true flag
     * returns 150 and a false or missing flag returns 100; a bidding ad without bidding_price
     * returns 0.
     */
    public int getBiddingPrice (){
        boolean isBiddingType = isBiddingType();
        Object price = getObject("bidding_price");
        int priceValue = price == null ? 0 : (int) price;
        // 当前不是bidding类型的广告，直接走 base price
        // 当前是bidding类型，获取出价
        return isBiddingType ? priceValue : getBasePrice();
    }


    /**
     * 获取底价
     * @return 底价，没有时为 0
     */
    public int getBiddingFloorPrice () {
        // The instanceof check makes a missing or non-Integer value read as 0 instead of throwing.
        Object price = getObject("bidding_floor_price");
        int biddingFloorPrice = (price instanceof Integer ? (int) price : 0);
        ReaperLog.debugWithTag(TAG, "getBiddingFloorPrice biddingFloorPrice: " + biddingFloorPrice);
        return biddingFloorPrice;
    }

    public long getConstructTime() {
        // A stored value must be a Long for this cast; a missing one gives 0.
        Object constructTime = getObject("adCacheStartTime");
        if (constructTime == null) {
            return 0;
        }
        return (long) constructTime;
    }

    public String getAdsAdvType() {
        return (String) getObject("ads_adv_type");
    }

    /**
     * Returns the backing map object itself, so writes through it skip the putValue lock.
     */
    public Map<String, Object> getParams () {
        return mParams;
    }

    /**
     * 添加一个 key\value
     */
    public void putValue (String key, Object value) {
        // Writes under the same lock the getters use.
        synchronized (mParams) {
            mParams.put(key, value);
        }
    }

    /**
     * A null cache leaves the current map in place; otherwise the map returned by getCacheMap
     * replaces it, and later putValue calls write into that map.
     */
    public void setParams(AdInfoCache cache) {
        if (cache != null) {
            mParams = cache.getCacheMap();
        }
    }
}
