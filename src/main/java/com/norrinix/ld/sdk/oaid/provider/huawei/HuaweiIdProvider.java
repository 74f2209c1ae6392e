/*
 * Contract for each Huawei-side source: isSupported is called first with a context, then getOaid.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;

import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;

public interface HuaweiIdProvider {
    // 判断设备是否可用。
    public boolean isSupported(Context context);
    // 获取oaid。
    public void getOaid(ProviderCallback callback);
}
