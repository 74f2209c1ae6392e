/*
 * Builds JSON inputs for splash rule models and runs them through the rule engine service:
 * getSensData evaluates the click-type sensitivity model, and getAdEstimatedPrice evaluates the
 * value-estimate model after querying base data from the engine's data provider. Both return null
 * when the engine is missing or disabled, and failures are logged and turned into a null result
 * instead of being thrown. The estimate path also depends on per-slot config-center switches, read
 * through isSwitchEnabled and addUserInfo, and it loads the slot's rule config before evaluating.
 */
package com.elravo.sdk.business.ruleengine;

import com.elravo.api.IAdCommonParamProvider;
import com.elravo.api.RequestInfo;
import com.elravo.baseutil.ListUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdData2;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.service.AdContextHolder;
import com.elravo.sdk.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SplashRuleHelper {

    private static final String TAG = "splash";

    public interface RuleCallback {
        void onResult(Map<String, String> clickType);
    }

    /**
     * Fills sens in place and returns the model output when it is a Map, otherwise null. An
     * exception while filling the input is only logged, so the model still runs with whatever
     * fields were put before the failure.
     */
    public static Map<String, Object> getSensData(AdRequestContext adRequestContext,SlotConfig slotConfig, AdData2 adData,JSONObject sens){
        RuleEngine ruleEngine = ServiceManager.getRuleEngineService();
        if (ruleEngine == null || !ruleEngine.isEnable()) {
            RunLog.d("Noah-RuleEngine","getClickTypeFromRuleSync is disable");
            return null;
        }

        try {

            // Special slots get request and ad fields through SplashSlotUtil; other slots get only
            // slot key, adn id, app key and platform.
            if (SplashSlotUtil.isSpecialSlot(slotConfig.getSlotKey())) {
                SplashSlotUtil.addRequestData(sens, adRequestContext);
                SplashSlotUtil.addAdData(sens, adData);
            } else {
                sens.put(RuleParamKeys.SLOT_KEY, adRequestContext.getSlotKey());
                sens.put(RuleParamKeys.ADN_ID, slotConfig.getAdnId());
                sens.put(RuleParamKeys.APP_ID, adRequestContext.getAppKey());
                sens.put(RuleParamKeys.PLATFORM, RuleParamKeys.ANDROID);
            }
            RequestInfo requestInfo = adRequestContext.getRequestInfo();
            // User level and tag are copied only when the request carries app params.
            if(!ListUtils.isEmpty(requestInfo.appParams)){
                sens.put(RuleParamKeys.CMS_USER_LEVEL, requestInfo.appParams.get("user_level"));
                sens.put(RuleParamKeys.CMS_USER_TAG, requestInfo.appParams.get("user_tag"));
            }
        } catch (Throwable throwable) {
            RunLog.e("Noah-RuleEngine", "get sens data from rule, input data error", throwable, new Object[0]);
        }
        try {
            // Evaluation runs even if the input step threw, and it sits in its own try block, so a
            // failure here also yields null.
            Object sensObject = ruleEngine.evaluate(adRequestContext,adRequestContext.getSlotKey(), "splash_click_type_sense_model", sens);
            if (sensObject instanceof Map) {
                return (Map<String, Object>) sensObject;
            }
        } catch (Throwable throwable) {
            RunLog.e("Noah-RuleEngine", "get sens data from rule, input data error", throwable, new Object[0]);
        }
        return null;

    }

    /**
     * 获取预估收益
     */
    public static Double getAdEstimatedPrice(String slotKey, Map<String, Object> extraData){
        // Returns null unless the engine is enabled, the per-slot switch is on and a data provider
        // exists. Otherwise it returns the model's numeric result as a double, e.g. an Integer 12
        // becomes 12.0, and any non-number result gives null.
        RuleEngine ruleEngine = ServiceManager.getRuleEngineService();
        if (ruleEngine == null || !ruleEngine.isEnable()) {
            RunLog.d("Noah-RuleEngine","getAdEstimatedPrice, service is disable： " + (ruleEngine == null));
            return null;
        }
        // The switch defaults to off: a slot without splash_value_rule_enable set to 1 gets no
        // estimate.
        if (!isSwitchEnabled(slotKey)) {
            RunLog.d("Noah-RuleEngine"," getAdEstimatedPrice, switch is disable: " + slotKey);
            return null;
        }

        try {
            JSONObject input = new JSONObject();
            input.put(RuleParamKeys.SLOT_KEY, slotKey);

            RuleDataProvider dataProvider = ruleEngine.getDataProvider();
            if (dataProvider != null) {
                // Base data comes from the provider's sadv_adk_query; an answer that is not a
                // JSONObject is logged and replaced by an empty object, so evaluation still goes
                // ahead.
                Object dataObj = dataProvider.query("sadv_adk_query", input, null);
                JSONObject resultData = null;
                if (dataObj instanceof JSONObject) {
                    resultData = (JSONObject) dataObj;
                } else {
                    RunLog.e("Noah-RuleEngine","getAdEstimatedPrice get data error: " + slotKey);
                }
                if (resultData == null) {
                    resultData = new JSONObject();
                }

                // Special slots take their slot fields from SplashSlotUtil.fillSlotData instead of
                // a plain slot key.
                if (SplashSlotUtil.isSpecialSlot(slotKey)) {
                    SplashSlotUtil.fillSlotData(resultData, slotKey);
                } else {
                    resultData.put(RuleParamKeys.SLOT_KEY, slotKey);
                }

                addUserInfo(slotKey, resultData);

                // Extra data is applied last, so its entries overwrite same-named fields from the
                // query, the slot data or the user info.
                if (!ListUtils.isEmpty(extraData)) {
                    for(Map.Entry<String, Object> entry : extraData.entrySet()) {
                        resultData.put(entry.getKey(), entry.getValue());
                    }
                }

                // The slot's rule config is loaded before evaluate, which is then called with a
                // null request context.
                RuleConfigManager configManager = ruleEngine.getConfigManager();
                if (configManager != null) {
                    configManager.loadSlotConfig(slotKey);
                }

                RunLog.d("Noah-RuleEngine","getAdEstimatedPrice input: " + resultData);
                Object object = ruleEngine.evaluate(null, slotKey, "ad_get_value_estimate", resultData);
                if (object instanceof Number) {
                    return ((Number) object).doubleValue();
                } else {
                    RunLog.e("Noah-RuleEngine", "getAdEstimatedPrice result does not meet expectations " + slotKey);
                }
            }
        } catch (Throwable e) {
            RunLog.e("Noah-RuleEngine", "getAdEstimatedPrice error", e, new Object[0]);
        }
        return null;
    }

    /**
     * Adds user_tag and user_level from the app's common params unless
     * splash_value_rule_add_user_info is 0 (its default is 1, so it is on). Nothing is added when
     * the param is not a HashMap, and any exception is only logged, so the estimate goes on
     * without user info.
     */
    private static void addUserInfo(String slotKey, JSONObject resultData) {
        try {
            int enable = AdContextHolder.getAdContext().getConfigCenter().getInt(slotKey, "splash_value_rule_add_user_info", 1);
            if (enable == 0) {
                RunLog.d("Noah-RuleEngine","getAdEstimatedPrice add user info is disable, do nothing");
                return;
            }
            Object tagMap = AdEngine.getCommonParam(IAdCommonParamProvider.AppCommonParamsMethod.GET_UC_USER_TAG.toString());
            if (tagMap instanceof HashMap) {
                HashMap<String, String> map = (HashMap<String, String>) tagMap;
                String userTag = map.get(IAdCommonParamProvider.AppCommonParamsKey.UC_USER_TAG.toString());
                String userLevel = map.get(IAdCommonParamProvider.AppCommonParamsKey.UC_USER_LEVEL.toString());

                resultData.put("user_tag", userTag);
                resultData.put("user_level", userLevel);
                RunLog.d("Noah-RuleEngine","getAdEstimatedPrice add user info, user_tag:" + userTag + " ,userLevel: " + userLevel);
            }
        } catch (Throwable e) {
            RunLog.e("Noah-RuleEngine", "getAdEstimatedPrice error", e, new Object[0]);
        }
    }

    /**
     * True only when the config value is exactly 1; the default is 0.
     */
    private static boolean isSwitchEnabled(String slotKey) {
        return AdContextHolder.getAdContext().getConfigCenter().getInt(slotKey, "splash_value_rule_enable", 0) == 1;
    }
}
