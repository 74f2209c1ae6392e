/*
 * Static entry points that each return a new builder, one for splash ad request policies and one
 * for the policy used by other ad types.
 */
package com.norrinix.loader.factory;

import com.norrinix.loader.policy.NormalPolicy;
import com.norrinix.loader.policy.SplashPolicy;

/**
 * 描述：广告请求策略的工厂类
 */
public class AdRequestPolicyFactory {
    /**
     * 开屏广告请求策略
     */
    public static SplashPolicy.Builder createSplashPolicyBuilder() {
        return new SplashPolicy.Builder();
    }

    /**
     * 非开屏广告请求的通用策略
     */
    public static NormalPolicy.Builder createNormalPolicyBuilder() {
        return new NormalPolicy.Builder();
    }
}
