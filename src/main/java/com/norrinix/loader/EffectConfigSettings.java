/*
 * Holds two process-wide static switches through static getters and setters: effect reporting, off
 * by default, and power-connected event handling, on by default. A setter's value stays in effect
 * until it is set again.
 */
package com.norrinix.loader;

/**
 * 特效上报等相关配置设置
 */
public class EffectConfigSettings {

    public static boolean mEnableEffectReport = false;

    public static boolean mProcessPowerConnectedEvent = true;

    public static boolean isEnableEffectReport() {
        return mEnableEffectReport;
    }

    public static boolean isProcessPowerConnectedEvent() {
        return mProcessPowerConnectedEvent;
    }

    /**
     * 设置是否启用上报特效统计日志
     */
    public static void setEnableEffectReport(boolean enableEffectReport) {
        mEnableEffectReport = enableEffectReport;
    }

    /**
     * 设置处理充电连接事件
     */
    public static void setProcessPowerConnectedEvent(boolean processPowerConnectedEvent) {
        mProcessPowerConnectedEvent = processPowerConnectedEvent;
    }
}
