/*
 * Turns one JSON object from the ad config into a plain holder of an interstitial position's style
 * settings. fromJson copies each known key once. Text settings stay strings, the switches become
 * ints, and the getters return the copied values unchanged. Nothing validates or converts the
 * strings, so callers parse countdown times and sizes themselves.
 */
package com.norrinix;

import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * An interstitial position's style from the ad config: click area, countdown, compliance line,
 * background, close button and the click/shake switches (1 on).
 */
public class InterstitialConfig {

    public String clickArea;
    public String cd;
    public String cdTime;
    public String compliance;
    public String backgroundType;
    public String style16To9;
    public String closeSize;
    public String closeButtonStyle;
    public int clickAnimation;
    public int clickBtnExist;
    public int shakeRepel;
    public int clickType;
    public int shakeType;

    /** null for a missing object. */
    public static InterstitialConfig fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        InterstitialConfig config = new InterstitialConfig();
        // getString gives null for an absent key, so any text field may be null even when the
        // object itself exists.
        config.clickArea = json.getString("click_area");
        config.cd = json.getString("cd");
        config.cdTime = json.getString("cd_time");
        config.compliance = json.getString("compliance");
        config.backgroundType = json.getString("background_type");
        config.style16To9 = json.getString("style_16_9");
        config.closeSize = json.getString("close_size");
        config.closeButtonStyle = json.getString("close_button_style");
        // getIntValue gives 0 for an absent key, so a missing switch reads as 0 rather than
        // failing, and 0 is not the on value 1.
        config.clickAnimation = json.getIntValue("click_animation");
        config.clickBtnExist = json.getIntValue("click_btn_exist");
        config.shakeRepel = json.getIntValue("shake_repel");
        config.clickType = json.getIntValue("click_type");
        config.shakeType = json.getIntValue("shake_type");
        return config;
    }

    public String getClickArea() {
        return clickArea;
    }

    public String getCd() {
        return cd;
    }

    public String getCdTime() {
        return cdTime;
    }

    public String getCompliance() {
        return compliance;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public String getStyle16To9() {
        return style16To9;
    }

    public String getCloseSize() {
        return closeSize;
    }

    public String getCloseButtonStyle() {
        return closeButtonStyle;
    }

    public int getClickAnimation() {
        return clickAnimation;
    }

    public int getClickBtnExist() {
        return clickBtnExist;
    }

    public int getShakeRepel() {
        return shakeRepel;
    }

    public int getClickType() {
        return clickType;
    }

    public int getShakeType() {
        return shakeType;
    }

    @Override
    public String toString() {
        // Only some fields appear in the log text: background, 16:9 style, close size, close
        // button style, click type and shake type are left out.
        return "InterstitialConfig{clickArea='" + clickArea + "', cd='" + cd + "', cdTime='" + cdTime
                + "', compliance='" + compliance + "', clickAnimation=" + clickAnimation
                + ", clickBtnExist=" + clickBtnExist + ", shakeRepel=" + shakeRepel + '}';
    }
}
