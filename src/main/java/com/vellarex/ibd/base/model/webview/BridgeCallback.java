package com.vellarex.ibd.base.model.webview;

/**
 * 网页自定义功能回调
 */
public interface BridgeCallback {

    /**
     * 打开相机
     * @param callbackMethodName 回调方法
     */
    void openCamera(String callbackMethodName);

    /**
     * 打开系统相册
     * @param callbackMethodName 回调方法
     */
    void openPhoto(String callbackMethodName);

    /**
     * 路径规划
     * @param json json
     */
    void openPlanManager(String json);
}
