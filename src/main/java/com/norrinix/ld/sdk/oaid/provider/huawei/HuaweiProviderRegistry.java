/*
 * Holds the Huawei-side providers in a fixed priority order and returns the first one whose
 * isSupported check passes.
 */
package com.norrinix.ld.sdk.oaid.provider.huawei;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiProviderRegistry {
    public final List<HuaweiIdProvider> providers;

    public HuaweiProviderRegistry() {
        // List order is the priority: the search stops at the first match, so later providers are
        // not checked once an earlier one succeeds.
        providers = new ArrayList<>();
        providers.add(new AdIdInfoProvider());
        providers.add(new PpsOaidProvider());
        providers.add(new AdvertisingIdProvider());
        providers.add(new PrimaryServiceProvider());
        providers.add(new SecondaryServiceProvider());
        providers.add(new FallbackServiceProvider());
    }

    // 返回第一个支持当前设备的提供者，没有则返回null。
    public final HuaweiIdProvider findSupportedProvider(Context context) {
        for (HuaweiIdProvider provider : providers) {
            // Support checks can cache values or bind services, so the returned provider should be
            // used directly rather than checked again.
            if (provider.isSupported(context)) {
                return provider;
            }
        }
        return null;
    }
}
