/*
 * Builds the encrypted ad-config request and turns the server's reply into a list of AdRequestInfo
 * positions. buildConfigRequestBody serialises the request, saves the plain JSON and returns
 * encrypted bytes. parseResponseBody decrypts the reply, gunzips it when the build flag is set,
 * and passes the text to parseResponseJson. That method pushes each optional setting into its
 * holder, writes the stored ones to ReaperPrefs in a single putAll, records next-fetch timing,
 * then calls parsePosList for pos_ids and new_user_pos_ids. The static holdAdPosIdFound flag is
 * cleared once before both passes and set by parsePosList, so a hold position found in pos_ids
 * still counts during the new-user pass.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * 广告配置请求以及解析工具类
 */
public final class ConfigHttpHelper {

    public static final String TAG = "ReaperConfigHttpHelper";

    // 是否配置了保底广告
    public static boolean holdAdPosIdFound = false;

    /**
     * 构建广告配置请求体
     */
    public static byte[] buildConfigRequestBody(Context context) {
        // Both guards return null instead of throwing, so a null result means no request body was
        // built.
        if (context == null) {
            ReaperLog.error(TAG, "getConfigRequestBody, context == null !!!");
            return null;
        }
        // The package name comes from AppConfigProvider, not from the context, and an empty one
        // aborts the request.
        String pkg = AppConfigProvider.getInstance().getPackageName();
        if (TextUtils.isEmpty(pkg)) {
            ReaperLog.error(TAG, "getConfigRequestBody, TextUtils.isEmpty(pkg)");
            return null;
        }

        ConfigRequestBuilder configRequestBuilder = ConfigRequestBuilder.build(context, pkg);

        // The app key wrapped in brackets is used only in the debug line below.
        String keyByAppKey = "[" + AppConfigProvider.getInstance().getAppKey() + "]";
        // The JSON is built once and used twice: ConfigRequestParamUtils saves this plain string,
        // and the cipher for the configured encrypt key encrypts its bytes, so the saved copy is
        // plaintext while the returned bytes are ciphertext.
        String requestJsonString = configRequestBuilder.toJson();

        ReaperLog.debug(TAG, "getConfigRequestBody. key: " + keyByAppKey + ", body: "
                + configRequestBuilder);

        // 保存请求体数据
        ConfigRequestParamUtils.saveRequestParams(context, requestJsonString);

        // 返回加密后的请求体
        return CipherFactory.getCipher(AppConfigProvider.getInstance().getEncryptKey())
                .encrypt(requestJsonString.getBytes());
    }

    /**
     * 解析广告配置返回体
     */
    public static List<AdRequestInfo> parseResponseBody(Context context, byte[] bodyBytes,
                                                          String encryptKey) throws IOException {
        // Returns null for a missing context, body or key; an IOException can only come from
        // gunzip and is passed to the caller.
        if (context == null || bodyBytes == null || TextUtils.isEmpty(encryptKey)) {
            return null;
        }

        ReaperLog.debug(TAG, "parseResponseBody");

        // 解密
        byte[] decryptedBodyBytes = CipherFactory.getCipher(encryptKey).decrypt(bodyBytes);

        ReaperLog.debug(TAG, "parseResponseBody RESPONSE_DATA_GZIP: " + SdkBuildConfig.RESPONSE_DATA_GZIP);

        // Decryption runs before decompression, so when RESPONSE_DATA_GZIP is set the decrypted
        // bytes must be gzip data.
        if (SdkBuildConfig.RESPONSE_DATA_GZIP) {
            // 将响应体进行gzip解压
            int beforeSize = decryptedBodyBytes.length;

            decryptedBodyBytes = gunzip(decryptedBodyBytes);

            int decompressSize = decryptedBodyBytes.length;
            // The ratio is used only for the log: 300 compressed bytes that expand to 1200 give
            // 300 / 1200 * 100 = 25.0%; a zero decompressed size gives Infinity through float
            // division, not an exception.
            float compressRate = (float) beforeSize / decompressSize * 100.0f;

            ReaperLog.debug(TAG, "parseResponseBody RESPONSE_DATA_GZIP: " + SdkBuildConfig.RESPONSE_DATA_GZIP
                    + ", beforeSize: " + beforeSize + ", decompressSize: " + decompressSize
                    + ", compressRate: " + compressRate + "%");
        }

        // new String without a charset uses the platform default, which is UTF-8 on Android.
        String responseBodyString = new String(decryptedBodyBytes);

        // saveNextTime is false on this path, so the DisplayRecordManager update in
        // parseResponseJson is skipped.
        return parseResponseJson(context, false, responseBodyString);
    }

    /**
     * Reads the whole decompressed stream into memory in 1 KB chunks until read returns -1; input
     * without a gzip header fails in the GZIPInputStream constructor with a ZipException, which is
     * an IOException.
     */
    public static byte[] gunzip(byte[] data) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPInputStream gzipInputStream =
                new GZIPInputStream(new ByteArrayInputStream(data));
        byte[] buffer = new byte[1024];
        while (true) {
            int length = gzipInputStream.read(buffer);
            if (length == -1) break;
            baos.write(buffer, 0, length);
        }
        return baos.toByteArray();
    }

    /**
     * 解析响应体中的json
     */
    public static List<AdRequestInfo> parseResponseJson(Context context, boolean saveNextTime,
                                                          String jsonResponse) {
        ReaperLog.debug(TAG, "parseResponseBody. decrypted response body : "
                + jsonResponse);
        JSONObject jsonObject = JSON.parseObject(jsonResponse);
        // result leads to one of three outcomes: "ok" parses the settings and positions, "error"
        // logs the reason, and any other value, including a missing key, returns null.
        String result = jsonObject.getString("result");

        if ("ok".equals(result)) {
            ReaperLog.debug(TAG, "parseResponseBody ok");
            // Settings are collected here and written with one putAll after every key has been
            // checked, so an exception partway through stores none of them.
            Map<String, Object> valueToSave = new HashMap<>();

            //  将服务端返回的配置数据存储到本地
            if (jsonObject.containsKey("track_realtime")) {
                // 解析track_realtime
                final int trackRealTime = jsonObject.getIntValue("track_realtime");
                // The URL is read without its own containsKey check, so it may be null and is then
                // stored as null.
                final String trackRealTimeUrl = jsonObject.getString("track_realtime_url");

                ReaperLog.debug(TAG, "parseResponseBody trackRealtime: "
                        + trackRealTime + ", trackRealtimeUrl: " + trackRealTimeUrl);

                // 记录是否实时上报
                RealTimeTracker.getInstance().setTrackRealTime(trackRealTime);
                // 记录实时上报的服务端地址
                RealTimeTracker.getInstance().setDebugTrackRealTimeHost(trackRealTimeUrl);

                valueToSave.put("track_realtime", trackRealTime);
                valueToSave.put("track_realtime_url", trackRealTimeUrl);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain track_realtime");
            }

            // 解析keep_alive
            if (jsonObject.containsKey("keep_alive")) {
                // These two values are stored under immo_switch and immo_app_signature, not under
                // their response keys, so anything reading the prefs must use those names.
                final int immoSwitch = jsonObject.getIntValue("keep_alive");
                final String immoAppSignature = jsonObject.getString("keep_alive_sign");

                ReaperLog.debug(TAG, "parseResponseBody keepAlive: "
                        + immoSwitch + ", keepAliveSign: " + immoAppSignature);

                valueToSave.put("immo_switch", immoSwitch);
                valueToSave.put("immo_app_signature", immoAppSignature);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain keep_alive");
            }

            // 服务端拉取首次激活时间
            if (jsonObject.containsKey("first_act_hour")) {
                final String firstActHour = jsonObject.getString("first_act_hour");
                // The activation hour goes both to CommonParamsAppender in memory and to the prefs
                // map.
                CommonParamsAppender.setFirstActHour(firstActHour);
                valueToSave.put("first_act_hour", firstActHour);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain first_act_hour");
            }
            if (jsonObject.containsKey("first_act_day")) {
                final String firstActDay = jsonObject.getString("first_act_day");
                CommonParamsAppender.setFirstActDay(firstActDay);
                valueToSave.put("first_act_day", firstActDay);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain first_act_day");
            }

            // 解析csj_adv_download
            if (jsonObject.containsKey("csj_adv_download")) {
                // csj_adv_download, download_progress, verify_pkg_list and wx_app_id are only
                // stored in prefs; no in-memory holder is updated for them here.
                final String tipsText = jsonObject.getString("csj_adv_download");
                ReaperLog.debug(TAG, "parseResponseBody csj_adv_download: " + tipsText);
                valueToSave.put("csj_adv_download", tipsText);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain csj_adv_download");
            }

            // 解析download_progress
            if (jsonObject.containsKey("download_progress")) {
                final String downloadProgress = jsonObject.getString("download_progress");
                ReaperLog.debug(TAG, "parseResponseBody download_progress: " + downloadProgress);
                valueToSave.put("download_progress", downloadProgress);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain download_progress");
            }

            //解析应用包名数组
            if (jsonObject.containsKey("verify_pkg_list")) {
                final String verifyPkgList = jsonObject.getString("verify_pkg_list");
                ReaperLog.debug(TAG, "parseResponseBody verify_pkg_list: " + verifyPkgList);
                valueToSave.put("verify_pkg_list", verifyPkgList);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain verify_pkg_list");
            }

            // 解析权限控制
            if (jsonObject.containsKey("privacy_rights_control")) {
                // PermissionConfig is updated before the OAID refresh and the personalised-ads
                // limit, so any reads of PermissionConfig inside those two calls see the new
                // value.
                final String privacyRightsControl = jsonObject.getString("privacy_rights_control");
                ReaperLog.debug(TAG, "parseResponseBody privacyRightsControl: "
                        + privacyRightsControl);
                // 更新权限开关状态
                PermissionConfig.getInstance().update(privacyRightsControl);
                // 刷新oaid数据
                OaidManager.getInstance().refreshOaid(context);

                // 更新个性化广告限制
                PersonalAdsPolicy.updateLimitPersonalAds(context);
                // 记录
                valueToSave.put("privacy_rights_control", privacyRightsControl);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain privacy_rights_control");
            }

            // 事件埋点白名单
            if (jsonObject.containsKey("white_track_events")) {
                // Unlike most keys, this value is handed to EventTracker with the context and is
                // not added to valueToSave.
                final String whiteTrackEvents = jsonObject.getString("white_track_events");
                EventTracker.getInstance().saveWhiteTrackEvents(context, whiteTrackEvents);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain white_track_events");
            }

            // 解析初始化保证退量是否启用
            if (jsonObject.containsKey("init_req_guarantee")) {
                // getIntValue yields 0 when the value is null, and that 0 is passed to
                // InitReqHoldAdConfig and stored.
                final int initReqGuarantee = jsonObject.getIntValue("init_req_guarantee");
                InitReqHoldAdConfig.update(initReqGuarantee);
                ReaperLog.debug(TAG, "parseResponseBody initReqGuarantee: "
                        + initReqGuarantee + ", 0:\u662f\uff0c1:\u5426");

                valueToSave.put("init_req_guarantee", initReqGuarantee);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain init_req_guarantee");
            }

            // 解析微信appid
            if (jsonObject.containsKey("wx_app_id")) {
                final String wxAppId = jsonObject.getString("wx_app_id");
                ReaperLog.debug(TAG, "parseResponseBody wxAppId: " + wxAppId);
                valueToSave.put("wx_app_id", wxAppId);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain wx_app_id");
            }

            // 解析价格回传算法
            if (jsonObject.containsKey("price_postback")) {
                final String pricePostback = jsonObject.getString("price_postback");
                ReaperLog.debug(TAG, "parseResponseBody pricePostback: " + pricePostback);
                PricePostbackConfig.getInstance().setPricePostback(pricePostback);
                valueToSave.put("price_postback", pricePostback);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain price_postback");
            }

            // 回传收益百分比
            if (jsonObject.containsKey("back_percent")) {
                // The same PricePostbackConfig singleton receives both the postback setting and
                // this percentage.
                final int backPercent = jsonObject.getIntValue("back_percent");
                ReaperLog.debug(TAG, "parseResponseBody backPercent: " + backPercent);
                PricePostbackConfig.getInstance().setBackPercent(backPercent);
                valueToSave.put("back_percent", backPercent);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain back_percent");
            }
            // 人民币汇率
            if (jsonObject.containsKey("exchange_rate")) {
                // The rate is stored as a float, so prefs receive a Float, while most other
                // numeric values here are Integers.
                final float exchangeRate = jsonObject.getFloatValue("exchange_rate");
                ReaperLog.debug(TAG, "parseResponseBody exchangeRate: " + exchangeRate);
                PriceConverter.getInstance().setExchangeRate(exchangeRate);
                valueToSave.put("exchange_rate", exchangeRate);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain exchange_rate");
            }

            // 指定应用自己的pkg映射相关配置
            if (jsonObject.containsKey("pkg_map")) {
                // The array is turned into PkgMapping objects for PostPackageInfoHttpHelper and
                // stored as JSON text, since prefs keep it as a string.
                final JSONArray pkgMapJson = jsonObject.getJSONArray("pkg_map");
                ReaperLog.debug(TAG, "parseResponseBody pkgMap: " + pkgMapJson.toJSONString());
                PostPackageInfoHttpHelper.getInstance(context).setPkgMap(PkgMapping.fromJson(pkgMapJson));
                valueToSave.put("pkg_map", pkgMapJson.toJSONString());
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain pkg_map");
            }

            // 指定应用的包名配置
            if (jsonObject.containsKey("pkg_name")) {
                JSONArray pkgNameJson = jsonObject.getJSONArray("pkg_name");
                ReaperLog.debug(TAG, "parseResponseBody pkgName: " + pkgNameJson.toJSONString());
                // PkgNameManager receives the raw JSONArray, and its text form is what goes into
                // prefs.
                PkgNameManager.getInstance().update(pkgNameJson);
                valueToSave.put("pkg_name", pkgNameJson.toJSONString());
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain pkg_name");
            }

            // 水平兜底底图
            if (jsonObject.containsKey("bg_cmh")) {
                String bgCmh = jsonObject.getString("bg_cmh");
                ReaperLog.debug(TAG, "parseResponseBody bgCmh: " + bgCmh);
                // The horizontal and vertical fallback image URLs only update DefaultImageConfig
                // and are not written to prefs.
                DefaultImageConfig.getInstance().updateHorUrl(bgCmh);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain bg_cmh");
            }
            // 垂直兜底底图
            if (jsonObject.containsKey("bg_cmv")) {
                String bgCmv = jsonObject.getString("bg_cmv");
                ReaperLog.debug(TAG, "parseResponseBody bgCmv: " + bgCmv);
                DefaultImageConfig.getInstance().updateVerUrl(bgCmv);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody not contain bg_cmv");
            }

            // Only keys present in this response are in the map, so settings saved earlier under
            // other keys are not overwritten.
            ReaperPrefs.putAll(context, valueToSave);

            // next_time is read even when missing, so a null reaches ConfigUpdater.recordNextTime.
            final String nextTime = jsonObject.getString("next_time");

            // The display record is updated only when the caller passes true; ConfigUpdater below
            // gets the next time either way.
            if (saveNextTime) {
                // 更新下次推荐时间
                DisplayRecordManager.getInstance(context).recordGlobalUpdate(nextTime);
                // 记录到内存
                DisplayRecordManager.setUpdateInterval(nextTime);
            }

            // 更新下次拉取配置的时间
            ConfigUpdater.recordNextTime(context, nextTime);
            // 更新活跃状态到本地活跃状态检测器中
            final String timeStamp = jsonObject.getString("time_stamp");
            // time_stamp and global_reset_day are passed together to the active-state checker, and
            // either may be null.
            final String globalResetDayDelay = jsonObject.getString("global_reset_day");
            ReaperLocalActiveChecker.getInstance(context)
                    .refreshActiveState(timeStamp, globalResetDayDelay);

            ReaperLog.debug(TAG, "parseResponseBody . next time : " + nextTime);
            // Cleared before both position passes so that a flag set by an earlier response cannot
            // suppress the cached fallback in parsePosList.
            ConfigHttpHelper.holdAdPosIdFound = false;
            ArrayList<AdRequestInfo> advPosList = new ArrayList<>();
            // pos_ids is expected in every ok response; unlike new_user_pos_ids it has no null
            // check before size().
            JSONArray configs = jsonObject.getJSONArray("pos_ids");
            ReaperLog.debug(TAG, "parseResponseBody pos size : " + configs.size());
            parsePosList(context, advPosList, configs, false);

            // 拿到新用户广告
            JSONArray newUserConfigs = jsonObject.getJSONArray("new_user_pos_ids");
            if (newUserConfigs != null) {
                ReaperLog.debug(TAG, "parseResponseBody new user pos size : "
                        + newUserConfigs.size());
                // New-user positions are appended to the same list after the regular ones and
                // carry isNewUser "1".
                parsePosList(context, advPosList, newUserConfigs, true);
            } else {
                ReaperLog.debug(TAG, "parseResponseBody no new user pos");
            }

            return advPosList;
        } else if ("error".equals(result)) {
            // The error reason is only logged; this branch returns null like an unknown result.
            String reason = jsonObject.getString("reason");
            ReaperLog.debug(TAG, "parseResponseBody . get config error : " + reason);
        }
        return null;
    }

    /**
     * Appends one AdRequestInfo per entry of configs to advPosList, attaching each adsense and its
     * pkg_confs cache items. It sets the shared holdAdPosIdFound flag when an entry has
     * min_guarantee_pos 1, and at the end falls back to the cached hold config when no flagged
     * entry has been seen since the flag was last cleared.
     */
    public static void parsePosList(Context context, ArrayList<AdRequestInfo> advPosList,
                                    JSONArray configs, boolean isNewUser) {
        int posSize = configs.size();
        // Both cached values are read before the loop, and getStringOrEmpty gives "" when a key is
        // absent, which disables the fallback below.
        String cacheMinGuaranteePos = ReaperPrefs.getStringOrEmpty(context, "min_guarantee_pos");
        String cacheGuaranteeBlackPosIds = ReaperPrefs.getStringOrEmpty(context, "guarantee_black_posids");
        for (int i = 0; i < posSize; i++) {
            JSONObject pos = configs.getJSONObject(i);
            AdRequestInfo advPos = AdRequestInfo.parse(pos);
            // 设置是否是新用户广告
            if (isNewUser) {
                // The flag is stored as the string "1" or "0", not as a boolean.
                advPos.isNewUser = "1";
            } else {
                advPos.isNewUser = "0";
            }

            // 解析保底位拉取
            int needPullPolicy = pos.getIntValue("min_guarantee_pos");
            // Only the exact value 1 counts; a missing key reads as 0 through getIntValue.
            if (needPullPolicy == 1) {
                // 标记并保存
                HoldAdPosManager.getInstance()
                        .setGuaranteeBlackPosIds(advPos.posId, pos.getString("guarantee_black_posids"));
                // Setting the static flag also affects the later new-user pass, since
                // parseResponseJson clears it only once.
                holdAdPosIdFound = true;
                ReaperLog.debug(TAG, "hasHoldAdPosId : " + advPos.posId);
            }

            // Ad caching is switched off for every position, whatever AdRequestInfo.parse
            // produced.
            advPos.adCacheEnable = "0";

            ReaperLog.debug(TAG, "parse ReaperAdvPos : " + advPos);

            // adsenses has no null check, while pkg_confs below is optional and skipped when
            // absent.
            JSONArray adsenses = pos.getJSONArray("adsenses");
            int adsenseSize = adsenses.size();

            ReaperLog.debug(TAG, "    parse sense size : " + adsenseSize);

            for (int j = 0; j < adsenseSize; j++) {
                JSONObject adsense = adsenses.getJSONObject(j);
                AdSenseConfig advItem = AdSenseConfig.fromJson(adsense);
                advPos.addAdvItem(advItem);
                ReaperLog.debug(TAG, "    parse sense  : " + advItem);

                JSONArray pkgConfigs = adsense.getJSONArray("pkg_confs");
                if (pkgConfigs != null) {
                    int pkgConfigSize = pkgConfigs.size();
                    ReaperLog.debug(TAG, "        parse pkg config size : " + pkgConfigSize);
                    for (int k = 0; k < pkgConfigSize; k++) {
                        JSONObject pkgConfig = pkgConfigs.getJSONObject(k);
                        CacheItem cacheItem = CacheItem.fromJsonObject(pkgConfig);
                        // Each pkg_confs entry becomes a CacheItem on the adsense, in array order.
                        advItem.addAd(cacheItem);
                        ReaperLog.debug(TAG, "        parse pkg config  : " + cacheItem);
                    }
                }
            }
            // A position is appended only after all its adsenses have been parsed.
            advPosList.add(advPos);
        }

        // 配置中未标记保底广告位时，使用本地缓存的保底配置
        if (!TextUtils.isEmpty(cacheMinGuaranteePos) && !holdAdPosIdFound) {
            // Example: pos_ids has no entry with min_guarantee_pos 1 but prefs hold a cached
            // min_guarantee_pos, so HoldAdPosManager is refreshed from the cached values instead.
            HoldAdPosManager.getInstance().refreshHoldAdPos(context,
                    cacheMinGuaranteePos, cacheGuaranteeBlackPosIds);
        }
    }
}
