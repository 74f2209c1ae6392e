package com.calnodor.uistatus.listener;

import android.view.View;

import com.calnodor.uistatus.controller.IUiStatusController;

/**
 * 定义重试事件，用于业务逻辑代码与 UiStatus 之间建立联动
 */
public interface OnRetryListener {

    /**
     * @param data     对应状态界面传入的默认数据
     * @param uiStatus UiStatus，用于更换或移除状态
     * @param root     设置为重试状态界面的根视图
     */
    void onUiStatusRetry(Object data, IUiStatusController uiStatus, View root);
}
