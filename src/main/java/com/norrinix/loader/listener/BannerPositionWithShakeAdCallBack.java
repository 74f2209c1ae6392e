/*
 * Banner-position callback whose subclasses must add and remove the shake sensor listener; it
 * declares only those two methods and a tag.
 */
package com.norrinix.loader.listener;

/**
 * Banner广告回调(用于模板化渲染)。
 */
public abstract class BannerPositionWithShakeAdCallBack extends BannerPositionAdCallBack {

    public static final String TAG = "BannerPositionWithShakeAdCallBack";

    /**
     * 监听扭一扭传感器。
     */
    public abstract void addListenSensor();

    /**
     * 移除监听传感器。
     */
    public abstract void removeListenSensor();
}
