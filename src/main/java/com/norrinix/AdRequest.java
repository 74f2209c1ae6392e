/*
 * Carries the parameters of one ad load as a string-keyed map, plus the outcome of that load.
 * Callers fill a Builder, whose setters drop null values, and build() hands the builder's map to a
 * new AdRequest. Typed getters then read entries back, casting them and falling back to 0, false
 * or null when a key is absent. buildAdRequest copies these params into a new AdInfoCache, and
 * setResult later records either the list of ads received or the error that ended the request.
 * toJsonObject exports a subset of the params, which toString uses.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.policy.AdRequestPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AdRequest {
    /**
     * Each KEY_ constant is a key into mParams. For any one key, the Builder setter and the getter
     * must agree on the stored type, because the getters cast without checking.
     */
    public final static String KEY_ADS_ADV_TYPE = "ads_adv_type";
    public final static String KEY_CM_TO = "cm_to";
    /**
     * Stored as a string of milliseconds; getAdTimeoutMillis parses it and applies a 10000
     * default.
     */
    public final static String KEY_AD_TO = "ad_to"; // 广告加载超时
    public final static String KEY_POLICY_ID = "policy_id";
    public final static String KEY_OUT_LOCKER_STYLE = "out_locker_style";
    public final static String KEY_OUT_DESKTOP_STYLE = "out_desktop_style";
    public final static String KEY_TYPE_SPLASH_FULL_SCREEN = "type_splash_full_screen";
    public final static String KEY_LOCKER_REQUEST_STYLE = "locker_request_style";
    public final static String KEY_DESKTOP_REQUEST_STYLE = "desktop_request_style";
    public final static String KEY_POL_ADS_REQ = "pol_ads_req";
    public final static String KEY_PPTO = "ppto";
    public final static String KEY_SHOW_HOURS = "show_hours";
    public final static String KEY_SHOW_DAYS = "show_days";
    public final static String KEY_SHOW_INTERVAL = "show_interval";
    public final static String KEY_ADS_SHOW_DAYS = "ads_show_days";
    public final static String KEY_ADS_SHOW_INTERVAL = "ads_show_interval";
    public final static String KEY_RENDER_SUCCESS_WITH_LOAD_IMAGE = "render_success_with_load_image";
    public final static String KEY_IS_DIRECT_REQ = "is_direct_req";
    public final static String KEY_REAPER_AD_SENSE = "reaper_ad_sense";
    public final static String KEY_REQUEST_ACTIVITY = "request_activity";
    public final static String KEY_SHOW_WITH_SELF_ACTIVITY = "show_with_self_activity";
    public final static String KEY_SHAKE_SENSITIVITY = "shake_sensitivity";
    public final static String KEY_WHITE_TRACK_EVENTS = "white_track_events";
    /**
     * Stored as a string; getBiddingFloorPrice returns it parsed to an int and multiplied by 100.
     */
    public final static String KEY_BIDDING_FLOOR_PRICE = "bidding_floor_price";
    public final static String KEY_IS_DP_CONFIRM = "is_dp_confirm";

    public final static int DEFAULT_LIMIT = 10;
    public final static String KEY_SKIP_BTN_POS = "skip_btn_pos";
    public final static String KEY_SKIP_BTN_SIZE = "skip_btn_size";
    public final static String KEY_SHOW_OPEN_CD = "show_open_cd";
    public final static String KEY_ICON_POS = "icon_pos";
    public final static String KEY_ICON_SIZE = "icon_size";
    public final static String KEY_ICON_STYLE = "icon_style";
    public final static String KEY_OST = "ost";

    public final static String KEY_AD_POS_ID = "adPosId";
    public final static String KEY_EXPIRE_TIME = "expire_time";
    public final static String KEY_PRIORITY = "priority";
    public final static String KEY_SILENT_I = "silent_i";
    public final static String KEY_SILENT_O = "silent_o";
    public final static String KEY_AD_LOCAL_APP_ID = "adLocalAppId";
    public final static String KEY_AD_LOCAL_POSITION_ID = "adLocalPositionId";
    public final static String KEY_AD_TYPE = "adType";
    public final static String KEY_IS_MUTE = "isMute";
    public final static String KEY_AD_NAME = "adName";
    public final static String KEY_AD_COUNT = "adCount";
    public final static String KEY_AD_WIDTH = "adWidth";
    public final static String KEY_AD_HEIGHT = "adHeight";
    /**
     * Holds one comma-separated string, which getAdvCategories splits into a set.
     */
    public final static String KEY_JX_ADV_CATEGORIES = "jx_adv_categories";
    public final static String KEY_ADSENSE_UNI_ID = "adsense_uni_id";
    public final static String KEY_OPEN_APP_DETAIL_PAGE = "open_app_detail_page";
    public final static String KEY_APP_DETAIL_PAGE_AUTO_DOWNLOAD = "app_detail_page_auto_download";
    public final static String KEY_CSJ_SI_INTERVAL = "csj_si_interval";
    public final static String KEY_AD_DOWNLOAD = "ad_download";
    public final static String KEY_BASE_PRICE = "base_price";
    public final static String KEY_AD_KEY_WORDS = "adKeyWords";
    /**
     * Holds an AdRequestPolicy object rather than a primitive. getRequestPolicy and
     * getAdRequestPolicy both read it and return the same value.
     */
    public final static String KEY_AD_REQUEST_POLICY = "ad_request_policy";
    public final static String KEY_AD_REQUEST_ID = "ad_request_id";
    /**
     * Public, and returned live by getParams, so any holder can change what the getters return. A
     * request made by Builder.build shares this map with its builder.
     */
    public Map<String, Object> mParams;

    public long getServerTime() {
        return mServerTime;
    }

    /**
     * Zero until setServerTime is called; nothing in this class derives it.
     */
    public long mServerTime;

    public long getCreateTime() {
        return mCreateTime;
    }

    /**
     * Set by the field initializer when the object is constructed, so a request from Builder.build
     * carries the time of build(), not the time of the first setter call.
     */
    public long mCreateTime = System.currentTimeMillis();

    /**
     * The empty map lets a directly constructed request answer every getter with its default
     * instead of failing. Builder.build replaces this map with the builder's own.
     */
    public AdRequest() {
        mParams = new HashMap<>();
    }

    public void setServerTime(long serverTime) {
        mServerTime = serverTime;
    }

    /**
     * Unlike the Builder setters, this writes into mParams directly, so it can replace the policy
     * after build and stores a null argument instead of skipping it.
     */
    public void setAdRequestPolicy(AdRequestPolicy adRequestPolicy) {
        mParams.put(KEY_AD_REQUEST_POLICY, adRequestPolicy);
    }

    /** The answer to this request, starting from its parameters. */
    public AdResponse.Builder responseBuilder() {
        return new AdResponse.Builder(this);
    }

    /**
     * Same key and same result as getAdRequestPolicy.
     */
    public AdRequestPolicy getRequestPolicy() {
        return (AdRequestPolicy) mParams.get(KEY_AD_REQUEST_POLICY);
    }

    /** The loop's outcome for this request: the ads it got, or the error that ended it. */
    public List<AdRequestInfo> mAdList;
    public ErrorMsgInfo mAdError;

    /**
     * A List counts as success. Each element is kept if it is already an AdRequestInfo; otherwise
     * it is cast to AdInfoCache and wrapped from its cache map, so any other element type throws
     * ClassCastException. Any non-List value, including null, counts as failure: an ErrorMsgInfo
     * is kept as it is, and every other value becomes a no-fill error. Only the field for the
     * branch taken is written.
     */
    public void setResult(Object result) {
        if (result instanceof List) {
            mAdList = new ArrayList<>();
            for (Object ad : (List) result) {
                mAdList.add(ad instanceof AdRequestInfo ? (AdRequestInfo) ad
                        : new AdRequestInfo(((AdInfoCache) ad).getCacheMap()));
            }
        } else {
            mAdError = result instanceof ErrorMsgInfo ? (ErrorMsgInfo) result : ErrorMsgInfo.createNoFillError();
        }
    }

    /**
     * Checks only mAdList. It is false before any list result arrives and true after one, even an
     * empty list, because setResult always allocates a new list in that branch.
     */
    public boolean isListResult() {
        return mAdList != null;
    }

    public List<AdRequestInfo> getAdList() {
        return mAdList;
    }

    /**
     * Null unless setResult received a non-list value.
     */
    public ErrorMsgInfo getAdError() {
        return mAdError;
    }

    /**
     * Returns the raw stored object, or null when the key is absent. The caller must cast it to
     * the type its setter stored.
     */
    public Object getParam(String key) {
        return mParams.get(key);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    /**
     * Returns null when unset. Like the other String getters in this class, it casts without a
     * check, so the stored value must be a String.
     */
    public String getAdRequestId() {
        return (String) mParams.get(KEY_AD_REQUEST_ID);
    }
    public String getAdPosId() {
        return (String) mParams.get(KEY_AD_POS_ID);
    }


    public String getAdName() {
        return (String) mParams.get(KEY_AD_NAME);
    }


    /**
     * A missing key gives 0. The cast needs a Long, which setExpireTime stores by autoboxing, so
     * an Integer put through setParam under this key throws ClassCastException.
     */
    public long getExpireTime() {
        Object e = mParams.get(KEY_EXPIRE_TIME);
        if (e == null) {
            return 0L;
        } else {
            return (long) e;
        }
    }

    public String getPriority() {
        return (String) mParams.get(KEY_PRIORITY);
    }

    /**
     * Absent means false, and a present value must be a Boolean, as the Builder setters store it.
     * Every boolean getter in this class follows the same pattern.
     */
    public boolean isSilentIn() {
        Object s = mParams.get(KEY_SILENT_I);
        return (s != null) && (boolean) s;
    }

    public boolean isSilentOut() {
        Object s = mParams.get(KEY_SILENT_O);
        return (s != null) && (boolean) s;
    }

    public String getAdLocalAppId() {
        return (String) mParams.get(KEY_AD_LOCAL_APP_ID);
    }

    public String getAdLocalPositionId() {
        return (String) mParams.get(KEY_AD_LOCAL_POSITION_ID);
    }

    public String getAdType() {
        return (String) mParams.get(KEY_AD_TYPE);
    }

    public boolean isMute() {
        Object m = mParams.get(KEY_IS_MUTE);
        return (m != null) && (boolean) m;
    }

    /**
     * Absent means 0, and a present value must be an Integer for the unboxing cast. The width,
     * height, interval, base-price, show-days, show-hours and shake-sensitivity getters follow the
     * same pattern.
     */
    public int getAdCount() {
        Object ac = mParams.get(KEY_AD_COUNT);
        if (ac == null) {
            return 0;
        }
        return (int) ac;
    }


    public int getAdWidth() {
        Object w = mParams.get(KEY_AD_WIDTH);
        if (w == null) {
            return 0;
        }
        return (int) w;
    }

    public int getAdHeight() {
        Object h = mParams.get(KEY_AD_HEIGHT);
        if (h == null) {
            return 0;
        }
        return (int) h;
    }


    /**
     * A missing key returns null rather than an empty set. For example, the stored string "a, b,a"
     * gives the set {"a", "b"}.
     */
    public HashSet<String> getAdvCategories() {
        Object c = mParams.get(KEY_JX_ADV_CATEGORIES);
        if (c == null) {
            return null;
        } else {
            String cs = (String) c;
            String[] tags = cs.split(",");
            HashSet<String> categories = new HashSet<>();
            // Each piece is trimmed before it is added, and the set drops duplicates. A stored
            // empty string splits into one empty piece, so it yields a set holding one empty
            // string.
            for (String t : tags) {
                categories.add(t.trim());
            }
            return categories;
        }
    }

    public String getAdsenseUniId() {
        return (String) mParams.get(KEY_ADSENSE_UNI_ID);
    }


    public boolean isOpenAppDetailPage() {
        Object o = mParams.get(KEY_OPEN_APP_DETAIL_PAGE);
        return (o != null) && (boolean) o;
    }

    public boolean isAppDetailPageAutoDownload() {
        Object a = mParams.get(KEY_APP_DETAIL_PAGE_AUTO_DOWNLOAD);
        return (a != null) && (boolean) a;
    }

    public int getCsjSiInterval() {
        Object ad = mParams.get(KEY_CSJ_SI_INTERVAL);
        if (ad == null) {
            return 0;
        }
        return (int) ad;
    }

    public String getAdDownload() {
        return (String) mParams.get(KEY_AD_DOWNLOAD);
    }

    public int getBasePrice() {
        Object sp = mParams.get(KEY_BASE_PRICE);
        if (sp == null) {
            return 0;
        }
        return (int) sp;
    }


    /**
     * Exports 15 fields, each through its getter, so absent keys appear as that getter's default
     * (null, 0 or false). The "AdType" entry is filled from getAdsAdvType, not from getAdType.
     */
    public ReaperJSONObject toJsonObject() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put("RequestId", getAdRequestId());
        jsonObject.put("AdPosId", getAdPosId());
        jsonObject.put("AdName", getAdName());
        jsonObject.put("ExpireTime", getExpireTime());
        jsonObject.put("AdLocalAppId", getAdLocalAppId());
        jsonObject.put("AdLocalPositionId", getAdLocalPositionId());
        jsonObject.put("AdType", getAdsAdvType());
        jsonObject.put("IsMute", isMute());
        jsonObject.put("AdCount", getAdCount());
        jsonObject.put("AdWidth", getAdWidth());
        jsonObject.put("AdHeight", getAdHeight());
        jsonObject.put("CmTo", getCmTo());
        jsonObject.put("AdTo", getAdTo());
        jsonObject.put("Priority", getPriority());
        jsonObject.put("AdKeyWords", getAdKeyWords());

        return jsonObject;
    }

    @Override
    public String toString() {
        // Serialises through toJsonObject, so the text shows only the exported subset of the
        // params.
        return toJsonObject().toJSONString();
    }

    /**
     * Parses the ad_to string into milliseconds, with 10000 as the fallback. For example, "3000"
     * gives 3000, while an absent or empty value, "abc", "0" or "-5" all give 10000.
     */
    public long getAdTimeoutMillis() {
        String adTo = getAdTo();
        long t = 10000;
        if (!TextUtils.isEmpty(adTo)){
            try {
                t = Long.parseLong(adTo);
            }catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Zero or negative parsed values also fall back to 10000.
            if (t <= 0) {
                t = 10000;
            }
        }
        return t;
    }


    public String getCmTo() {
        return (String) mParams.get(KEY_CM_TO);
    }

    public String getAdTo() {
        return (String) mParams.get(KEY_AD_TO);
    }

    public int getAdsShowDays() {
        Object ad = mParams.get(KEY_ADS_SHOW_DAYS);
        if (ad == null) {
            return 0;
        }
        return (int) ad;
    }

    public int getAdsShowInterval() {
        Object ad = mParams.get(KEY_ADS_SHOW_INTERVAL);
        if (ad == null) {
            return 0;
        }
        return (int) ad;
    }


    public int getShowHours() {
        Object sh = mParams.get(KEY_SHOW_HOURS);
        if (sh == null) {
            return 0;
        }
        return (int) sh;
    }

    public int getShowDays() {
        Object sd = mParams.get(KEY_SHOW_DAYS);
        if (sd == null) {
            return 0;
        }
        return (int) sd;
    }

    public int getShowInterval() {
        Object si = mParams.get(KEY_SHOW_INTERVAL);
        if (si == null) {
            return 0;
        }
        return (int) si;
    }


    /**
     * Reads ads_adv_type, which is a separate key from the adType read by getAdType.
     */
    public String getAdsAdvType() {
        return (String) mParams.get(KEY_ADS_ADV_TYPE);
    }

    public boolean isRenderSuccessWithLoadImage() {
        Object rs = mParams.get(KEY_RENDER_SUCCESS_WITH_LOAD_IMAGE);
        return (rs != null) && (boolean) rs;
    }

    public boolean isDirectReq() {
        Object ddp = mParams.get(KEY_IS_DIRECT_REQ);
        return (ddp != null) && (boolean) ddp;
    }

    public String getTypeSplashFullScreen() {
        return (String) mParams.get(KEY_TYPE_SPLASH_FULL_SCREEN);
    }

    public String getIconStyle() {
        return (String) mParams.get(KEY_ICON_STYLE);
    }

    public String getIconSize() {
        return (String) mParams.get(KEY_ICON_SIZE);
    }

    public String getIconPos() {

        return (String) mParams.get(KEY_ICON_POS);
    }

    public String getShowOpenCd() {

        return (String) mParams.get(KEY_SHOW_OPEN_CD);
    }

    public String getSkipBtnSize() {

        return (String) mParams.get(KEY_SKIP_BTN_SIZE);
    }

    public String getSkipBtnPos() {

        return (String) mParams.get(KEY_SKIP_BTN_POS);
    }

    public String getPpto() {

        return (String) mParams.get(KEY_PPTO);
    }

    public String getLockerRequestStyle() {
        return (String)mParams.get(KEY_LOCKER_REQUEST_STYLE);
    }

    public String getDesktopRequestStyle() {
        return (String)mParams.get(KEY_DESKTOP_REQUEST_STYLE);
    }

    public String getOutLockerStyle() {
        return (String)mParams.get(KEY_OUT_LOCKER_STYLE);
    }

    public String getOutDesktopStyle() {
        return (String)mParams.get(KEY_OUT_DESKTOP_STYLE);
    }

    /**
     * Returns the stored list itself, not a copy. The cast is unchecked, so element types are not
     * verified here.
     */
    public List<String> getAdKeyWords() {
        return (List<String>) mParams.get(KEY_AD_KEY_WORDS);
    }

    public String getPolAdsReq() {
        return (String) mParams.get(KEY_POL_ADS_REQ);
    }

    /**
     * Collects params in its own map. Every setter returns this for chaining and goes through
     * putParam, so a null value is dropped and never overwrites an earlier value.
     */
    public static class Builder {

        public Map<String, Object> params;

        public Builder() {
            params = new HashMap<>();
        }

        /**
         * Generic entry for any key. The value's type must match what that key's getter casts to,
         * for example Integer for adCount and Boolean for isMute.
         */
        public Builder setParam(String key, Object value) {
            putParam(key, value);
            return this;
        }

        public Builder setAdRequestId(String adRequestId) {
            putParam(KEY_AD_REQUEST_ID, adRequestId);
            return this;
        }
        public Builder setAdPosId(String adPosId) {
            putParam(KEY_AD_POS_ID, adPosId);
            return this;
        }


        public Builder setAdName(String AdName) {
            putParam(KEY_AD_NAME, AdName);
            return this;
        }


        /**
         * The long autoboxes to Long, the type getExpireTime casts to.
         */
        public Builder setExpireTime(long expireTime) {
            putParam(KEY_EXPIRE_TIME, expireTime);
            return this;
        }

        public Builder setPriority(String priority) {
            putParam(KEY_PRIORITY, priority);
            return this;
        }

        public Builder setSilentIn(boolean isSilentIn) {
            putParam(KEY_SILENT_I, isSilentIn);
            return this;
        }

        public Builder setSilentOut(boolean isSilentOut) {
            putParam(KEY_SILENT_O, isSilentOut);
            return this;
        }

        public Builder setAdLocalAppId(String adLocalAppId) {
            putParam(KEY_AD_LOCAL_APP_ID, adLocalAppId);
            return this;
        }

        public Builder setAdLocalPositionId(String adLocalPositionId) {
            putParam(KEY_AD_LOCAL_POSITION_ID, adLocalPositionId);
            return this;
        }

        public Builder setAdType(String adType) {
            putParam(KEY_AD_TYPE, adType);
            return this;
        }

        public Builder setMute(boolean isMute) {
            putParam(KEY_IS_MUTE, isMute);
            return this;
        }

        public Builder setAdCount(int adCount) {
            putParam(KEY_AD_COUNT, adCount);
            return this;
        }

        public Builder setAdWidth(int adWidth) {
            putParam(KEY_AD_WIDTH, adWidth);
            return this;
        }

        public Builder setAdHeight(int adHeight) {
            putParam(KEY_AD_HEIGHT, adHeight);
            return this;
        }

        /**
         * Takes the raw comma-separated string; the splitting happens in getAdvCategories.
         */
        public Builder setAdvCategories(String advCategories) {
            putParam(KEY_JX_ADV_CATEGORIES, advCategories);
            return this;
        }

        public Builder setAdsenseUniId(String adsenseUniId) {
            putParam(KEY_ADSENSE_UNI_ID, adsenseUniId);
            return this;
        }

        public Builder setOpenAppDetailPage(boolean openAppDetailPage) {
            putParam(KEY_OPEN_APP_DETAIL_PAGE, openAppDetailPage);
            return this;
        }

        public Builder setAppDetailPageAutoDownload(boolean appDetailPageAutoDownload) {
            putParam(KEY_APP_DETAIL_PAGE_AUTO_DOWNLOAD, appDetailPageAutoDownload);
            return this;
        }

        public Builder setCsjSiInterval(int csjSiInterval) {
            putParam(KEY_CSJ_SI_INTERVAL, csjSiInterval);
            return this;
        }

        public Builder setAdDownload(String adDownload) {
            putParam(KEY_AD_DOWNLOAD, adDownload);
            return this;
        }

        public Builder setBasePrice(int basePrice) {
            putParam(KEY_BASE_PRICE, basePrice);
            return this;
        }

        public Builder setAdRequestPolicy(AdRequestPolicy adRequestPolicy) {
            putParam(KEY_AD_REQUEST_POLICY, adRequestPolicy);
            return this;
        }

        public Builder setAdKeyWords(List<String> keyWords) {
            putParam(KEY_AD_KEY_WORDS, keyWords);
            return this;
        }

        public Builder setReaperAdSense(AdSenseConfig adSense) {
            putParam(KEY_REAPER_AD_SENSE, adSense);
            return this;
        }

        /**
         * Hands over this builder's map without copying it. Setters called after build still
         * change the built request, and calling build twice yields two requests that share one
         * map.
         */
        public AdRequest build() {
            AdRequest adReq = new AdRequest();
            adReq.mParams = params;
            return adReq;
        }

        public Builder setAdsAdvType(String adsAdvType) {
            putParam(KEY_ADS_ADV_TYPE, adsAdvType);
            return this;
        }

        public Builder setAdTo(String adTo) {
            putParam(KEY_AD_TO, adTo);
            return this;
        }

        public Builder setCmTo(String cmTo) {
            putParam(KEY_CM_TO, cmTo);
            return this;
        }



        public Builder setAdsShowDays(int adsShowDays) {
            putParam(KEY_ADS_SHOW_DAYS, adsShowDays);
            return this;
        }

        public Builder setAdsShowInterval(int adsShowInterval) {
            putParam(KEY_ADS_SHOW_INTERVAL, adsShowInterval);
            return this;
        }

        public Builder setShowHours(int showHours) {
            putParam(KEY_SHOW_HOURS, showHours);
            return this;
        }

        public Builder setShowDays(int showDays) {
            putParam(KEY_SHOW_DAYS, showDays);
            return this;
        }

        public Builder setShowInterval(int showInterval) {
            putParam(KEY_SHOW_INTERVAL, showInterval);
            return this;
        }

        public Builder setRenderSuccessWithLoadImage(boolean renderSuccessWithLoadImage) {
            putParam(KEY_RENDER_SUCCESS_WITH_LOAD_IMAGE, renderSuccessWithLoadImage);
            return this;
        }

        public Builder setDirectReq(boolean isDirectReq) {
            putParam(KEY_IS_DIRECT_REQ, isDirectReq);
            return this;
        }

        public Builder setTypeSplashFullScreen(String typeSplashFullScreen) {
            putParam(KEY_TYPE_SPLASH_FULL_SCREEN, typeSplashFullScreen);
            return this;
        }

        public Builder setIconStyle(String iconStyle) {
            putParam(KEY_ICON_STYLE, iconStyle);
            return this;
        }

        public Builder setIconSize(String iconSize) {
            putParam(KEY_ICON_SIZE, iconSize);
            return this;
        }

        public Builder setIconPos(String iconPos) {
            putParam(KEY_ICON_POS, iconPos);
            return this;
        }

        public Builder setShowOpenCd(String openCd) {
            putParam(KEY_SHOW_OPEN_CD, openCd);
            return this;
        }

        public Builder setSkipBtnSize(String skipBtnSize) {
            putParam(KEY_SKIP_BTN_SIZE, skipBtnSize);
            return this;
        }

        public Builder setSkipBtnPos(String skipBtnPos) {
            putParam(KEY_SKIP_BTN_POS, skipBtnPos);
            return this;
        }

        public Builder setPpto(String ppto) {
            putParam(KEY_PPTO, ppto);
            return this;
        }

        public Builder setPolAdsReq(String polAdsReq) {
            putParam(KEY_POL_ADS_REQ, polAdsReq);
            return this;
        }

        /**
         * A null or empty key and a null value are ignored. An empty string value is stored,
         * because isEmpty is applied only to the key.
         */
        private void putParam(String key, Object value) {
            if (!TextUtils.isEmpty(key) && value != null) {
                params.put(key, value);
            }
        }

        public Builder setOutLockerStyle (String outLockerStyle){
            putParam(KEY_OUT_LOCKER_STYLE, outLockerStyle);
            return this;
        }

        public Builder setOutDesktopStyle (String outDesktopStyle){
            putParam(KEY_OUT_DESKTOP_STYLE, outDesktopStyle);
            return this;
        }

        public Builder setDesktopRequestStyle (String desktopRequestStyle){
            putParam(KEY_DESKTOP_REQUEST_STYLE, desktopRequestStyle);
            return this;
        }

        public Builder setLockerRequestStyle (String lockerRequestStyle){
            putParam(KEY_LOCKER_REQUEST_STYLE, lockerRequestStyle);
            return this;
        }

        public Builder setOst(String ost) {
            putParam(KEY_OST, ost);
            return this;
        }

        public Builder setPolicyId (String policyId) {
            putParam(KEY_POLICY_ID, policyId);
            return this;
        }

        public Builder setWhiteTrackEvents (String events) {
            putParam(KEY_WHITE_TRACK_EVENTS, events);
            return this;
        }


        public Builder setRequestActivity(String activity) {
            putParam(KEY_REQUEST_ACTIVITY, activity);
            return this;
        }

        public Builder setShowWithSelfActivity(boolean withSelfActivity) {
            putParam(KEY_SHOW_WITH_SELF_ACTIVITY, withSelfActivity);
            return this;
        }

        public Builder setShakeSensitivity(int shakeSensitivity) {
            putParam(KEY_SHAKE_SENSITIVITY, shakeSensitivity);
            return this;
        }

        /**
         * Expects a whole-number string; for example, "5" becomes 500 in getBiddingFloorPrice.
         */
        public Builder setBiddingFloorPrice(String biddingFloorPrice) {
            putParam(KEY_BIDDING_FLOOR_PRICE, biddingFloorPrice);
            return this;
        }

        public Builder setDpConfirm(boolean isDpConfirm) {
            putParam(KEY_IS_DP_CONFIRM, isDpConfirm);
            return this;
        }
    }

    public String getOst() {
        return (String) mParams.get(KEY_OST);
    }

    public String getPolicyId() {
        return (String) mParams.get(KEY_POLICY_ID);
    }

    /**
     * Returns null when no ad sense was set; otherwise returns the stored AdSenseConfig.
     */
    public AdSenseConfig getReaperAdSense() {
        Object o = mParams.get(KEY_REAPER_AD_SENSE);
        if (o == null) {
            return null;
        } else {
            return (AdSenseConfig) o;
        }
    }

    public AdRequestPolicy getAdRequestPolicy() {
        return (AdRequestPolicy) mParams.get(KEY_AD_REQUEST_POLICY);
    }

    /**
     * A missing or empty value gives 0. "12" gives 1200, and "1.5" fails Integer parsing and gives
     * 0. Parsed values above 21474836 overflow the int multiply and wrap around.
     */
    public int getBiddingFloorPrice() {
        String bfp = (String) mParams.get(KEY_BIDDING_FLOOR_PRICE);
        if (TextUtils.isEmpty(bfp)) {
            return 0;
        }
        try {
            return Integer.valueOf(bfp) * 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getWhiteTrackEvents() {
        return (String) mParams.get(KEY_WHITE_TRACK_EVENTS);
    }

    public String getRequestActivity() {
        return (String) mParams.get(KEY_REQUEST_ACTIVITY);
    }



    public boolean isShowWithSelfActivity() {
        Object activity = mParams.get(KEY_SHOW_WITH_SELF_ACTIVITY);
        return (activity != null) && (boolean) activity;
    }

    public int getShakeSensitivity() {
        Object s = mParams.get(KEY_SHAKE_SENSITIVITY);
        if (s == null) {
            return 0;
        } else {
            return (int) s;
        }
    }

    public boolean isDpConfirm() {
        Object s = mParams.get(KEY_IS_DP_CONFIRM);
        return (s != null) && (boolean) s;
    }

    /**
     * Returns an AdRequestCallbacks.AdLoadCallback, not this class's Builder.
     */
    public AdRequestCallbacks.AdLoadCallback toBuilder() {
        AdRequestCallbacks.AdLoadCallback builder = new AdRequestCallbacks.AdLoadCallback();
        builder.copyFrom(this);
        return builder;
    }

    /**
     * Creates a fresh AdInfoCache with its own uuid and copies the params into it field by field.
     * The fixed values are canCache true and click source "default". The ad sense's fields are
     * read directly further down, so the request needs a reaper ad sense set before this call.
     */
    public AdInfoCache buildAdRequest() {
        AdInfoCache cache = new AdInfoCache();
        cache.ensureUuid();
        cache.setRequestId(getAdRequestId());
        cache.setAdName(getAdName());
        // Stored as a string; an unset expire time becomes "0".
        cache.setExpireTime(String.valueOf(getExpireTime()));
        cache.setCanCache(true);
        cache.setAdPosId(getAdPosId());
        cache.setAdsenseUniId(getAdsenseUniId());
        cache.setAdType(getAdType());
        cache.setAdLocalAppId(getAdLocalAppId());
        cache.setAdLocalPosId(getAdLocalPositionId());
        cache.setSilentI(isSilentIn());
        cache.setSilentO(isSilentOut());
        cache.setOpenAppDetailPage(isOpenAppDetailPage());
        cache.setAppDetailPageAutoDownload(isAppDetailPageAutoDownload());
        cache.setAdRequestPolicy(getAdRequestPolicy());
        cache.setClickFrom("default");
        cache.setPriority(getPriority());
        // Width and height go in together as one image size, and each defaults to 0 when unset.
        cache.setImgSize(getAdWidth(), getAdHeight());
        cache.setCmTo(getCmTo());
        cache.setAdTo(getAdTo());
        cache.setAdsAdvType(getAdsAdvType());
        cache.setCsjSiInterval(getCsjSiInterval());
        cache.setAdDownload(getAdDownload());
        cache.setBasePrice(getBasePrice());
        cache.setPolicyId(getPolicyId());
        cache.setOutLockerStyle(getOutLockerStyle());
        cache.setOutDesktopStyle(getOutDesktopStyle());
        cache.setOutLockerRequestType(getLockerRequestStyle());
        cache.setOutDesktopRequestType(getDesktopRequestStyle());
        AdSenseConfig adSense = getReaperAdSense();
        cache.setAdSense(adSense);
        cache.setSplashFullScreenType(getTypeSplashFullScreen());
        cache.setPpto(getPpto());
        cache.setPolAdsReq(getPolAdsReq());
        cache.setSkipBtnPos(getSkipBtnPos());
        cache.setSkipBtnSize(getSkipBtnSize());
        cache.setShowOpenCd(getShowOpenCd());
        cache.setIconPos(getIconPos());
        cache.setIconSize(getIconSize());
        cache.setIconStyle(getIconStyle());
        cache.setOst(getOst());

        cache.setShowHours(getShowHours());
        cache.setShowDays(getShowDays());
        cache.setShowInterval(getShowInterval());
        cache.setAdsShowDays(getAdsShowDays());
        cache.setAdsShowInterval(getAdsShowInterval());

        cache.setMute(isMute());
        cache.setRenderSuccessWithLoadImage(isRenderSuccessWithLoadImage());

        // The bidding flag, cache policy id and cache position id come from the ad sense rather
        // than from mParams.
        cache.setBiddingType(adSense.isBiddingType());
        cache.setCachePolicyId(adSense.extraTag);
        cache.setCacheAdPosId(adSense.originalPosId);

        cache.setRequestActivity(getRequestActivity());
        // The request id is copied a second time, as the cache request id, only when both extraTag
        // and originalPosId are non-empty; otherwise that field is left unset.
        if (!TextUtils.isEmpty(adSense.extraTag) && !TextUtils.isEmpty(adSense.originalPosId)) {
            cache.setCacheRequestId(getAdRequestId());
        }
        cache.setShowWithSelfActivity(isShowWithSelfActivity());
        cache.setShakeSensitivity(getShakeSensitivity());
        cache.setWhiteTrackEvents(getWhiteTrackEvents());

        // This value is already scaled by 100 in getBiddingFloorPrice.
        cache.setBiddingFloorPrice(getBiddingFloorPrice());

        cache.setDpConfirm(isDpConfirm());
        return cache;
    }
}
