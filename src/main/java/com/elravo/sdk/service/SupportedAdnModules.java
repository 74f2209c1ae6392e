/*
 * Holds the ADN module ids read once from sdk_support_module_adns when the class loads, split on
 * commas, and answers whether a numeric id is among them.
 */
package com.elravo.sdk.service;

import com.elravo.baseutil.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 记录配置下发的、SDK 支持的渠道模块 id 列表。
 */

public class SupportedAdnModules {

  public static List<String> supportedAdnModules;

  static {
    String rawIds = AdContextHolder.getAdContext().getConfigManager().getString("sdk_support_module_adns", "");
    if (StringUtil.isNotEmpty(rawIds)) {
      // The list has a fixed size. Ids are compared as exact strings, so "3, 5" matches 3 but not
      // 5, because of the space.
      supportedAdnModules = Arrays.asList(rawIds.split(","));
    } else {
      supportedAdnModules = new ArrayList<>();
    }
  }

  public static boolean isAdnSupported(int adnId) {
    return supportedAdnModules != null && supportedAdnModules.contains(String.valueOf(adnId));
  }
}
