/*
 * Checks Honor support on the shared OAIDProvider and, when it is supported, asks an Honor
 * supplier for the OAID, reporting through one-element arrays and a latch that the caller owns.
 * The task writes only slot 0 of each array, and the caller reads them after await. When support
 * is missing, the count drops here at once. Otherwise HonorOaidCallback drops it when the supplier
 * answers.
 */
package com.norrinix.ld.sdk.oaid;

import com.norrinix.ld.sdk.oaid.c.AsyncTask2;
import com.norrinix.ld.sdk.oaid.c.Log2;
import com.norrinix.ld.sdk.oaid.provider.OAIDProvider;
import com.norrinix.ld.sdk.oaid.provider.a.HonorProvider;
import com.norrinix.ld.sdk.oaid.provider.a.IdSupplier;

import java.util.concurrent.CountDownLatch;

/**
 * This is the Honor half of getHonorOAID. It uses the provider's own supplier when that is a
 * HonorProvider, and otherwise a separate HonorProvider stored on the provider.
 */
public final class HonorOaidTask extends AsyncTask2 {
    public final boolean[] supported;
    public final CountDownLatch latch;
    public final String[] oaid;

    public HonorOaidTask(boolean[] supported, CountDownLatch latch, String[] oaid) {
        this.supported = supported;
        this.latch = latch;
        this.oaid = oaid;
    }

    @Override
    public final void runTask() throws Throwable {
        OAIDProvider provider = OAIDManager.getProvider();
        IdSupplier supplier = provider.supplier;
        boolean honorSupported;
        // 优先使用已选中的 Honor 实现，否则使用单独的 Honor 实例
        if (supplier != null && supplier instanceof HonorProvider) {
            honorSupported = supplier.isSupported(provider.context);
        } else {
            // The separate instance is created once and kept on the shared provider, so the
            // support check and the fetch below use the same object.
            if (provider.honorProvider == null) {
                provider.honorProvider = new HonorProvider();
            }
            honorSupported = provider.honorProvider.isSupported(provider.context);
        }
        if (!honorSupported) {
            Log2.debug(OAIDManager.getTag(), "getOAID isHonorSDKSupported is false");
            // Only supported is written here, so oaid[0] keeps whatever value the caller put in
            // the array.
            this.supported[0] = false;
            this.latch.countDown();
            return;
        }
        // The provider is read again here, and the fetch picks its supplier by the same rule as
        // the check above.
        OAIDProvider honorOwner = OAIDManager.getProvider();
        HonorOaidCallback honorCallback = new HonorOaidCallback(this);
        // When this returns, no latch count is released by this task, and a waiter gets nothing
        // from it.
        if (honorOwner.context == null) {
            Log2.warn(honorOwner.tag, " context or getter is null");
            return;
        }
        IdSupplier currentSupplier = honorOwner.supplier;
        if (currentSupplier != null && currentSupplier instanceof HonorProvider) {
            currentSupplier.getOaid(honorCallback);
            return;
        }
        // The separate instance is created again only if the field is null at this point.
        if (honorOwner.honorProvider == null) {
            honorOwner.honorProvider = new HonorProvider();
        }
        honorOwner.honorProvider.getOaid(honorCallback);
    }
}
