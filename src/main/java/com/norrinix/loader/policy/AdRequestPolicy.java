/*
 * Defines what every ad request policy must supply (a listener, a timeout, an int type code and a
 * type name), along with the shared constants for those codes and names. Each implementing class
 * returns one int constant from getType() and its matching name constant from getTypeName().
 * Several ad kinds have only a name constant and no int code: splash with timeout, combined video,
 * interact template, extend insert, banner position, template draw video and stream. The int codes
 * run from 1 to 11 but are not declared in numeric order.
 */
package com.norrinix.loader.policy;

import com.norrinix.loader.listener.AdListener;

public interface AdRequestPolicy {
    /**
     * 普通广告
     */
    int POLICY_NORMAL = 1;
    /**
     * Each int code sits next to its name constant; keep the two in step when adding a new policy
     * type.
     */
    String POLICY_NAME_NORMAL = "POLICY_NORMAL";
    /**
     * 开屏广告
     */
    int POLICY_SPLASH = 2;
    String POLICY_NAME_SPLASH = "POLICY_SPLASH";
    /**
     * 带超时的开屏广告
     */
    String POLICY_NAME_SPLASH_WITH_TIMEOUT = "POLICY_SPLASH_WITH_TIMEOUT";
    /**
     * 融合视频广告
     */
    String POLICY_NAME_COMBINE_VIDEO_AD = "POLICY_COMBINE_VIDEO_AD";

    /**
     * 插屏模板广告
     */
    String POLICY_NAME_INTERACT_TEMPLATE = "POLICY_INTERACT_TEMPLATE";
    /**
     * 延迟插屏广告
     */
    String POLICY_NAME_EXTEND_INSERT = "POLICY_EXTEND_INSERT";

    /**
     * 原生广告
     */
    int POLICY_NATIVE = 3;
    String POLICY_NAME_NATIVE = "POLICY_NATIVE";
    /**
     * Banner广告{@link BannerPolicy}
     */
    int POLICY_BANNER = 4;
    String POLICY_NAME_BANNER = "POLICY_BANNER";
    /**
     * Banner广告位置
     */
    String POLICY_NAME_BANNER_POSITION = "POLICY_BANNER_POSITION";
    /**
     * 激励视频广告
     */
    int POLICY_REWARD_VIDEO = 5;
    String POLICY_NAME_REWARD_VIDEO = "POLICY_REWARD_VIDEO";

    /**
     * 全屏视频广告{@link FullScreenVideoPolicy}
     */
    int POLICY_FULL_SCREEN_VIDEO = 10;
    /**
     * Code 10 is declared between 5 and 6, so the next free code is 12, not 7.
     */
    String POLICY_NAME_FULL_SCREEN_VIDEO = "POLICY_FULL_SCREEN_VIDEO";

    /**
     * 复合广告
     */
    int POLICY_SUPPER = 6;
    String POLICY_NAME_SUPPER = "POLICY_SUPPER";

    /**
     * 模版自渲染广告
     */
    int POLICY_NATIVE_EXPRESS = 7;
    String POLICY_NAME_NATIVE_EXPRESS = "POLICY_NATIVE_EXPRESS";

    /**
     * 插屏广告
     */
    int POLICY_INTERACTION_EXPRESS = 8;
    /**
     * This string value keeps the "NAME_" part of the constant's name, unlike most entries, so
     * compare against the constant rather than a typed literal.
     */
    String POLICY_NAME_INTERACTION_EXPRESS = "POLICY_NAME_INTERACTION_EXPRESS";

    /**
     * 模版Draw信息流广告{@link DrawFeedExpressPolicy}
     */
    int POLICY_DRAW_FEED_EXPRESS = 9;
    /**
     * Like the interaction entry above, the value includes "NAME_".
     */
    String POLICY_NAME_DRAW_FEED_EXPRESS = "POLICY_NAME_DRAW_FEED_EXPRESS";


    /**
     * 原生Draw信息流广告
     */
    int POLICY_NATIVE_DRAW_FEED = 11;
    String POLICY_NAME_NATIVE_DRAW_FEED = "POLICY_NATIVE_DRAW_FEED";
    /**
     * 原生模板视频广告
     */
    String POLICY_NAME_TEMPLATE_DRAW_VIDEO = "POLICY_NAME_TEMPLATE_DRAW_VIDEO";

    /**
     * 信息流
     */
    String POLICY_NAME_STREAM = "POLICY_STREAM";

    /**
     * 获取监听器
     * @return 返回广告监听器
     */
    AdListener getListener();

    /**
     * 获取超时时间
     * @return 返回超时时间
     */
    long getTimeOut();

    /**
     * 获取policy类型
     * @return 返回policy类型
     */
    int getType();

    /**
     * 获取广告类型名称
     * @return 广告类型
     */
    String getTypeName();
}
