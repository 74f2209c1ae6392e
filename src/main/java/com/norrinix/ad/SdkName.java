/*
 * Maps an ad source name string to an enum entry that carries a short id, a display name and two
 * support flags, and falls back to UNKNOWN when a lookup fails. Each AdSource constructor
 * registers its constant in AD_SOURCES under its name, so the map is filled when the enum is first
 * loaded. The four static helpers each resolve the name through AdSource.getAdSource, log the
 * resolved entry, and return one field of it.
 */
package com.norrinix.ad;

import com.norrinix.ReaperLog;

import java.util.HashMap;
import java.util.Map;

public class SdkName {

    public static final String TAG = "SdkName";

    public static final String HUAYI = "huayi";    // 华屹
    public static final String JX = "jx";          // 聚效
    public static final String BAXIN = "baxin";            // 靶心
    public static final String BAXIN_NEW = "baxinnew";                      // 新靶心
    public static final String CHUANSHANJIA = "chuanshanjia";               // 穿山甲SDK
    public static final String GUANGDIANTONG = "guangdiantong";             // 广点通SDK
    public static final String BAIDU = "baidu_sdk";                         // 百度SDK
    public static final String KUAISHOU = "kuaishou";                       // 快手SDK
    public static final String IQIYI = "iqy_ad_sdk";    // 爱奇艺SDK
    public static final String ALI_CLOUD_CODE = "alicloudcode";//阿里云码SDK
    public static final String JD = "jd"; //京东SDK

    public static final String BAXIN_NEW_SDK = "baxinnew_sdk";              // 新靶心SDK

    public static final String M_CHUANSHANJIA = "m_chuanshanjia";           // GroMore SDK

    public static final String TANX = "tanx_sdk";
    public static final String HUAWEI = "huawei";
    public static final String OPPO = "oppo_sdk";
    public static final String MIMO = "mimo_sdk";
    public static final String VIVO = "vivo_sdk";

    public static final String TOPON = "topon";                             // Topon SDK
    public static final String SIGMOB = "sigmob";                           // Sigmob SDK
    public static final String MEISHU = "meishu";                           // 美数SDK
    public static final String OCTOPUS = "octopus";                         // 章鱼SDK
    public static final String BEIZI = "beizi";                             // 倍孜SDK

    /**
     * Filled only by AdSource constructors and keyed by mName; all names are distinct, so no entry
     * overwrites another.
     */
    public static final Map<String, AdSource> AD_SOURCES = new HashMap<>();

    /**
     * Returns the raw map itself, which is why getAdSource must cast its result.
     */
    public static Map getAdSources() {
        return AD_SOURCES;
    }

    /**
     * For an unregistered name such as "foo" the lookup yields UNKNOWN, so this returns "未知广告源"
     * rather than null.
     */
    public static String getSourceName(String sdkName) {
        AdSource adSource = AdSource.getAdSource(sdkName);
        ReaperLog.debugWithTag(TAG, "getSourceName sdkName: " + sdkName
                + ", " + adSource.toString());
        return adSource.mSourceName;
    }

    /**
     * Returns the fifth constructor argument; for example "huayi" resolves to QIKU_HUA_YI and
     * gives true, while "kuaishou" gives false.
     */
    public static boolean isSupportCache(String sdkName) {
        AdSource adSource = AdSource.getAdSource(sdkName);
        ReaperLog.debugWithTag(TAG, "isSupportCache sdkName: " + sdkName +
                ", " + adSource.toString());
        return adSource.mIsSupportCache;
    }

    /**
     * Returns the fourth constructor argument; "huayi" gives false, "baxin" gives true, and any
     * unregistered name gives false through UNKNOWN.
     */
    public static boolean isSupportAdn(String sdkName) {
        AdSource adSource = AdSource.getAdSource(sdkName);
        ReaperLog.debugWithTag(TAG, "isSupportSetAdn sdkName: " + sdkName
                + ", " + adSource.toString());
        return adSource.mIsSupportAdn;
    }

    /**
     * Example: "kuaishou" resolves to KS_SDK and returns "ks"; an unregistered name returns "99"
     * from UNKNOWN.
     */
    public static String getSourceId(String sdkName) {
        AdSource adSource = AdSource.getAdSource(sdkName);
        ReaperLog.debugWithTag(TAG, "getSourceId sdkName: " + sdkName
                + ", " + adSource.toString());
        return adSource.mSourceId;
    }

    /**
     * Each constant takes, in order, the lookup name, source id, display name, adn flag and cache
     * flag.
     */
    public enum AdSource {
        QIKU_HUA_YI(HUAYI, "hy", "华屹API", false, true),
        AKAD(JX, "ak", "聚效SDK", true, false),
        BA_XIN(BAXIN, "bxapi", "靶心API", true, true),
        TT_SDK(CHUANSHANJIA, "tt", "穿山甲SDK", true, false),
        GDT_SDK(GUANGDIANTONG, "gdt", "广点通SDK", true, false),
        BAIDU_SDK(BAIDU, "bd", "百度SDK", true, false),
        KS_SDK(KUAISHOU, "ks", "快手SDK", true, false),
        IQY_SDK(IQIYI, "iqy", "爱奇艺SDK", true, false),
        A_LI_CLOUD_CODE_SDK(ALI_CLOUD_CODE, "ali", "阿里云码SDK", true, false),
        JINGDONG_SDK(JD, "jd", "京东SDK", true, false),
        BAXIN_NEW(SdkName.BAXIN_NEW, "bxnew", "新靶心", true, false),
        NEW_BA_XIN_SDK(BAXIN_NEW_SDK, "bxsdk", "新靶心SDK", true, false),
        TANX_SDK(TANX, "tanx", "Tanx SDK", true, false),
        HUAWEI_SDK(HUAWEI, "hw", "华为", false, false),
        OPPO_SDK(OPPO, "oppo", "OPPO", false, false),
        MIMO_SDK(MIMO, "mimo", "小米", false, false),
        VIVO_SDK(VIVO, "vivo", "VIVO", true, false),
        GROMOORE_SDK(M_CHUANSHANJIA, "gromore", "GroMore SDK", true, false),
        TOPON_SDK(TOPON, "topon", "Topon SDK", true, false),
        SIGMOB_SDK(SIGMOB, "sigmob", "SigmobSDK", true, false),
        MEISHU_SDK(MEISHU, "meishu", "美数SDK", true, false),
        OCTOPUS_SDK(OCTOPUS, "octopus", "章鱼SDK", true, false),
        BEIZI_SDK(BEIZI, "beizi", "倍孜SDK", true, false),

        /**
         * The fallback that getAdSource returns for any missing name; it is also registered under
         * "unknown" itself.
         */
        UNKNOWN("unknown", "99", "未知广告源", false, false);

        public String mName;
        public String mSourceId;
        public String mSourceName;
        public boolean mIsSupportAdn;
        public boolean mIsSupportCache;
        /**
         * The last step registers this constant. Calling getAdSources first triggers SdkName's
         * static initialization if needed, so AD_SOURCES exists before the first put.
         */
        AdSource(String name, String sourceId, String sourceName,
                 boolean isSupportAdn, boolean isSupportCache) {
            mName = name;
            mSourceId = sourceId;
            mSourceName = sourceName;
            mIsSupportAdn = isSupportAdn;
            mIsSupportCache = isSupportCache;
            getAdSources().put(mName, this);
        }

        /**
         * Calling this static method loads the enum first, so every constant has registered itself
         * before the lookup. A null or unknown name yields UNKNOWN, never null.
         */
        public static AdSource getAdSource(String adSource) {
            AdSource tempAdSource = (AdSource) getAdSources().get(adSource);
            if (tempAdSource != null) {
                return tempAdSource;
            }
            return AdSource.UNKNOWN;
        }

        /**
         * Used by the SdkName helpers' debug logs to show all five fields of the resolved entry.
         */
        @Override
        public String toString() {
            return "AdSource{" +
                    "mName='" + mName + '\'' +
                    ", mSourceId='" + mSourceId + '\'' +
                    ", mSourceName='" + mSourceName + '\'' +
                    ", mIsSupportAdn=" + mIsSupportAdn +
                    ", mIsSupportCache=" + mIsSupportCache +
                    '}';
        }
    }
}
