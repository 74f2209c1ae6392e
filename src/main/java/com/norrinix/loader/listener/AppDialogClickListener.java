package com.norrinix.loader.listener;

/**
 * Dialog types and button codes are separate sets; the values 1 and 2 appear in both.
 */
public interface AppDialogClickListener {
    // 无弹框
    int NO_DLG = 0;
    // 安装应用弹框
    int INSTALL_APP_DLG = 1;
    // 打开应用弹框
    int OPEN_APP_DLG = 2;

    // 确认按钮
    int CONFIRM_BUTTON = 1;
    // 取消按钮
    int CANCEL_BUTTON = 2;

    /**
     * 按钮点击回调
     * @param whichClick 确认按钮还是取消按钮被点击
     */
    void onButtonClick(int whichClick);
}
