/*
 * Builds the MSA-side providers in a fixed order, two reflection-based ones followed by the
 * service-binding one, all sharing the given context.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ProviderList {
    public final List<IdProvider> providers;

    public ProviderList(Context context) {
        providers = new ArrayList<>();
        providers.add(new ZteProvider(context));
        providers.add(new ZteDirectProvider(context));
        providers.add(new MsaIdProvider(context));
    }
}
