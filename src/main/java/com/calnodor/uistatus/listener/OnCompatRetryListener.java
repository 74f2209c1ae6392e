package com.calnodor.uistatus.listener;

import android.view.View;

import com.calnodor.uistatus.controller.IUiStatusController;

/**
 * 为了兼容 ListViewCompat 和 RecyclerViewCompat
 * 用于定义轻松使用 RecyclerView 和 ListView 状态布局时
 * 在 adapter 和具体的实现代码之间建立联动的事件
 */
public interface OnCompatRetryListener {

    /**
     * 兼容的 RecyclerView 和 ListView 的重试事件
     *
     * @param position 在列表中对应的数据项位置
     * @param data     具体的数据对象
     * @param uiStatus UiStatus，用于移除或者更替状态
     * @param root     设置为重试状态的根视图
     */
    void onUiStatusRetry(int position, Object data, IUiStatusController uiStatus, View root);

}
