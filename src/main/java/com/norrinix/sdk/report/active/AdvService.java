package com.norrinix.sdk.report.active;

import android.content.Context;

/**
 * 激活服务接口
 */
public interface AdvService {

    /**
     * 初始化
     */
    public void activate();


    /**
     * 初始化，激活完成后通过回调通知
     */
    public void init(Context context, TriggerCallback callback2);

}
