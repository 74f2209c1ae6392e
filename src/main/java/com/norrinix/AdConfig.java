/*
 * Holds the display settings of a splash ad, such as open-button, skip-button and icon placement,
 * click animation and compliance. fromJson parses them from JSON and toReaperJson writes them
 * back, both under the same KEY_ constants. When ReaperLog.debugLogEnabled is set, several getters
 * replace their field with a value looked up through Device under a debug.reaper key, and the
 * replacement stays in the field, so a later toReaperJson or toString reports it. Getters for the
 * optional string fields turn null into an empty string, while getOpenBtn and the debug-aware
 * string getters may still return null.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * 开屏广告配置
 */
public class AdConfig {

    /**
     * click_animation 的取值
     */
    public static final int ANIMATION_ON = 1;
    public static final int ANIMATION_OFF = 2;

    /**
     * compliance 的取值
     */
    public static final String COMPLIANCE_SHOW = "SHOW";
    public static final String COMPLIANCE_HIDE = "HIDE";

    /**
     * 尺寸取值
     */
    public static final String SIZE_SMALL = "size_1.0";
    public static final String SIZE_MEDIUM = "size_1.2";
    public static final String SIZE_LARGE = "size_1.5";

    /**
     * 配置项的键
     */
    public static final String KEY_OPEN_BTN = "open_btn";
    public static final String KEY_OPEN_BTN_CLICK = "open_btn_click";
    public static final String KEY_OPEN_BTN_STYLE = "open_btn_style";
    public static final String KEY_OPEN_BTN_SIZE = "open_btn_size";
    public static final String KEY_CLICK_ANIMATION = "click_animation";
    public static final String KEY_COMPLIANCE = "compliance";
    public static final String KEY_SKIP_BTN_POS = "skip_btn_pos";
    public static final String KEY_SKIP_BTN_SIZE = "skip_btn_size";
    public static final String KEY_SHOW_OPEN_CD = "show_open_cd";
    public static final String KEY_ICON_POS = "icon_pos";
    public static final String KEY_ICON_SIZE = "icon_size";
    public static final String KEY_ICON_STYLE = "icon_style";
    public static final String KEY_OST = "ost";

    public String openBtn;
    public String openBtnClick;
    public String openBtnStyle;
    public String openBtnSize;
    public String skipBtnPos;
    public String skipBtnSize;
    public String showOpenCd;
    public String iconPos;
    public String iconSize;
    public String iconStyle;
    public String osType;
    /**
     * Defaults to ANIMATION_ON, and compliance below to COMPLIANCE_SHOW; fromJson keeps these
     * defaults when the key is absent or the input is null.
     */
    public int clickAnimation = ANIMATION_ON;
    public String compliance = COMPLIANCE_SHOW;

    /**
     * 调试模式下可用系统属性覆盖配置值
     */
    public int getClickAnimation() {
        // The override is written into the field, not just returned, so it remains after debug
        // logging is turned off and is what toReaperJson serializes.
        if (ReaperLog.debugLogEnabled) {
            clickAnimation = Device.getSystemPropertyInt("debug.reaper.open.animation",
                    clickAnimation);
        }
        return clickAnimation;
    }

    public String getCompliance() {
        if (ReaperLog.debugLogEnabled) {
            compliance = Device.getSystemProperty("debug.reaper.open.compliance",
                    compliance);
        }
        return compliance;
    }

    /**
     * Reads the fields directly rather than through the getters, so a debug override appears here
     * only if its getter ran earlier; every key is passed to put, including those whose field is
     * null.
     */
    public ReaperJSONObject toReaperJson() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();

        jsonObject.put(KEY_OPEN_BTN, openBtn);
        jsonObject.put(KEY_OPEN_BTN_CLICK, openBtnClick);
        jsonObject.put(KEY_OPEN_BTN_STYLE, openBtnStyle);
        jsonObject.put(KEY_OPEN_BTN_SIZE, openBtnSize);
        jsonObject.put(KEY_CLICK_ANIMATION, clickAnimation);
        jsonObject.put(KEY_COMPLIANCE, compliance);
        jsonObject.put(KEY_SKIP_BTN_POS, skipBtnPos);
        jsonObject.put(KEY_SKIP_BTN_SIZE, skipBtnSize);
        jsonObject.put(KEY_SHOW_OPEN_CD, showOpenCd);
        jsonObject.put(KEY_ICON_POS, iconPos);
        jsonObject.put(KEY_ICON_SIZE, iconSize);
        jsonObject.put(KEY_ICON_STYLE, iconStyle);
        jsonObject.put(KEY_OST, osType);
        return jsonObject;
    }

    public String getOpenBtn() {
        return openBtn;
    }

    public String getOpenBtnClick() {
        if (ReaperLog.debugLogEnabled) {
            openBtnClick = Device.getSystemProperty("debug.reaper.open_btn_click",
                    openBtnClick);
        }
        return openBtnClick;
    }

    public String getOpenBtnSize() {
        if (ReaperLog.debugLogEnabled) {
            openBtnSize = Device.getSystemProperty("debug.reaper.open_btn_size",
                    openBtnSize);
        }
        return openBtnSize;
    }

    public String getOpenBtnStyle() {
        if (ReaperLog.debugLogEnabled) {
            openBtnStyle = Device.getSystemProperty("debug.reaper.open_btn_style",
                    openBtnStyle);
        }
        return openBtnStyle;
    }

    public String getOsType() {
        // Null and empty both map to "", so callers of this getter and of the following
        // skip-button, countdown and icon getters need no null check.
        if (TextUtils.isEmpty(osType)) {
            return "";
        }
        return osType;
    }

    public String getSkipBtnPos() {
        if (TextUtils.isEmpty(skipBtnPos)) {
            return "";
        }
        return skipBtnPos;
    }

    public String getSkipBtnSize() {
        if (TextUtils.isEmpty(skipBtnSize)) {
            return "";
        }
        return skipBtnSize;
    }

    public String getShowOpenCd() {
        if (TextUtils.isEmpty(showOpenCd)) {
            return "";
        }
        return showOpenCd;
    }

    public String getIconPos() {
        if (TextUtils.isEmpty(iconPos)) {
            return "";
        }
        return iconPos;
    }

    public String getIconSize() {
        if (TextUtils.isEmpty(iconSize)) {
            return "";
        }
        return iconSize;
    }

    public String getIconStyle() {
        if (TextUtils.isEmpty(iconStyle)) {
            return "";
        }
        return iconStyle;
    }

    /**
     * Unlike the other overrides, this lookup runs whether or not debug logging is on, and a
     * non-empty result overwrites openBtn. The result is true only when openBtn equals
     * COMPLIANCE_SHOW ("SHOW") exactly; null, "HIDE" or any other text gives false.
     */
    public boolean isOpenBtnShow() {
        String sysValue = Device.getSystemProperty("debug.reaper.open_btn", "");
        if (!TextUtils.isEmpty(sysValue)) {
            openBtn = sysValue;
        }
        return AdConfig.COMPLIANCE_SHOW.equals(openBtn);
    }

    @Override
    public String toString() {
        return toReaperJson().toJSONString();
    }

    /**
     * A null argument yields a config holding only the defaults. The four open-button keys are
     * read without a containsKey check, so each of those fields takes whatever getString gives for
     * a missing key. The remaining keys are read only when present, which keeps the clickAnimation
     * and compliance defaults when they are absent.
     */
    public static AdConfig fromJson(JSONObject jsonObject) {
        AdConfig config = new AdConfig();
        if (jsonObject != null) {
            config.openBtn = jsonObject.getString(KEY_OPEN_BTN);
            config.openBtnClick = jsonObject.getString(KEY_OPEN_BTN_CLICK);
            config.openBtnStyle = jsonObject.getString(KEY_OPEN_BTN_STYLE);
            config.openBtnSize = jsonObject.getString(KEY_OPEN_BTN_SIZE);
            if (jsonObject.containsKey(KEY_SKIP_BTN_POS)) {
                config.skipBtnPos = jsonObject.getString(KEY_SKIP_BTN_POS);
            }
            if (jsonObject.containsKey(KEY_SKIP_BTN_SIZE)) {
                config.skipBtnSize = jsonObject.getString(KEY_SKIP_BTN_SIZE);
            }
            if (jsonObject.containsKey(KEY_SHOW_OPEN_CD)) {
                config.showOpenCd = jsonObject.getString(KEY_SHOW_OPEN_CD);
            }
            if (jsonObject.containsKey(KEY_ICON_POS)) {
                config.iconPos = jsonObject.getString(KEY_ICON_POS);
            }
            if (jsonObject.containsKey(KEY_ICON_SIZE)) {
                config.iconSize = jsonObject.getString(KEY_ICON_SIZE);
            }
            if (jsonObject.containsKey(KEY_ICON_STYLE)) {
                config.iconStyle = jsonObject.getString(KEY_ICON_STYLE);
            }
            if (jsonObject.containsKey(KEY_OST)) {
                config.osType = jsonObject.getString(KEY_OST);
            }
            if (jsonObject.containsKey(KEY_CLICK_ANIMATION)) {
                // Read as a primitive int through getIntValue; for example, 2 selects
                // ANIMATION_OFF.
                config.clickAnimation = jsonObject.getIntValue(KEY_CLICK_ANIMATION);
            }
            if (jsonObject.containsKey(KEY_COMPLIANCE)) {
                config.compliance = jsonObject.getString(KEY_COMPLIANCE);
            }
        }
        return config;
    }
}
