package com.calnodor.uistatus.listener;

import android.view.View;

/**
 * 定义 {@link com.calnodor.uistatus.controller.LayoutUiStatusController} 状态转换时回调的业务接口
 */
public interface OnLayoutStatusChangedListener {

    /**
     * 当准备转换到布局状态时出发的回调
     *
     * @param data      获取的布局内容数据{@link com.calnodor.uistatus.reader.LayoutUiStatusReader}
     * @param view      布局的 View，例如：在头部或者尾部添加的布局
     * @param viewType  状态的种类, 例如：loading-status, empty-status等
     * @param success   当前加载的网络数据是否成功完成
     */
    void onPrepareChanged(Object data, View view, final int viewType, final boolean success);

    /**
     * 当转换到布局状态时触发的回调
     *
     * @param data      获取的布局内容数据{@link com.calnodor.uistatus.reader.LayoutUiStatusReader}
     * @param view      布局的 View，例如：在头部或者尾部添加的布局
     * @param viewType  状态的种类, 例如：loading-status, empty-status等
     * @param success   当前加载的网络数据是否成功完成
     */
    void onChangedComplete(Object data, View view, final int viewType, final boolean success);
}
