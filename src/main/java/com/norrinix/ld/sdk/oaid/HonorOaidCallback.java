/*
 * Copies the Honor provider's OAID result into HonorOaidTask's shared one-element arrays and
 * releases one latch count, whichever way the call ends.
 */
package com.norrinix.ld.sdk.oaid;

import com.norrinix.ld.sdk.oaid.b.ProviderCallback;
import com.norrinix.ld.sdk.oaid.c.Log2;

/**
 * This is the Honor half's callback. On error, supported stays false and the value stays null, and
 * getHonorOAID passes both on as is.
 */
public final class HonorOaidCallback implements ProviderCallback {
    public final HonorOaidTask outer;

    public HonorOaidCallback(HonorOaidTask outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(String oaidValue) {
        outer.supported[0] = true;
        // Both slots are written before countDown, so a thread that returns from await on the
        // latch sees them.
        outer.oaid[0] = oaidValue;
        outer.latch.countDown();
    }

    @Override
    public final void onError(int errCode, Exception e) {
        Log2.warn(OAIDManager.getTag(), "getOAIDFromHonorSDK error errorCode: " + errCode
                + " e: " + e);
        outer.latch.countDown();
    }
}
