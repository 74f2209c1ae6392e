/*
 * Holds the per-slot settings for ad requests and display, built through the nested Builder, whose
 * values the private constructor copies field by field. Plain getters return those stored values.
 * Config getters look up a per-slot key in the ServerConfig under slotKey and return a hard-coded
 * fallback when no ServerConfig is set. Shake getters parse JSON arrays of
 * ad_source_type/shake_params entries through findShakeParams and fall back to default strings
 * when nothing matches. A few setters (enabled, serverConfig, startTime, autoDownload) change the
 * slot after build, so config lookups use whatever ServerConfig is current.
 */
package com.elravo.adn.huichuan.api;

import android.text.TextUtils;

import com.elravo.api.RequestInfo;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdRequestContext;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HcAdSlot {
    private static final String TAG = "HCAdSlot";

    /**
     * Neither the Builder nor the constructor sets this field, so it is false on every built slot
     * until some code assigns the public field.
     */
    public boolean extraFlag;

    public String slotName;
    private String adSource;
    public String defaultAdSource;
    public String shakeAdSource;
    public String shakeFallControl;
    public String defaultFallback;
    private boolean closeEnabled;

    /**
     * Source for every config-backed getter below. Each getter looks up its key under slotKey, and
     * when this field is null it returns its own hard-coded fallback instead.
     */
    private ServerConfig serverConfig;

    private String slotId;
    private String slotKey;

    private String appName;
    private String userId;
    private String customParam;

    private String extraParam;

    private String downloadUrl;
    private int timeout;
    private boolean autoPlay;
    private boolean forceRefresh;
    private RequestInfo mRequestInfo;

    private long startTime;
    private long endTime;
    private int maxCount;
    private long expireTime;
    private boolean canSkip;
    private boolean autoDownload;

    private int widthLimit;
    private int heightLimit;
    private boolean fullScreen;
    private int screenOrientation;
    private boolean requireMobileNetworkDownloadConfirm;

    private boolean needLogin;  // 是否需要登录
    private boolean showWatermark;  // 是否需要显示水印

    /**
     * The constructor overwrites this initializer with builder.enabled, whose own default is also
     * true.
     */
    private boolean enabled = true;

    private String extraData; //广告源标识
    private boolean interactive = true;

    private double mVerticalTypeDisplayRate = 0.0f;

    private AdRequestContext engine;
    private SlotConfig adnInfo;
    private String extraConfig;

    /**
     * adn 额外参数
     */
    private Map<String, String> extraParams;

    /**
     * Reachable only through Builder.build(). Fields are assigned directly, so reference values
     * such as the extraParams map, serverConfig and requestInfo are shared with the builder and
     * with any other slot built from it.
     */
    private HcAdSlot(Builder builder) {
        serverConfig = builder.serverConfig;
        slotKey = builder.slotKey;
        slotId = builder.slotId;
        appName = builder.appName;
        extraParam = builder.extraParam;
        downloadUrl = builder.downloadUrl;

        timeout = builder.timeout;
        autoPlay = builder.autoPlay;

        startTime = builder.startTime;
        endTime = builder.endTime;
        maxCount = builder.maxCount;
        expireTime = builder.expireTime;
        canSkip = builder.canSkip;

        widthLimit = builder.widthLimit;
        heightLimit = builder.heightLimit;
        fullScreen = builder.fullScreen;
        screenOrientation = builder.screenOrientation;
        mRequestInfo = builder.requestInfo;
        requireMobileNetworkDownloadConfirm = builder.requireMobileNetworkDownloadConfirm;
        autoDownload = builder.autoDownload;
        needLogin = builder.needLogin;
        showWatermark = builder.showWatermark;
        enabled = builder.enabled;
        closeEnabled = builder.closeEnabled;
        extraData = builder.extraData;
        interactive = builder.interactive;
        mVerticalTypeDisplayRate = builder.mVerticalTypeDisplayRate;
        userId = builder.userId;
        slotName = builder.slotName;
        defaultAdSource = builder.defaultAdSource;
        defaultFallback = builder.defaultFallback;
        customParam = builder.customParam;
        adSource = builder.adSource;
        shakeAdSource = builder.shakeAdSource;
        shakeFallControl = builder.shakeFallControl;

        engine = builder.engine;
        adnInfo = builder.adnInfo;
        extraConfig = builder.extraConfig;
        extraParams = builder.extraParams;
    }

    public String getSlotName() {
        return slotName;
    }


    public String getAdSource() {
        return adSource;
    }

    public String getDefaultAdSource() {
        return defaultAdSource;
    }

    /**
     * 获取摇一摇多策略组
     */
    public String getShakeAdSource() {
        return shakeAdSource;
    }

    /**
     * 根据广告源类型选择摇一摇策略组
     *
     * @param type 广告源类型
     */
    public String getShakeTwistAdSource(int type) {
        // Looks up the shake strategy group for the given ad source type in shakeAdSource. An
        // empty result falls back to defaultAdSource exactly as stored, without parsing it. The
        // result is empty when nothing matches, when the input is empty, when parsing fails, or
        // when the matching entry has no shake_params.
        String adSource = findShakeParams(type, getShakeAdSource());// 获取摇一摇策略组
        RunLog.i("NoahSplashAdManager", "[sdk_hc] getShakeTwistControlAdSource:" + adSource);
        if (TextUtils.isEmpty(adSource)) {// 获取默认通配的策略组
            adSource = getDefaultAdSource();
        }
        return adSource;
    }

    public String getDefaultFallback() {
        return defaultFallback;
    }

    public String getShakeFallControl() {
        return shakeFallControl;
    }

    public String getShakeFallbackControl(int type) {
        // Same lookup as getShakeTwistAdSource, but over shakeFallControl, falling back to
        // defaultFallback.
        String fallbackControl = findShakeParams(type, getShakeFallControl());
        RunLog.i("NoahSplashAdManager", "[sdk_hc] getShakeFallControl:" + fallbackControl);
        if (TextUtils.isEmpty(fallbackControl)) {
            fallbackControl = getDefaultFallback();
        }
        return fallbackControl;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public double getVerticalTypeDisplayRate() {
        return mVerticalTypeDisplayRate;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(ServerConfig config) {
        serverConfig = config;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public RequestInfo getRequestInfo() {
        return mRequestInfo;
    }

    public String getSceneName() {
        // Returns null when no RequestInfo was given to the builder.
        if (mRequestInfo != null) {
            return mRequestInfo.sceneName;
        }
        return null;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRewardAction() {
        if (getServerConfig() == null) {
            // The same "2,5,7" string comes back whether the ServerConfig is missing or the key is
            // absent from it.
            return "2,5,7";
        } else {
            return getServerConfig().getSlotStringConfig(getSlotKey(), "noah_hc_rewardaction", "2,5,7");
        }
    }

    public boolean isRewardFastBack() {
        if (getServerConfig() == null) {
            return false;
        } else {
            // The per-slot key wins when it is present, otherwise the default comes from
            // getRewardFastBackDefault, and only a value of 1 counts as true. Without a
            // ServerConfig the answer is false, whatever the UI type.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_reward_fastback", getRewardFastBackDefault()) == 1;
        }
    }

    private int getRewardFastBackDefault() {
        // ALTERNATIVE gives a default of 0, which is off. Any other type, including the ON that
        // getRewardUiType returns when no ServerConfig exists, gives 1.
        if (getRewardUiType() == ServerConfig.ConfigValues.ALTERNATIVE) {
            return 0;
        } else {
            return 1;
        }
    }

    public boolean isRewardInduce() {
        if (getServerConfig() == null) {
            return false;
        } else {
            // With a ServerConfig, a missing key defaults to 1, which is on. With no ServerConfig
            // the result is false.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_rewardV_induce", 1) == 1;
        }
    }

    public int getRewardUiType() {
        if (getServerConfig() == null) {
            return ServerConfig.ConfigValues.ON;
        } else {
            return getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_new_rewardui2", ServerConfig.ConfigValues.ON);
        }
    }

    public int getScreenAreaRotation() {
        if (getServerConfig() == null) {
            return 0;
        } else {
            // Reads through getSlotIntConfigValue rather than getSlotIntConfig, with 0 as the
            // fallback in both branches.
            return getServerConfig().getSlotIntConfigValue(getSlotKey(), "screen_area_rotation", 0);
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public String getAppName() {
        return appName;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isRequireMobileNetworkDownloadConfirm() {
        return requireMobileNetworkDownloadConfirm;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isShowWatermark() {
        return showWatermark;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomParam() {
        return customParam;
    }

    /**
     * 根据adSourceType获取对应的策略参数
     *
     * @param adSourceType 广告源类型
     * @param adSourceParam 获取对应广告源类型所需要的shake_params
     */
    public static String findShakeParams(int adSourceType, final String adSourceParam) {
        JSONArray mArray;
        JSONObject object = null;
        // Null or empty input returns null before any parsing or logging.
        if (TextUtils.isEmpty(adSourceParam)) {
            return null;
        }
        RunLog.i("NoahSplashAdManager", "[sdk_hc] currentAdSourceType:" + adSourceType + " getAdSourceParam:" + adSourceParam);
        try {
            // The input must be a JSON array of objects, each holding an ad_source_type array of
            // ints and a shake_params value.
            mArray = new JSONArray(adSourceParam);
            if (mArray.length() <= 0) {
                return null;
            }
            // Entries are scanned in order, and the first whose ad_source_type contains the
            // requested type wins. Example: type 2 against
            // [{"ad_source_type":[0,1],...},{"ad_source_type":[2],"shake_params":{"threshold":10}}]
            // skips the first entry and returns the text {"threshold":10}.
            for (int i = 0; i < mArray.length(); i++) {
                object = mArray.optJSONObject(i);
                JSONArray array = object.optJSONArray("ad_source_type");
                // An entry without a non-empty ad_source_type array is skipped, never treated as a
                // match.
                if (array == null || array.length() <= 0) {
                    continue;
                }
                RunLog.i("NoahSplashAdManager", "[sdk_hc] getAdSourceParam ad_source_type:" + array);
                for (int j = 0; j < array.length(); j++) {
                    // Non-integer entries read as -1, so they can only match a requested type of
                    // -1. No other wildcard handling happens here.
                    int type = array.optInt(j, -1);
                    if (adSourceType == type) {
                        // optString returns shake_params as text, so a nested object comes back as
                        // its JSON string. A missing key gives an empty string, which the shake
                        // getters treat as no match.
                        return object.optString("shake_params");
                    }
                }
            }
        } catch (Exception e) {
            RunLog.i("NoahSplashAdManager", "getAdSourceParam error");
            NHLogger.sendException(e);
        }
        return null;
    }

    /**
     * 是否启用开屏轻跳转化在SDK内部预渲染落地页
     */
    public boolean isSplashSlideLpPreRender() {
        // Pre-rendering is on both without a ServerConfig and when the key is absent.
        if (getServerConfig() == null) {
            return true;
        } else {
            return getServerConfig().getSlotIntConfig(getSlotKey(), "splash_slide_lp_pre_render", 1) == 1;
        }
    }

    /**
     * 开屏轻跳转化在SDK内部预渲染落地页禁用域名
     */
    public String getSplashSlideLpPreRenderBlackHosts() {
        if (getServerConfig() == null) {
            return "";
        } else {
            return getServerConfig().getSlotStringConfig(getSlotKey(), "splash_slide_lp_pre_render_black_hosts", "");
        }
    }

    /**
     * 开屏上滑跳转的有效滑动距离
     */
    public int getSdkScrollUnlockDistance() {
        if (getServerConfig() == null) {
            // The fallback of 50 applies both without a ServerConfig and when the key is absent.
            return 50;
        } else {
            return getServerConfig().getSlotIntConfig(getSlotKey(), "sdk_scroll_unlock_distance", 50);
        }
    }

    public int getIntConfig(String key) {
        if (getServerConfig() == null) {
            // -1 is the fallback for both a missing ServerConfig and a missing key, so callers
            // cannot tell the two cases apart from the result.
            return -1;
        }
        return getServerConfig().getSlotIntConfig(getSlotKey(), key, -1);
    }

    public int getIntConfigWithDefault(String key, int defaultValue) {
        // Same lookup as getIntConfig, but the caller's default covers both the no-config case and
        // the missing-key case.
        if (getServerConfig() == null) {
            return defaultValue;
        }
        return getServerConfig().getSlotIntConfig(getSlotKey(), key, defaultValue);
    }

    public boolean isRedfEnable() {
        if (getServerConfig() == null) {
            return false;
        } else {
            // With a default of -1, this flag is on only when the config explicitly holds 1.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "hc_redf_enable", -1) == 1;
        }
    }

    public boolean isRdsdEnable() {
        if (getServerConfig() == null) {
            return false;
        } else {
            // Unlike the flags with a -1 default around it, a ServerConfig without this key gives
            // true, while no ServerConfig gives false.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "hc_rdsd_enable", 1) == 1;
        }
    }

    public boolean isReefEnable() {
        if (getServerConfig() == null) {
            return false;
        } else {
            return getServerConfig().getSlotIntConfig(getSlotKey(), "hc_reef_enable", -1) == 1;
        }
    }

    public boolean isRbnfEnable() {
        if (getServerConfig() == null) {
            return false;
        } else {
            return getServerConfig().getSlotIntConfig(getSlotKey(), "hc_rbnf_enable", -1) == 1;
        }
    }

    public boolean isHcsplashCdZero() {
        if (getServerConfig() == null) {
            return false;
        } else {
            // Same split as isRdsdEnable: a missing key gives true, and a missing ServerConfig
            // gives false.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hcsplash_cdzero", 1) == 1;
        }
    }

    public String getExtraData() {
        return extraData;
    }

    public boolean isInteractive() {
        return interactive;
    }

    /**
     * 是否启用新的 target url
     */
    public static boolean isNewTargetUrlEnabled(HcAdSlot slot) {
        // This static helper dereferences slot without a check, so slot must be non-null. Only a
        // config value of 1 enables it, and the default is 0.
        if (slot.getServerConfig() == null) {
            return false;
        } else {
            int config = slot.getServerConfig().getSlotIntConfig(slot.getSlotKey(), "sdk_use_hc_new_target_url", 0);
            return config == 1;
        }
    }

    public AdRequestContext getEngine() {
        return engine;
    }

    public SlotConfig getAdnInfo() {
        return adnInfo;
    }

    public String getExtraConfig() {
        return extraConfig;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    /**
     * 答题是否使用标准api加载
     */
    public boolean isQuizUseApi() {
        // Only a value equal to ON enables the standard API, and ON is also the default for a
        // missing key. With no ServerConfig the method returns true.
        if (getServerConfig() != null) {
            int useApi = getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_quiz_use_api", ServerConfig.ConfigValues.ON);
            return useApi == ServerConfig.ConfigValues.ON;
        }
        return true;
    }

    /**
     * 获取备用链有效时间, 单位秒
     */
    public long getBackupUrlEffectTime() {
        if (getServerConfig() != null) {
            // The result is in seconds: 5 when a ServerConfig exists but the key is missing, and 0
            // when there is no ServerConfig.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_backup_url_effect_time", 5);
        }
        return 0L;
    }

    /**
     * 判断备用链是否有效
     *
     * @param defaultTime 点击开始时间戳
     * @return true: 备用链有效 false: 备用链失效
     */
    public boolean isBackupUrlEffective(long defaultTime) {
        // Seconds are turned into milliseconds and compared with the time elapsed since the given
        // click timestamp. Example: a config of 5 gives 5000, so a click 3000 ms ago is still
        // effective and one 6000 ms ago is not. With no ServerConfig the window is 0, so only a
        // timestamp later than now passes.
        long effectTime = getBackupUrlEffectTime() * 1000;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - defaultTime) < effectTime) { // 当前时间减去点击开始时间 < 备用链有效时间
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开屏展示使用備選鏈
     */
    public boolean isUseBackupUrl() {
        if (getServerConfig() != null) {
            // With a ServerConfig the default is OFF, so the key must be set to ON. Without a
            // ServerConfig the method returns true.
            int useApi = getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_use_backup_url", ServerConfig.ConfigValues.OFF);
            return useApi == ServerConfig.ConfigValues.ON;
        }
        return true;
    }

    /**
     * 开屏展示包名检测控制开关
     */
    public boolean isEnablePackageName() {
        if (getServerConfig() != null) {
            // ON is the default, so the check stays enabled unless the config sets another value,
            // and no ServerConfig also gives true.
            int useApi = getServerConfig().getSlotIntConfig(getSlotKey(), "noah_hc_enable_package_name", ServerConfig.ConfigValues.ON);
            return useApi == ServerConfig.ConfigValues.ON;
        }
        return true;
    }

    /**
     * 判断是否静音播放 1表示静音播放，0表示有声播放
     */
    public boolean isVideoMute() {
        if (null != getServerConfig()) {
            // Both a missing key and a missing ServerConfig give muted playback.
            return getServerConfig().getSlotIntConfig(getSlotKey(), "video_mute", 1) == 1;
        }
        return true;
    }

    /**
     * Collects slot settings through chained setters, each returning this, and turns them into an
     * HcAdSlot with build(). Several setters store their value in a field whose name differs from
     * the setter's, so the value surfaces through that field's getter, as noted on each one.
     */
    public static final class Builder {

        /**
         * Kept as 25 * 1000 unless setTimeout is called, and returned by getTimeout().
         */
        private int timeout = 25 * 1000;
        private String slotId;
        private String slotKey;
        private String appName;
        private String userId;
        private String customParam;
        private String extraParam;
        public String slotName;
        public String adSource;
        public String defaultAdSource;
        public String shakeAdSource;
        public String shakeFallControl;
        public String defaultFallback;
        public boolean closeEnabled;
        private String downloadUrl;
        private ServerConfig serverConfig;
        private boolean autoPlay;

        private long startTime;
        private long endTime;
        private int maxCount;
        private long expireTime;
        private boolean canSkip;
        private boolean autoDownload;

        private int widthLimit;
        private int heightLimit;
        private boolean fullScreen;
        private int screenOrientation;
        private boolean requireMobileNetworkDownloadConfirm;


        private boolean needLogin;
        private boolean showWatermark;
        /**
         * Both this default and interactive's are true, so a slot built without setSlideEnabled or
         * setCloseable is enabled and interactive.
         */
        private boolean enabled = true;

        public String extraData;
        public boolean interactive = true;

        public double mVerticalTypeDisplayRate = 0.0f;

        //负责引擎配置
        public AdRequestContext engine;
        //adn配置,负责adn接入配置
        public SlotConfig adnInfo;
        //自定义配置,内部自定义解析配置
        private String extraConfig;
        private Map<String, String> extraParams;

        private RequestInfo requestInfo;

        public Builder() {
        }

        public Builder setServerConfig(ServerConfig config) {
            this.serverConfig = config;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Stored as autoPlay and read back through isAutoPlay().
         */
        public Builder setCacheEnabled(boolean cachable) {
            this.autoPlay = cachable;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Stored as extraParam, so getExtraParam() returns the channel.
         */
        public Builder setAdChannel(String adChannel) {
            this.extraParam = adChannel;
            return this;
        }

        /**
         * Stored as downloadUrl and read back through getDownloadUrl(), not getExtraParam().
         */
        public Builder setExtraParam(String extraParam) {
            this.downloadUrl = extraParam;
            return this;
        }

        public Builder setSlotKey(String slotKey) {
            this.slotKey = slotKey;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /**
         * Stored as startTime and read through getStartTime(). The built slot can also change it
         * later through setStartTime.
         */
        public Builder setCacheTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Stored as endTime and read through getEndTime().
         */
        public Builder setCacheExpireTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Stored as expireTime and read through getExpireTime().
         */
        public Builder setMinInterval(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        /**
         * Stored as canSkip and read through isCanSkip().
         */
        public Builder setClickable(boolean clickable) {
            this.canSkip = clickable;
            return this;
        }

        /**
         * Stored as autoDownload and read through isAutoDownload(). The built slot can also change
         * it later.
         */
        public Builder setSkipEnabled(boolean skipEnabled) {
            this.autoDownload = skipEnabled;
            return this;
        }

        public Builder setWidthParam(int awidth) {
            this.widthLimit = awidth;
            return this;
        }

        public Builder setHeightParam(int aheight) {
            this.heightLimit = aheight;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * Stored as screenOrientation and read through getScreenOrientation().
         */
        public Builder setAdCount(int adCount) {
            this.screenOrientation = adCount;
            return this;
        }

        public Builder setRequestInfo(RequestInfo requestInfo) {
            this.requestInfo = requestInfo;
            return this;
        }

        public Builder setRequireMobileNetworkDownloadConfirm(boolean require) {
            requireMobileNetworkDownloadConfirm = require;
            return this;
        }

        /**
         * Stored as needLogin and read through isNeedLogin().
         */
        public Builder setPlayVideoOnly(boolean playVideoOnly) {
            this.needLogin = playVideoOnly;
            return this;
        }

        /**
         * Stored as showWatermark and read through isShowWatermark().
         */
        public Builder setPortraitOnly(boolean portraitOnly) {
            this.showWatermark = portraitOnly;
            return this;
        }

        /**
         * Stored as enabled and read through getEnabled(). The slot's setEnabled can change it
         * after build.
         */
        public Builder setSlideEnabled(boolean slideEnabled) {
            this.enabled = slideEnabled;
            return this;
        }

        /**
         * Stored as closeEnabled and read through isCloseEnabled().
         */
        public Builder setAutoDownloadEnabled(boolean autoDownloadEnabled) {
            this.closeEnabled = autoDownloadEnabled;
            return this;
        }

        /**
         * 设置摇一摇容错陷阱
         *
         * @param adSlotName 槽位名
         */
        public Builder setShakeTwistFallback(String adSlotName) {
            // Stored as slotName, which both getSlotName() and the public slotName field return.
            this.slotName = adSlotName;
            return this;
        }

        /**
         * 设置摇一摇陷阱
         *
         * @param adSource 多策略组Json
         */
        public Builder setShakeFallbackParam(String adSource) {
            // Stored as adSource and returned by getAdSource(). The shake lookups do not read it.
            this.adSource = adSource;
            return this;
        }

        /**
         * 摇一摇多策略组展示
         *设置默认的多策略组，用通配符表示 "[{"ad_source_type":[-1],"shake_params":{"threshold":10}}]"
         * @param defaultAdSource
         */
        public Builder setShakeTwistDefaultAdSource(String defaultAdSource){
            // getShakeTwistAdSource returns this as it is when no entry of shakeAdSource matches,
            // without parsing it.
            this.defaultAdSource = defaultAdSource;
            return this;
        }

        /**
         * 设置摇一摇多策略组
         * 示例[{"ad_source_type":[0,1],"shake_params":{"threshold":10}},{"ad_source_type":[2],"shake_params":{"threshold":10}}]
         *
         * @param shakeAdSource
         */
        public Builder setShakeTwistControlParam(String shakeAdSource) {
            // Parsed by findShakeParams inside getShakeTwistAdSource.
            this.shakeAdSource = shakeAdSource;
            return this;
        }
        /**
         * 设置默认的陷阱,用通配符表示
         *示例[{"ad_source_type":[-1],"shake_params":{"threshold":10}}]
         * @param fallback
         */
        public Builder setShakeFallDefault(String fallback) {
            // getShakeFallbackControl returns this as it is when shakeFallControl yields nothing.
            this.defaultFallback = fallback;
            return this;
        }
        /**
         *
         * 设置不同广告源交易对应的陷阱
         * 示例[{"ad_source_type":[0,1],"shake_params":{"threshold":10}},{"ad_source_type":[2],"shake_params":{"threshold":10}}]
         *
         * @param fallControl
         */
        public Builder setShakeFallControlParam(String fallControl) {
            // Parsed by findShakeParams inside getShakeFallbackControl.
            this.shakeFallControl = fallControl;
            return this;
        }
        public Builder setAdSourceTag(String adSourceTag) {
            // Stored as extraData and read through getExtraData().
            this.extraData = adSourceTag;
            return this;
        }

        public Builder setCloseable(boolean closeable) {
            // Stored as interactive and read through isInteractive().
            this.interactive = closeable;
            return this;
        }

        public Builder setVerticalTypeDisplayRate(double verticalTypeDisplayRate) {
            this.mVerticalTypeDisplayRate = verticalTypeDisplayRate;
            return this;
        }

        public Builder setExtraJson(String json) {
            // Stored as userId and read through getUserId().
            this.userId = json;
            return this;
        }

        public Builder setSourceExtra(String param) {
            // Stored as customParam and read through getCustomParam().
            this.customParam = param;
            return this;
        }
        public Builder setAdEngine(AdRequestContext adEngine) {
            this.engine = adEngine;
            return this;
        }

        public Builder setAdnInfo(SlotConfig adnInfo) {
            this.adnInfo = adnInfo;
            return this;
        }

        public Builder setExtraData(String extraData) {
            // Stored as extraConfig and read through getExtraConfig(). The Builder's public
            // extraData field is set only by setAdSourceTag.
            this.extraConfig = extraData;
            return this;
        }

        public Builder setExtraMap(Map<String, String> extraParams) {
            // The map is kept by reference, so the built slot sees later changes the caller makes
            // to it.
            this.extraParams = extraParams;
            return this;
        }

        public HcAdSlot build() {
            // Each call makes a new slot from the builder's current state, so one builder can
            // produce several slots that share its reference fields.
            return new HcAdSlot(this);
        }
    }
}
