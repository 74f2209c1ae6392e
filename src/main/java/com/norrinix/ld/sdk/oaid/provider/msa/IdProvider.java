/*
 * Contract for the MSA-side sources, whose context is fixed at construction.
 */
package com.norrinix.ld.sdk.oaid.provider.msa;

import com.norrinix.ld.sdk.oaid.callback.ProviderCallback;

public interface IdProvider {
    public boolean isSupported();

    public void getOaid(ProviderCallback callback);
}
