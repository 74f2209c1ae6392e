/*
 * Static wrappers that pass the limit-personal-ads setting straight to PersonalAdsPolicy.
 */
package com.norrinix.loader;

import android.content.Context;

import com.norrinix.PersonalAdsPolicy;

public class PersonalAdsSettings {

    public static void setLimitPersonalAds(Context context, boolean doNotUsePersonalAds) {
        PersonalAdsPolicy.setLimitPersonalAds(context, doNotUsePersonalAds);
    }

    public static boolean getLimitPersonalAds(Context context) {
        // Returns the custom value from PersonalAdsPolicy, not the default one set through
        // setDefaultLimitPersonalAds.
        return PersonalAdsPolicy.getCustomLimitPersonalAds(context);
    }

    /**
     * 设置最低优先级的默认个性化推荐限制
     *
     * @param defaultApply 默认的个性化推荐限制设置
     */
    public static void setDefaultLimitPersonalAds(Context context, boolean defaultApply) {
        PersonalAdsPolicy.setDefaultLimitPersonalAds(defaultApply);
    }

}
