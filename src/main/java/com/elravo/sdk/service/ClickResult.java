/*
 * Holds slide, shake and gift interaction settings read from a config map; most fields keep a -1
 * default when the map does not supply them. The constructor copies each key only when its value
 * has the expected boxed type. A shake_sens string is further split by parseShakeSens into a force
 * threshold, an angle and two times in milliseconds, with defaults filled in for missing or
 * conflicting parts.
 */
package com.elravo.sdk.service;

import com.elravo.baseutil.NumberUtils;
import com.elravo.baseutil.StringUtil;

import java.util.HashMap;

public class ClickResult {
  public double extaHeight = -1;
  public int slideSwitch = -1;
  //内层控制ui是否呈现
  public int slideUiSwitch = 0;
  public int slideStyle = 1;
  
  public static final int MODE_FIRST = 1;
  public static final int MODE_SECOND = 2;
  public int slideClkArea = -1;
  public int shakeSwitch = -1;
  //内层控制ui是否呈现
  public int shakeUiSwitch = -1;
  public String shakeSens;
  
  public float shakeThreshold = -1;
  public int angleThreshold = -1;
  public long timeThreshold = -1;
  public long timeStopThreshold = -1;
  
  public int giftSwitch = -1;

  public static final float SHAKE_MIN_THRESHOLD = 10.0f;
  public static final float SHAKE_DEFAULT_THRESHOLD = 13.0f;

  public static final float[] shakeSensValues = new float[]{SHAKE_MIN_THRESHOLD, 0, 0, 0};

  public ClickResult(HashMap map) {
    if (map != null) {
      Object height = map.get("exta_height");
      if (height instanceof Integer) {
        // exta_height is accepted as an Integer or a Double; any other type leaves -1.
        extaHeight = (int) height;
      } else if (height instanceof Double) {
        extaHeight = (double) height;
      }

      // Non-Integer values, such as a Long or a String, are ignored and the field keeps its
      // default.
      Object sliceSwitch = map.get("slide_switch");
      if (sliceSwitch instanceof Integer) {
        slideSwitch = (int) sliceSwitch;
      }
      
      Object sliceUiSwitch = map.get("slide_ui_switch");
      if (sliceUiSwitch instanceof Integer) {
        slideUiSwitch = (int) sliceUiSwitch;
      }

      Object sliceStyle = map.get("slide_style");
      if (sliceStyle instanceof Integer) {
        slideStyle = (int) sliceStyle;
      }

      Object sliceClkArea = map.get("slide_clk_area");
      if (sliceClkArea instanceof Integer) {
        slideClkArea = (int) sliceClkArea;
      }
      
      Object shakeSwitch = map.get("shake_switch");
      if (shakeSwitch instanceof Integer) {
        this.shakeSwitch = (int) shakeSwitch;
      }
      
      Object shakeUiSwitch = map.get("shake_ui_switch");
      if (shakeUiSwitch instanceof Integer) {
        this.shakeUiSwitch = (int) shakeUiSwitch;
      }
      
      Object giftSwitch = map.get("gift_switch");
      if (giftSwitch instanceof Integer) {
        this.giftSwitch = (int) giftSwitch;
      }

      Object shakeSens = map.get("shake_sens");
      if (shakeSens instanceof String) {
        this.shakeSens = (String) shakeSens;
        // parseShakeSens runs only when shake_sens is a String, so without it the four thresholds
        // stay -1.
        parseShakeSens(this.shakeSens);
      }
    }
  }

  public void parseShakeSens(String sens) {
    // Works on a clone so parsed values never overwrite the shared shakeSensValues defaults;
    // missing trailing parts keep 10, 0, 0, 0.
    float[] tmpSens = shakeSensValues.clone();

    if (StringUtil.isNotEmpty(sens)) {
      String[] arr = sens.split(",");
      // Parts beyond the fourth are ignored; an unparsable part takes the -1f fallback.
      int len = Math.min(arr.length, tmpSens.length);
      for (int i = 0; i < len; i++) {
        tmpSens[i] = NumberUtils.parseFloat(arr[i], -1f);
      }
    }

    if (tmpSens.length == 4) {
      shakeThreshold = tmpSens[0];
      angleThreshold = (int)tmpSens[1];
      // Seconds are scaled to milliseconds: "12,30,1.5" gives shakeThreshold 12, angleThreshold
      // 30, timeThreshold 1500 and timeStopThreshold 0.
      timeThreshold = (long)(1000 * tmpSens[2]);
      timeStopThreshold = (long)(1000 * tmpSens[3]);
    }

    if (angleThreshold < 0) {
      angleThreshold = 0;
    }

    // With no angle or with a positive time, a force at or below 10 is raised to 13. An empty
    // string leaves [10,0,0,0], so shakeThreshold becomes 13. In the "12,30,1.5" case, 12 is above
    // 10 and stays.
    if ((angleThreshold == 0 || timeThreshold > 0) && shakeThreshold <= SHAKE_MIN_THRESHOLD) {
      shakeThreshold = SHAKE_DEFAULT_THRESHOLD;
    }

    // A positive time without a stop time gets 400 ms, so "12,30,1.5" ends with timeStopThreshold
    // 400.
    if (timeThreshold > 0 && timeStopThreshold <= 0) {
      timeStopThreshold = 400;
    }
  }

  @Override
  public String toString() {
    // slideUiSwitch, shakeUiSwitch and giftSwitch are not included in this text.
    return "SdkClickServiceResult{" +
            "exta_height=" + extaHeight +
            ", slide_switch=" + slideSwitch +
            ", slide_style=" + slideStyle +
            ", slide_clk_area=" + slideClkArea +
            ", shake_switch=" + shakeSwitch +
            ", shake_sens='" + shakeSens +
            ", shakeThreshold=" + shakeThreshold +
            ", angleThreshold=" + angleThreshold +
            ", timeThreshold=" + timeThreshold +
            ", timeStopThreshold=" + timeStopThreshold +
            '}';
  }
}
