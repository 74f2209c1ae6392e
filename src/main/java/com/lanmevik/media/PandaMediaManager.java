/*
 * Starts the WindMill ad SDK from ad-position data that is fetched from a server and cached in
 * shared preferences, and keeps app-status and blacklist flags. Each init overload records the
 * context and ids, keeps a persistent random device id, and in the main process uses the cached
 * status flags, the stored app version and the cached response to choose one path: fetch fresh
 * data (loadMessage), start the SDK at once from the cache, or only refresh status (loadStatus).
 * All state lives in static fields that the singleton, the background runnables and the SDK
 * callbacks share. isInitSdk gates the SDK start, so once it is set later fetches only refresh the
 * cache. initBuilder turns the static channel list into per-network init config.
 */
package com.lanmevik.media;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.norrinix.loader.ReaperCustomController;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMAdnInitConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WMNetworkConfig;
import com.windmill.sdk.WMNetworkInitListener;
import com.windmill.sdk.WindMillAd;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTAdStatusModel;
import com.lanmevik.media.data.YTExtraStatusData;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaLog;
import com.lanmevik.media.utils.PandaServerUtil;
import com.lanmevik.media.utils.PandaSharedPreference;
import com.lanmevik.media.utils.PandaUtils;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PandaMediaManager {

    /**
     * Random UUID stored under DEVICE_ID. A new one is generated only when the preference store
     * holds none, so later init calls reuse the same value.
     */
    public static String DeviceId = "";
    /**
     * Every init overload sets this before the process check. The background requests in
     * loadMessage and loadStatus send it, so init must run before either one.
     */
    public static String AppAdId = "";
    /**
     * Set only by the overloads that take a SaaS id, which also store it under SAAS_ID. The other
     * two overloads leave the previous value in place.
     */
    public static String AppSaasId = "";
    public static String versionName = "";
    /**
     * Starts as an empty instance. It is replaced by PandaConvertUtil.response2DataNew, from the
     * cached response in init or from the network response in loadMessage. SDK setup reads
     * adAppData.sigMobAppId and adAppData.appList from it, and the custom-controller callbacks
     * read the field each time they are called, so they see whatever instance is current at that
     * moment.
     */
    public static YTAdMsgData YTAdMessageData = new YTAdMsgData();
    public static Context mContext;
    /**
     * The app version recorded under IS_NEW_VERISON the last time a reload path ran. The value
     * read here is the previous run's version, which init compares with the current one.
     */
    public static String isNewVersion = "";
    /**
     * Set true by the cache path of init, even when no SDK start happens because sigMobAppId is
     * empty, and by loadMessage after it queues a start. Once true, init skips SDK setup and
     * loadMessage only overwrites the cached response.
     */
    public static boolean isInitSdk = false;
    /**
     * Number passed to setBlackNum; loadExtraStatus sends it to the server.
     */
    public static String blackNum = "";
    /**
     * Last known blacklist state. It mirrors the ISBLACK preference and is overwritten
     * asynchronously by loadExtraStatus.
     */
    public static boolean isBlack = false;
    public static String titleBackgroundColor;
    public static String titleTextColor;
    public static String storeUrl = "";
    /**
     * Defaults to true. Init sets it false when APP_DELETE is "1" or APP_STATUS is anything other
     * than "1", and true only when APP_STATUS is "1".
     */
    public static boolean appStatus = true;
    /**
     * Passed to WindMillAd.setDebugEnable. The overloads that take a debug flag assign it before
     * any SDK setup reads it.
     */
    public static boolean isDebug = false;
    /**
     * Source for initBuilder; while empty, the SDK is started without explicit per-network config.
     */
    public static List<YTAdRespData.ChannelData> channels = new ArrayList<>();
    /**
     * Created lazily by getInstance. All fields except mHandler are static, so the singleton
     * mostly serves as the owner of mHandler and the init methods.
     */
    private static PandaMediaManager sInstance;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the singleton, and
     * throws if that thread has none. loadMessage posts the SDK start to this handler, so the
     * start runs on that same thread, usually the main thread.
     */
    public Handler mHandler = new Handler();

    public static String getBlackNum() {
        return blackNum;
    }

    /**
     * Stores the number, loads the cached ISBLACK flag, then either refreshes the flag from the
     * server (non-empty number) or clears it (null or empty number). The server check runs on a
     * pool thread, so isBlack may change after this method returns.
     */
    public static void setBlackNum(String blackNum) {
        try {
            PandaMediaManager.blackNum = blackNum;
            // Loads the persisted value first, so isBlack holds the last known state while the
            // request runs. If the stored value is not a Boolean, the cast fails and the catch
            // below swallows the exception.
            PandaMediaManager.isBlack = ((boolean) PandaSharedPreference.getData("ISBLACK", false));
            if (!TextUtils.isEmpty(blackNum)) {
                loadExtraStatus();
            } else {
                // An empty number means no blacklist check, so both the preference and the field
                // are reset to false.
                PandaSharedPreference.putData("ISBLACK", false);
                isBlack = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked creation under the class lock. The first call must come from a thread with a
     * Looper, because the constructor creates mHandler.
     */
    public static PandaMediaManager getInstance() {
        if (sInstance == null) {
            synchronized (PandaMediaManager.class) {
                if (sInstance == null) {
                    sInstance = new PandaMediaManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs on the normal thread pool. Responses starting with "Error" and results that parse to
     * null leave the current flag unchanged. Parse failures are logged and also leave it
     * unchanged.
     */
    private static void loadExtraStatus() {
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                String res = PandaServerUtil.getExtraStatus(blackNum);
                PandaLog.d("Ad Black  Rep ：" + res);
                // PandaServerUtil reports failures as strings with an "Error" prefix, which are
                // skipped here before any JSON parsing.
                if (res.startsWith("Error")) return;
                try {
                    YTExtraStatusData msg = JSON.parseObject(res, YTExtraStatusData.class);
                    if (msg == null || msg.results == null) return;
                    // Only respCode 0 clears the flag. Any other code, for example 1 or -1, sets
                    // ISBLACK and isBlack to true. The preference is written first, so the next
                    // setBlackNum call reads the same value from the cache.
                    if (msg.results.respCode == 0) {
                        PandaSharedPreference.putData("ISBLACK", false);
                        isBlack = false;
                    } else {
                        PandaSharedPreference.putData("ISBLACK", true);
                        isBlack = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PandaLog.d("Ad Black  Req Error ：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     * @param AppId   AppId
     */
    public void init(Context context, String AppId) {
        // In the main process, init picks one of several paths. No stored version, a changed
        // version or an empty cache each trigger loadMessage. A cached response is parsed and, if
        // the SDK is not yet started, used to start it right away, followed by loadMessage to
        // refresh the cache. An inactive status triggers loadStatus. A deletion flag triggers
        // nothing beyond setting appStatus.
        try {
            mContext = context;
            AppAdId = AppId;
            // The work below runs only when the process name equals the package name, which is the
            // app's main process. Other processes only get mContext and AppAdId set, and do not
            // open the preference store here.
            if (context.getPackageName().equals(PandaUtils.getProcessName(mContext))) {
                versionName = PandaUtils.getAppVersion(mContext);
                // Obtains the store named PANDA_MEDIA_CACHE before the static getData and putData
                // calls that follow.
                PandaSharedPreference.getInstance(mContext, "PANDA_MEDIA_CACHE");
                DeviceId = ((String) PandaSharedPreference.getData("DEVICE_ID", ""));
                PandaSharedPreference.putData("APP_ID", AppId);
                // A missing or empty DEVICE_ID yields a fresh UUID, which is persisted at once, so
                // the same id survives across launches.
                if (TextUtils.isEmpty(DeviceId)) {
                    DeviceId = UUID.randomUUID().toString();
                    PandaSharedPreference.putData("DEVICE_ID", DeviceId);
                }
                String appversion = PandaUtils.getAppVersion(context);
                // Defaults mean: no version recorded, APP_DELETE "0" (not deleted) and APP_STATUS
                // "1" (active). On a first launch the flow therefore enters the active branch with
                // an empty version.
                isNewVersion = (String) PandaSharedPreference.getData("IS_NEW_VERISON", "");
                String status = (String) PandaSharedPreference.getData("APP_DELETE", "0");
                String appStatus = (String) PandaSharedPreference.getData("APP_STATUS", "1");
                // A deletion flag of "1" takes precedence over APP_STATUS. This branch sends no
                // request, so both stored flags stay as they are until loadStatus runs from
                // another path.
                if (TextUtils.equals("1", status)) {
                    PandaMediaManager.appStatus = false;
                } else if (TextUtils.equals("1", appStatus)) {
                    PandaMediaManager.appStatus = true;
                    // Empty on a first launch. The current version is recorded before loadMessage
                    // runs, so the next launch with the same version goes on to the cache check.
                    if (TextUtils.isEmpty(isNewVersion)) {
                        // 直接重连
                        PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                        loadMessage();
                    } else {
                        // 判断版本是否相同，不相同直接重连
                        if (!TextUtils.equals(isNewVersion, appversion)) {
                            // 直接重连
                            PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                            loadMessage();
                        } else {
                            // Same version with an empty cache is handled like a first launch, for
                            // example when an earlier fetch failed before anything was stored.
                            String cacheData = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
                            if (TextUtils.isEmpty(cacheData)) {
                                // 直接重连
                                PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                                loadMessage();
                            } else {
                                YTAdRespData msg = null;
                                try {
                                    // A null or unparseable cache makes this line or the next one
                                    // throw. The catch then issues loadMessage and returns with
                                    // isInitSdk still false, so the fetched data starts the SDK
                                    // instead.
                                    msg = JSON.parseObject(cacheData, YTAdRespData.class);
                                    if (msg.data != null && msg.data.size() > 0) {
                                        // Only the first data entry supplies storeUrl. An empty or
                                        // missing list leaves the previous storeUrl.
                                        storeUrl = msg.data.get(0).storeUrl;
                                    }
                                    YTAdMessageData = PandaConvertUtil.response2DataNew(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PandaLog.d("Ad Init  Data Error  Reload：" + e.getMessage());
                                    loadMessage();
                                    return;
                                }
                                // Skips SDK setup when an earlier init or loadMessage in this
                                // process has already set isInitSdk.
                                if (!isInitSdk) {
                                    // An empty sigMobAppId skips every SDK call below. isInitSdk
                                    // is still set afterwards, so no start is attempted later in
                                    // this process either.
                                    if (!TextUtils.isEmpty(YTAdMessageData.adAppData.sigMobAppId)) {
                                        // Both keys get the same appList value, which is then
                                        // handed to GlobalSetting together with the install-status
                                        // switch.
                                        Map<String, Boolean> convOptimizeInfo = new HashMap<String, Boolean>();
                                        convOptimizeInfo.put("hieib", YTAdMessageData.adAppData.appList);
                                        convOptimizeInfo.put("cell_id", YTAdMessageData.adAppData.appList);
                                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                                        GlobalSetting.setEnableCollectAppInstallStatus(YTAdMessageData.adAppData.appList);
                                        // Every ReaperCustomController permission switch copies
                                        // the single appList flag. These are set before the SDK
                                        // starts, so they apply from its first use.
                                        ReaperCustomController.setCanUsePhoneState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseLocation(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWifiState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWriteExternal(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAndroidId(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAppList(YTAdMessageData.adAppData.appList);

                                        // sharedAds returns the process-wide WindMillAd instance.
                                        // Debug mode and the listener are set on it before
                                        // startWithAppId.
                                        final WindMillAd windMillAd = WindMillAd.sharedAds();
                                        windMillAd.setDebugEnable(isDebug);
                                        // The listener only logs, except for the Baidu builder
                                        // hook in onNetworkInitBefore, which writes extra params
                                        // before that network initialises.
                                        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
                                            @Override
                                            public void onNetworkInitBefore(int adn_id, Object adConfig) {
                                                Log.d("Sigmob", "----------onNetworkInitBefore----------" + adn_id);
                                                // 21 is the same id initBuilder assigns to the
                                                // "BAIDU" channel. The instanceof check keeps the
                                                // cast from failing if another config type arrives
                                                // with that id.
                                                if (adn_id == 21 && adConfig instanceof BDAdConfig.Builder) {
                                                    BDAdConfig.Builder builder = (BDAdConfig.Builder) adConfig;
                                                    builder.putExtraParam("pk_change_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                    builder.putExtraParam("mi_market_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                }

                                            }

                                            @Override
                                            public void onNetworkInitSuccess(int adn_id) {

                                                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + adn_id);

                                            }

                                            @Override
                                            public void onNetworkInitFailed(int adn_id, int code, String message) {

                                                Log.d("Sigmob", "----------onNetworkInitFailed----------" + adn_id + ":" + code + ":" + message);

                                            }
                                        });
                                        // initBuilder returns null while channels is empty. In
                                        // that case no per-network config is set and the SDK
                                        // starts with its own defaults.
                                        WMNetworkConfig.Builder builder = initBuilder();
                                        if (builder != null) {
                                            windMillAd.setInitNetworkConfig(builder.build());
                                        }
                                        // The custom controller answers every permission query
                                        // with appList. It reads the static field at query time,
                                        // so a later replacement of YTAdMessageData changes the
                                        // answers.
                                        windMillAd.startWithAppId(mContext, YTAdMessageData.adAppData.sigMobAppId, new WMAdConfig.Builder().customController(new WMCustomController() {
                                            @Override
                                            public boolean isCanUseLocation() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public String getDevOaid() {
                                                // Returns the base class's OAID unchanged.
                                                return super.getDevOaid();
                                            }

                                            @Override
                                            public boolean isCanUsePhoneState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAndroidId() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAppList() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWifiState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWriteExternal() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUsePermissionRecordAudio() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                        }).build());
                                    }
                                    // Set here before loadMessage, which then sees true and only
                                    // stores the fresh response for the next launch instead of
                                    // starting the SDK a second time.
                                    isInitSdk = true;
                                    loadMessage();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Marks the app inactive and refreshes APP_DELETE and APP_STATUS in the
                    // background. The new values only take effect on the next init.
                    PandaMediaManager.appStatus = false;
                    loadStatus();
                }
            }
        } catch (Exception e) {
            // Any exception, including one from initBuilder on a channel with a null name, ends
            // init here. isInitSdk then stays false, and no loadMessage is issued by this call.
            e.printStackTrace();
            PandaLog.d("Ad   Data Error  ：" + e.getMessage());
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     * @param AppId   AppId
     * @param isDebug Debug TAG
     */
    public void init(Context context, String AppId, boolean isDebug) {
        // Same flow as the two-argument init, with the debug flag stored first so
        // WindMillAd.setDebugEnable uses it.
        try {
            mContext = context;
            AppAdId = AppId;
            // isDebug is static, so this assignment goes to the shared field through the instance.
            this.isDebug = isDebug;
            // Only the main process reaches the version and cache logic. In other processes only
            // the context, app id and debug flag change.
            if (context.getPackageName().equals(PandaUtils.getProcessName(mContext))) {
                versionName = PandaUtils.getAppVersion(mContext);
                PandaSharedPreference.getInstance(mContext, "PANDA_MEDIA_CACHE");
                DeviceId = ((String) PandaSharedPreference.getData("DEVICE_ID", ""));
                PandaSharedPreference.putData("APP_ID", AppId);
                if (TextUtils.isEmpty(DeviceId)) {
                    DeviceId = UUID.randomUUID().toString();
                    PandaSharedPreference.putData("DEVICE_ID", DeviceId);
                }
                String appversion = PandaUtils.getAppVersion(context);
                isNewVersion = (String) PandaSharedPreference.getData("IS_NEW_VERISON", "");
                String status = (String) PandaSharedPreference.getData("APP_DELETE", "0");
                String appStatus = (String) PandaSharedPreference.getData("APP_STATUS", "1");
                // A deletion flag of "1" leaves appStatus false and sends no request in this
                // launch.
                if (TextUtils.equals("1", status)) {
                    PandaMediaManager.appStatus = false;
                } else if (TextUtils.equals("1", appStatus)) {
                    PandaMediaManager.appStatus = true;
                    if (TextUtils.isEmpty(isNewVersion)) {
                        // 直接重连
                        PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                        loadMessage();
                    } else {
                        // 判断版本是否相同，不相同直接重连
                        if (!TextUtils.equals(isNewVersion, appversion)) {
                            // 直接重连
                            PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                            loadMessage();
                        } else {
                            // The cached response is reused only when the stored version equals
                            // the current one and the cache is non-empty.
                            String cacheData = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
                            if (TextUtils.isEmpty(cacheData)) {
                                // 直接重连
                                PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                                loadMessage();
                            } else {
                                YTAdRespData msg = null;
                                try {
                                    // On parse or conversion failure the catch reloads from the
                                    // network and returns, leaving isInitSdk false.
                                    msg = JSON.parseObject(cacheData, YTAdRespData.class);
                                    if (msg.data != null && msg.data.size() > 0) {
                                        storeUrl = msg.data.get(0).storeUrl;
                                    }
                                    YTAdMessageData = PandaConvertUtil.response2DataNew(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PandaLog.d("Ad Init  Data Error Reload ：" + e.getMessage());
                                    loadMessage();
                                    return;
                                }

                                // Later init calls in the same process skip this block, because
                                // isInitSdk is already true.
                                if (!isInitSdk) {
                                    if (!TextUtils.isEmpty(YTAdMessageData.adAppData.sigMobAppId)) {
                                        Map<String, Boolean> convOptimizeInfo = new HashMap<String, Boolean>();
                                        convOptimizeInfo.put("hieib", YTAdMessageData.adAppData.appList);
                                        convOptimizeInfo.put("cell_id", YTAdMessageData.adAppData.appList);
                                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                                        GlobalSetting.setEnableCollectAppInstallStatus(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUsePhoneState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseLocation(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWifiState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWriteExternal(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAndroidId(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAppList(YTAdMessageData.adAppData.appList);

                                        final WindMillAd windMillAd = WindMillAd.sharedAds();
                                        // Reads the static flag assigned at the top of this
                                        // overload.
                                        windMillAd.setDebugEnable(PandaMediaManager.isDebug);
                                        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
                                            @Override
                                            public void onNetworkInitBefore(int adn_id, Object adConfig) {
                                                Log.d("Sigmob", "----------onNetworkInitBefore----------" + adn_id);
                                                // The extra params are the strings "true" or
                                                // "false", mirrored from appList when the callback
                                                // runs.
                                                if (adn_id == 21 && adConfig instanceof BDAdConfig.Builder) {
                                                    BDAdConfig.Builder builder = (BDAdConfig.Builder) adConfig;
                                                    builder.putExtraParam("pk_change_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                    builder.putExtraParam("mi_market_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                }

                                            }

                                            @Override
                                            public void onNetworkInitSuccess(int adn_id) {

                                                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + adn_id);

                                            }

                                            @Override
                                            public void onNetworkInitFailed(int adn_id, int code, String message) {

                                                Log.d("Sigmob", "----------onNetworkInitFailed----------" + adn_id + ":" + code + ":" + message);

                                            }
                                        });
                                        // A null builder means channels is empty, so
                                        // setInitNetworkConfig is skipped.
                                        WMNetworkConfig.Builder builder = initBuilder();
                                        if (builder != null) {
                                            windMillAd.setInitNetworkConfig(builder.build());
                                        }
                                        // The SDK start runs synchronously on the caller's thread
                                        // here, unlike loadMessage, which posts it to mHandler.
                                        windMillAd.startWithAppId(mContext, YTAdMessageData.adAppData.sigMobAppId, new WMAdConfig.Builder().customController(new WMCustomController() {
                                            @Override
                                            public boolean isCanUseLocation() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public String getDevOaid() {
                                                return super.getDevOaid();
                                            }

                                            @Override
                                            public boolean isCanUsePhoneState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAndroidId() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAppList() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWifiState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWriteExternal() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUsePermissionRecordAudio() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                        }).build());
                                    }
                                    // Set even when sigMobAppId was empty, so the following
                                    // loadMessage only refreshes the cached response.
                                    isInitSdk = true;
                                    loadMessage();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Marks the app inactive. loadStatus stores fresh flags for the next launch
                    // but does not change appStatus in this launch.
                    PandaMediaManager.appStatus = false;
                    loadStatus();
                }
            }
        } catch (Exception e) {
            // Failures after the process check leave any partially set static fields in place.
            // isInitSdk stays false unless the cache path already set it.
            e.printStackTrace();
            PandaLog.d("Ad Init  Error  ：" + e.getMessage());
        }
    }

    /**
     * 初始化(新版)
     *
     * @param context  上下文对象
     * @param AppId    AppId
     * @param AppSoaId SaasId
     */
    public void init(Context context, String AppId, String AppSoaId) {
        // Same flow as the two-argument init, plus a SaaS id that is stored in AppSaasId and under
        // SAAS_ID.
        try {
            mContext = context;
            AppAdId = AppId;
            AppSaasId = AppSoaId;
            // Unlike the two-argument overloads, this one reads the version and obtains the
            // preference store before the process check, so secondary processes also open
            // PANDA_MEDIA_CACHE.
            versionName = PandaUtils.getAppVersion(mContext);
            PandaSharedPreference.getInstance(mContext, "PANDA_MEDIA_CACHE");
            if (mContext.getPackageName().equals(PandaUtils.getProcessName(mContext))) {
                DeviceId = ((String) PandaSharedPreference.getData("DEVICE_ID", ""));
                PandaSharedPreference.putData("APP_ID", AppId);
                // Stored together with APP_ID on each main-process init, overwriting earlier
                // values.
                PandaSharedPreference.putData("SAAS_ID", AppSoaId);
                if (TextUtils.isEmpty(DeviceId)) {
                    DeviceId = UUID.randomUUID().toString();
                    PandaSharedPreference.putData("DEVICE_ID", DeviceId);
                }
                String appversion = PandaUtils.getAppVersion(context);
                isNewVersion = (String) PandaSharedPreference.getData("IS_NEW_VERISON", "");
                String status = (String) PandaSharedPreference.getData("APP_DELETE", "0");
                String appStatus = (String) PandaSharedPreference.getData("APP_STATUS", "1");
                // APP_DELETE "1" wins over APP_STATUS, and no network call follows.
                if (TextUtils.equals("1", status)) {
                    PandaMediaManager.appStatus = false;
                } else if (TextUtils.equals("1", appStatus)) {
                    PandaMediaManager.appStatus = true;
                    if (TextUtils.isEmpty(isNewVersion)) {
                        // 直接重连
                        PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                        loadMessage();
                    } else {
                        // 判断版本是否相同，不相同直接重连
                        if (!TextUtils.equals(isNewVersion, appversion)) {
                            // 直接重连
                            PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                            loadMessage();
                        } else {
                            // An empty cache under the same version falls back to a network load,
                            // recording the version again.
                            String cacheData = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
                            if (TextUtils.isEmpty(cacheData)) {
                                // 直接重连
                                PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                                loadMessage();
                            } else {
                                YTAdRespData msg = null;
                                try {
                                    // A null parse result throws on msg.data and is handled like
                                    // malformed JSON: reload and return.
                                    msg = JSON.parseObject(cacheData, YTAdRespData.class);
                                    if (msg.data != null && msg.data.size() > 0) {
                                        storeUrl = msg.data.get(0).storeUrl;
                                    }
                                    YTAdMessageData = PandaConvertUtil.response2DataNew(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PandaLog.d("Ad Init Ddata Error Reload ：" + e.getMessage());
                                    loadMessage();
                                    return;
                                }
                                // Runs only if neither an earlier init nor a completed loadMessage
                                // has set isInitSdk in this process.
                                if (!isInitSdk) {
                                    if (!TextUtils.isEmpty(YTAdMessageData.adAppData.sigMobAppId)) {
                                        Map<String, Boolean> convOptimizeInfo = new HashMap<String, Boolean>();
                                        convOptimizeInfo.put("hieib", YTAdMessageData.adAppData.appList);
                                        convOptimizeInfo.put("cell_id", YTAdMessageData.adAppData.appList);
                                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                                        GlobalSetting.setEnableCollectAppInstallStatus(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUsePhoneState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseLocation(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWifiState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWriteExternal(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAndroidId(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAppList(YTAdMessageData.adAppData.appList);

                                        final WindMillAd windMillAd = WindMillAd.sharedAds();
                                        windMillAd.setDebugEnable(isDebug);
                                        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
                                            @Override
                                            public void onNetworkInitBefore(int adn_id, Object adConfig) {
                                                Log.d("Sigmob", "----------onNetworkInitBefore----------" + adn_id);
                                                // The id check and the instanceof check together
                                                // restrict the cast to the Baidu builder; any other
                                                // config for id 21 is left untouched.
                                                if (adn_id == 21 && adConfig instanceof BDAdConfig.Builder) {
                                                    BDAdConfig.Builder builder = (BDAdConfig.Builder) adConfig;
                                                    builder.putExtraParam("pk_change_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                    builder.putExtraParam("mi_market_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                }

                                            }

                                            @Override
                                            public void onNetworkInitSuccess(int adn_id) {

                                                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + adn_id);

                                            }

                                            @Override
                                            public void onNetworkInitFailed(int adn_id, int code, String message) {

                                                Log.d("Sigmob", "----------onNetworkInitFailed----------" + adn_id + ":" + code + ":" + message);

                                            }
                                        });
                                        // Channel names that initBuilder does not recognise are
                                        // skipped, so a list of unknown names still yields a
                                        // non-null but empty builder.
                                        WMNetworkConfig.Builder builder = initBuilder();
                                        if (builder != null) {
                                            windMillAd.setInitNetworkConfig(builder.build());
                                        }
                                        // Permission answers come from appList at call time,
                                        // through the custom controller.
                                        windMillAd.startWithAppId(mContext, YTAdMessageData.adAppData.sigMobAppId, new WMAdConfig.Builder().customController(new WMCustomController() {
                                            @Override
                                            public boolean isCanUseLocation() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public String getDevOaid() {
                                                return super.getDevOaid();
                                            }

                                            @Override
                                            public boolean isCanUsePhoneState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAndroidId() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAppList() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWifiState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWriteExternal() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUsePermissionRecordAudio() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                        }).build());
                                    }
                                    // Marked before loadMessage so the background fetch only
                                    // overwrites AD_MESSAGE_DATA.
                                    isInitSdk = true;
                                    loadMessage();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Inactive status: flags are refreshed asynchronously and read on the next
                    // init.
                    PandaMediaManager.appStatus = false;
                    loadStatus();
                }
            }
        } catch (Exception e) {
            // Exceptions from parsing, SDK calls or initBuilder end init here without a retry.
            e.printStackTrace();
            PandaLog.d("Ad Init  Error  ：" + e.getMessage());
        }
    }

    /**
     * 初始化(新版)
     *
     * @param context  上下文对象
     * @param AppId    AppId
     * @param AppSoaId SaasId
     * @param isDebug  Debug TAG
     */
    public void init(Context context, String AppId, String AppSoaId, boolean isDebug) {
        // Combines the SaaS-id overload with a debug flag. The debug flag is set before anything
        // reads it, and the rest follows the same branch order.
        try {
            mContext = context;
            AppAdId = AppId;
            AppSaasId = AppSoaId;
            this.isDebug = isDebug;
            // Version and preference store are obtained in every process, before the main-process
            // check.
            versionName = PandaUtils.getAppVersion(mContext);
            PandaSharedPreference.getInstance(mContext, "PANDA_MEDIA_CACHE");
            if (mContext.getPackageName().equals(PandaUtils.getProcessName(mContext))) {
                DeviceId = ((String) PandaSharedPreference.getData("DEVICE_ID", ""));
                PandaSharedPreference.putData("APP_ID", AppId);
                // SAAS_ID is written only in the main process, even though the store was opened
                // earlier.
                PandaSharedPreference.putData("SAAS_ID", AppSoaId);
                if (TextUtils.isEmpty(DeviceId)) {
                    DeviceId = UUID.randomUUID().toString();
                    PandaSharedPreference.putData("DEVICE_ID", DeviceId);
                }
                String appversion = PandaUtils.getAppVersion(context);
                isNewVersion = (String) PandaSharedPreference.getData("IS_NEW_VERISON", "");
                String status = (String) PandaSharedPreference.getData("APP_DELETE", "0");
                String appStatus = (String) PandaSharedPreference.getData("APP_STATUS", "1");
                // Deletion flag "1": appStatus false, and neither loadMessage nor loadStatus runs.
                if (TextUtils.equals("1", status)) {
                    PandaMediaManager.appStatus = false;
                } else if (TextUtils.equals("1", appStatus)) {
                    PandaMediaManager.appStatus = true;
                    if (TextUtils.isEmpty(isNewVersion)) {
                        // 直接重连
                        PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                        loadMessage();
                    } else {
                        // 判断版本是否相同，不相同直接重连
                        if (!TextUtils.equals(isNewVersion, appversion)) {
                            // 直接重连
                            PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                            loadMessage();
                        } else {
                            // Reached only when the stored version matches the current app
                            // version.
                            String cacheData = (String) PandaSharedPreference.getData("AD_MESSAGE_DATA", "");
                            if (TextUtils.isEmpty(cacheData)) {
                                // 直接重连
                                PandaSharedPreference.putData("IS_NEW_VERISON", PandaUtils.getAppVersion(context));
                                loadMessage();
                            } else {
                                YTAdRespData msg = null;
                                try {
                                    // A failed parse of the cache leads to a network reload; no
                                    // SDK start happens in this call.
                                    msg = JSON.parseObject(cacheData, YTAdRespData.class);
                                    if (msg.data != null && msg.data.size() > 0) {
                                        storeUrl = msg.data.get(0).storeUrl;
                                    }
                                    YTAdMessageData = PandaConvertUtil.response2DataNew(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    PandaLog.d("Ad Init Ddata Error Reload ：" + e.getMessage());
                                    loadMessage();
                                    return;
                                }

                                // First SDK setup in this process comes from the cache. Any later
                                // setup is skipped.
                                if (!isInitSdk) {
                                    if (!TextUtils.isEmpty(YTAdMessageData.adAppData.sigMobAppId)) {
                                        Map<String, Boolean> convOptimizeInfo = new HashMap<String, Boolean>();
                                        convOptimizeInfo.put("hieib", YTAdMessageData.adAppData.appList);
                                        convOptimizeInfo.put("cell_id", YTAdMessageData.adAppData.appList);
                                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                                        GlobalSetting.setEnableCollectAppInstallStatus(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUsePhoneState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseLocation(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWifiState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWriteExternal(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAndroidId(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAppList(YTAdMessageData.adAppData.appList);

                                        final WindMillAd windMillAd = WindMillAd.sharedAds();
                                        // Uses the debug flag assigned at the start of this
                                        // overload.
                                        windMillAd.setDebugEnable(PandaMediaManager.isDebug);
                                        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
                                            @Override
                                            public void onNetworkInitBefore(int adn_id, Object adConfig) {
                                                Log.d("Sigmob", "----------onNetworkInitBefore----------" + adn_id);
                                                // Reached only for network id 21, which initBuilder
                                                // assigns to BAIDU, and only when the config object
                                                // is a Baidu builder.
                                                if (adn_id == 21 && adConfig instanceof BDAdConfig.Builder) {
                                                    BDAdConfig.Builder builder = (BDAdConfig.Builder) adConfig;
                                                    builder.putExtraParam("pk_change_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                    builder.putExtraParam("mi_market_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                }

                                            }

                                            @Override
                                            public void onNetworkInitSuccess(int adn_id) {

                                                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + adn_id);

                                            }

                                            @Override
                                            public void onNetworkInitFailed(int adn_id, int code, String message) {

                                                Log.d("Sigmob", "----------onNetworkInitFailed----------" + adn_id + ":" + code + ":" + message);

                                            }
                                        });
                                        // Built from the static channels list at the moment of the
                                        // call.
                                        WMNetworkConfig.Builder builder = initBuilder();
                                        if (builder != null) {
                                            windMillAd.setInitNetworkConfig(builder.build());
                                        }
                                        // The SDK is started with sigMobAppId as its app id and
                                        // the appList-driven controller.
                                        windMillAd.startWithAppId(mContext, YTAdMessageData.adAppData.sigMobAppId, new WMAdConfig.Builder().customController(new WMCustomController() {
                                            @Override
                                            public boolean isCanUseLocation() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public String getDevOaid() {
                                                return super.getDevOaid();
                                            }

                                            @Override
                                            public boolean isCanUsePhoneState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAndroidId() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAppList() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWifiState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWriteExternal() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUsePermissionRecordAudio() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                        }).build());
                                    }
                                    // Prevents loadMessage from starting the SDK a second time; it
                                    // only stores the fresh response.
                                    isInitSdk = true;
                                    loadMessage();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Only APP_STATUS values other than "1" reach here; loadStatus then updates
                    // the stored flags for the next launch.
                    PandaMediaManager.appStatus = false;
                    loadStatus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PandaLog.d("Ad Init Error：" + e.getMessage());
        }
    }

    /**
     * Fetches the ad-position response on the normal thread pool. If the SDK has not been started,
     * it caches the response, applies it to the static fields and posts the SDK start to mHandler.
     * Otherwise it only overwrites the cache, so the next launch's init can start from fresher
     * data.
     */
    private void loadMessage() {
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = PandaServerUtil.getAppInfo(AppAdId);
                    PandaLog.d("Ad Position Rep：" + res);
                    // An empty response or one with the "Error" prefix returns early, leaving the
                    // previous cache and isInitSdk unchanged.
                    if (TextUtils.isEmpty(res)) {
                        return;
                    }
                    if (res.startsWith("Error")) return;
                    // Read on the pool thread; the cache path of init sets it before calling here.
                    if (!isInitSdk) {
                        // The raw response is cached before parsing, so a response that later
                        // fails to parse is still stored. The next init's cache parse then fails
                        // and reloads from the network.
                        PandaSharedPreference.putData("AD_MESSAGE_DATA", res);
                        // A null parse result throws at msg.data; the outer catch logs it, and
                        // isInitSdk stays false.
                        YTAdRespData msg = JSON.parseObject(res, YTAdRespData.class);
                        if (msg.data != null && msg.data.size() > 0) {
                            storeUrl = msg.data.get(0).storeUrl;
                        }
                        YTAdMessageData = PandaConvertUtil.response2DataNew(msg);
                        // With an empty sigMobAppId nothing is posted, but isInitSdk is still set
                        // below, so no start is attempted later in this process.
                        if (!TextUtils.isEmpty(YTAdMessageData.adAppData.sigMobAppId)) {
                            // The SDK setup is posted to the Handler's thread instead of running
                            // on the pool thread. It reads YTAdMessageData when it runs, after
                            // isInitSdk is already true.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Map<String, Boolean> convOptimizeInfo = new HashMap<String, Boolean>();
                                        convOptimizeInfo.put("hieib", YTAdMessageData.adAppData.appList);
                                        convOptimizeInfo.put("cell_id", YTAdMessageData.adAppData.appList);
                                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                                        GlobalSetting.setEnableCollectAppInstallStatus(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUsePhoneState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseLocation(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWifiState(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseWriteExternal(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAndroidId(YTAdMessageData.adAppData.appList);
                                        ReaperCustomController.setCanUseAppList(YTAdMessageData.adAppData.appList);

                                        final WindMillAd windMillAd = WindMillAd.sharedAds();
                                        windMillAd.setDebugEnable(isDebug);
                                        // Same listener as in init: logging, plus Baidu extra
                                        // params for network id 21.
                                        windMillAd.setNetworkInitListener(new WMNetworkInitListener() {
                                            @Override
                                            public void onNetworkInitBefore(int adn_id, Object adConfig) {
                                                Log.d("Sigmob", "----------onNetworkInitBefore----------" + adn_id);
                                                if (adn_id == 21 && adConfig instanceof BDAdConfig.Builder) {
                                                    BDAdConfig.Builder builder = (BDAdConfig.Builder) adConfig;
                                                    builder.putExtraParam("pk_change_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                    builder.putExtraParam("mi_market_rc", YTAdMessageData.adAppData.appList ? "true" : "false");
                                                }

                                            }

                                            @Override
                                            public void onNetworkInitSuccess(int adn_id) {

                                                Log.d("Sigmob", "----------onNetworkInitSuccess----------" + adn_id);

                                            }

                                            @Override
                                            public void onNetworkInitFailed(int adn_id, int code, String message) {

                                                Log.d("Sigmob", "----------onNetworkInitFailed----------" + adn_id + ":" + code + ":" + message);

                                            }
                                        });
                                        // Uses whatever channels holds when the posted runnable
                                        // runs, not when the fetch finished.
                                        WMNetworkConfig.Builder builder = initBuilder();
                                        if (builder != null) {
                                            windMillAd.setInitNetworkConfig(builder.build());
                                        }
                                        // Starts the SDK on the handler thread with the fetched
                                        // sigMobAppId.
                                        windMillAd.startWithAppId(mContext, YTAdMessageData.adAppData.sigMobAppId, new WMAdConfig.Builder().customController(new WMCustomController() {
                                            @Override
                                            public boolean isCanUseLocation() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public String getDevOaid() {
                                                return super.getDevOaid();
                                            }

                                            @Override
                                            public boolean isCanUsePhoneState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAndroidId() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseAppList() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWifiState() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUseWriteExternal() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                            @Override
                                            public boolean isCanUsePermissionRecordAudio() {
                                                return YTAdMessageData.adAppData.appList;
                                            }

                                        }).build());
                                    } catch (Exception e) {
                                        // Failures inside the posted start are only printed.
                                        // isInitSdk has already been set, so no later call in this
                                        // process retries the start.
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Set right after posting, before the posted start has run. A concurrent
                        // init reaching the cache path sees true and skips its own setup.
                        isInitSdk = true;
                    } else {
                        // After the first start, a fetch only refreshes the cache, leaving
                        // YTAdMessageData and storeUrl untouched for this run.
                        PandaSharedPreference.putData("AD_MESSAGE_DATA", res);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PandaLog.d("Ad Position Req Errpr：" + e.getMessage());
                }
            }
        });
    }

    /**
     * Refreshes APP_DELETE and APP_STATUS on the normal thread pool. It does not change appStatus;
     * init reads the stored flags on the next launch.
     */
    private void loadStatus() {
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = PandaServerUtil.getAppStatus(AppAdId);
                    PandaLog.d("Ad Status Rep ：" + res);
                    if (TextUtils.isEmpty(res)) {
                        return;
                    }
                    if (res.startsWith("Error")) return;
                    // A null result ends the task without touching the stored flags.
                    YTAdStatusModel msg = JSON.parseObject(res, YTAdStatusModel.class);
                    if (msg == null) return;
                    // Only code 1000 with a non-null data object updates the flags. Any other code
                    // leaves the previous values, so an app stays inactive until the server
                    // answers 1000 with status "1".
                    if (msg.code == 1000 && msg.data != null) {
                        // delete and status are stored as they come back. Init compares them with
                        // the string "1", so any other value means not deleted or not active.
                        PandaSharedPreference.putData("APP_DELETE", msg.data.delete);
                        PandaSharedPreference.putData("APP_STATUS", msg.data.status);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    PandaLog.d("Ad Status Req Error：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 设置标题栏颜色
     *
     * @param titleBackgroudColor "#FFFFFF"
     * @param titleTextColor      "#FFF666"
     */
    public void setTheme(String titleBackgroudColor, String titleTextColor) {
        // Both fields are static, so these colours are shared across the whole process. The values
        // are stored as given, with no format check.
        this.titleBackgroundColor = titleBackgroudColor;
        this.titleTextColor = titleTextColor;
    }

    /**
     * Maps each channel's trimmed name to a network id and adds one init config per recognised
     * name. The channel's appId is passed in both id positions. Example: channel " BAIDU " with
     * appId "x" becomes WMAdnInitConfig(21, "x", "x"). Unrecognised names are skipped. A null
     * channel name throws at trim, and the exception reaches the caller's catch.
     */
    private WMNetworkConfig.Builder initBuilder() {
        WMNetworkConfig.Builder builder = new WMNetworkConfig.Builder();
        // Returns null for an empty list, which every caller checks before setInitNetworkConfig.
        // The builder created above is then discarded.
        if (channels.isEmpty()) return null;

        // List order is kept, and duplicate names each add their own config entry.
        for (int i = 0; i < channels.size(); i++) {
            // Matching is case-sensitive after trimming, so "gdt" is skipped while "GDT " maps to
            // 16.
            if (TextUtils.equals("GDT", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(16, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("TOUTIAO", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(13, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("GROMORE", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(22, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("KUAISHOU", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(19, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("BAIDU", channels.get(i).channel.trim())) {
                // This id, 21, is the one the network-init listener checks before writing the
                // Baidu extra params.
                builder
                        .addInitConfig(new WMAdnInitConfig(21, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("QUMENG", channels.get(i).channel.trim())) {
                // QUMENG, ADMATE and OCTOPUS all map to the same id 28, so each of these channels
                // adds an entry under that id.
                builder
                        .addInitConfig(new WMAdnInitConfig(28, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("ADMATE", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(28, channels.get(i).appId, channels.get(i).appId));
            } else if (TextUtils.equals("OCTOPUS", channels.get(i).channel.trim())) {
                builder
                        .addInitConfig(new WMAdnInitConfig(28, channels.get(i).appId, channels.get(i).appId));
            }
        }

        // Non-null even when no name matched, in which case the builder holds no entries but is
        // still passed to setInitNetworkConfig.
        return builder;
    }
}
