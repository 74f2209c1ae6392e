/*
 * Holds an error code, message, optional suggestion, optional ad info and a list of child errors,
 * and turns them into JSON in two shapes. toBasicFullJson nests each error's toBasicJson output
 * under MainInfo and SubInfo, using the raw ad name as Source. toFullJson, toJsonString and
 * toString nest toMainJson output instead, which prefixes the code with a source id and adds
 * PolicyId. The constants pair error codes with suggestion texts, and the static instances are
 * ready-made errors for common request failures.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.ad.SdkName;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ErrorMsgInfo {
    public String errCode;
    public String errMsg;
    public AdInfoCache adInfo;
    public String suggest;
    /**
     * Starts empty, so the serialisers can test isEmpty with no null check.
     */
    public List<ErrorMsgInfo> subErrors = new ArrayList<>();

    public ErrorMsgInfo(String errCode, String errMsg, AdInfoCache adInfo) {
        this(errCode, errMsg, null, adInfo);
    }

    /**
     * Builds a fresh instance on every call, with CODE_BAD_REQUEST and no ad info. Callers can
     * attach ad info or sub errors to it without touching a shared object, unlike the static
     * instances at the end of the class.
     */
    public static ErrorMsgInfo createNoFillError() {
        return new ErrorMsgInfo(CODE_BAD_REQUEST, "没有合适广告填充",
                "1.请提供完整失败信息给SDK对接人确认此无填充情况是否正常。");
    }

    public ErrorMsgInfo(String code, String msg, String suggest, AdInfoCache adItemInfo) {
        this.errCode = code;
        this.errMsg = msg;
        this.adInfo = adItemInfo;
        this.suggest = suggest;
    }

    public void setAdInfo(AdInfoCache adInfo) {
        this.adInfo = adInfo;
    }

    public void setSuggest(String sug) {
        this.suggest = sug;
    }

    public void addSubError(ErrorMsgInfo subInfo) {
        Preconditions.checkNotNull(subInfo, "subMsgInfo为null");
        // contains uses equals, which this class does not override, so only the very same instance
        // is skipped; two separate errors with equal fields are both kept.
        if (!this.subErrors.contains(subInfo))
            this.subErrors.add(subInfo);
    }

    public ErrorMsgInfo(String code, String msg, String suggest) {
        this(code, msg, suggest, null);
    }

    public ErrorMsgInfo(String code, String msg) {
        this(code, msg, null, null);
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    /**
     * Source, PosId and AdType are written only when ad info is present, and Suggest is skipped
     * when it is null or empty. Unlike toMainJson, this shape has no PolicyId and the code is
     * written unprefixed.
     */
    private ReaperJSONObject toBasicJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        if (adInfo != null) {
            json.put("Source", adInfo.getAdName());
        }
        json.put("ErrCode", errCode);
        json.put("ErrMsg", errMsg);

        if (!TextUtils.isEmpty(suggest)) {
            json.put("Suggest", suggest);
        }
        if (adInfo != null) {
            json.put("PosId", adInfo.getAdPosId());
            json.put("AdType", adInfo.getAdsAdvType());
        }
        return json;
    }

    /**
     * Returns an empty string rather than null when there is no ad info.
     */
    public String getPolicyId() {
        if (adInfo != null) {
            return adInfo.getPolicyId();
        }
        return "";
    }

    /**
     * SubInfo is left out entirely when there are no sub errors. Each sub error adds only its own
     * toBasicJson, so sub errors of sub errors do not appear.
     */
    public ReaperJSONObject toBasicFullJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put("MainInfo", toBasicJson());
        if (!subErrors.isEmpty()) {
            JSONArray array = new JSONArray();
            for (ErrorMsgInfo sub : subErrors) {
                array.add(sub.toBasicJson());
            }
            json.put("SubInfo", array);
        }
        return json;
    }

    public ReaperJSONObject toMainJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        // Only this local copy gets prefixed; the errCode field stays unchanged, so getErrCode
        // still returns the bare code.
        String errCode = this.errCode;
        if (adInfo != null) {
            String adSourceName = adInfo.getAdName();
            if (!TextUtils.isEmpty(adSourceName)) {
                // If getSourceId returns 3 for the ad's source name, code "96" becomes "3_96".
                // With no ad info, or an empty ad name, the bare code is kept.
                errCode = SdkName.getSourceId(adSourceName) + "_" + this.errCode;
            }
        }

        json.put("ErrCode", errCode);
        json.put("ErrMsg", errMsg);
        if (!TextUtils.isEmpty(suggest)) {
            json.put("Suggest", suggest);
        }

        if (adInfo != null) {
            json.put("PosId", adInfo.getAdPosId());
            json.put("PolicyId", adInfo.getPolicyId());
            json.put("AdType", adInfo.getAdsAdvType());
        }
        return json;
    }

    /**
     * Same nesting as toBasicFullJson, but every entry, including each sub error, goes through
     * toMainJson and so carries the prefixed code and PolicyId.
     */
    public ReaperJSONObject toFullJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put("MainInfo", toMainJson());
        if (!subErrors.isEmpty()) {
            JSONArray array = new JSONArray();
            for (ErrorMsgInfo sub : subErrors) {
                array.add(sub.toMainJson());
            }
            json.put("SubInfo", array);
        }
        return json;
    }

    public String toJsonString() {
        return toFullJson().toJSONString();
    }

    @Override
    public String toString() {
        // Logging an error therefore prints the full nested JSON, with its sub errors.
        return toJsonString();
    }

    /**
     * The codes are strings, and each is compared and written as text, not as a number.
     */
    public static final String CODE_BAD_REQUEST = "100";

    public static final String CODE_CONFIRM_DISPLAY_COUNT = "90";
    public static final String MSG_CONFIRM_DISPLAY_COUNT = "1请联系运营人员确定是否调整展示频次；";
    public static final String CODE_NETWORK_CHECK = "93";
    public static final String CODE_INIT_TIME_SYNC = "95";
    public static final String MSG_INIT_CHECK = "1.请检查初始化SDK传入的应用Id与密钥是否正确；2.请检查手机网络是否稳定；3.请检查手机是否使用代理网络；4.请检查手机的系统时间是否没有同步；";
    public static final String CODE_AD_POSITION_STATUS = "96";
    public static final String MSG_AD_POSITION_STATUS = "1.请检查传入的广告位是否正确；2.请联系运营人员确定对应广告位状态是否为上线；";
    public static final String CODE_PRODUCT_UNLISTED = "97";
    public static final String MSG_PRODUCT_UNLISTED = "1.请检查手机对应产品是否为未量产状态，未量产产品默认新手保护期为10000天；2.请检查是否有获取M1权限，没有获取M1权限，应用第一次初始化SDK为激活时间；";
    public static final String CODE_CHANNEL_BLOCKED = "98";
    public static final String MSG_CHANNEL_STRATEGY = "1.请联系运营人员确定对应广告位对应渠道是否有相应策略；2.请联系运营人员确定对应渠道是否被屏蔽；";
    public static final String CODE_PERMISSION = "99";
    public static final String MSG_PERMISSION = "1.请检查错误描述中的权限是否授权；";

    public static final String CODE_FREQUENCY_LIMIT = "101";
    public static final String MSG_FREQUENCY_LIMIT = "1.请检查联盟广告位频次控制；";

    ///////////////////////////////////////广告过期错误码//////////////////////////////////////////
    public static final String CODE_EXPIRED = "200";
    public static final String MSG_EXPIRED = "广告过期，请校准本机时间";

    /**
     * These instances are built once when the class loads and are shared by every caller that uses
     * them.
     */
    public static final ErrorMsgInfo EMPTY_AD_POSITION = new ErrorMsgInfo("91", "广告位为空", "请设置正确的广告位ID");
    public static final ErrorMsgInfo NO_REQUEST_POLICY = new ErrorMsgInfo("92", "请求前没有设置AdRequestPolicy");
    public static final ErrorMsgInfo OVERSEAS_REQUEST = new ErrorMsgInfo("94", "不能在海外设备上请求国内广告");
    /** Stands for a result that carries no ads and no error (a held source's ads go to its listener). */
    public static final ErrorMsgInfo EMPTY = new ErrorMsgInfo("", "");
    public static final ErrorMsgInfo FALLBACK_AD = new ErrorMsgInfo("300", "本次为保底广告");
    public static final ErrorMsgInfo BELOW_FLOOR_PRICE = new ErrorMsgInfo("111", "填充广告的价格低于设置的底价");
    public static final ErrorMsgInfo DOWNLOAD_AD_BLOCKED = new ErrorMsgInfo("121", "填充广告为下载类，不允许运营下载类");
}
