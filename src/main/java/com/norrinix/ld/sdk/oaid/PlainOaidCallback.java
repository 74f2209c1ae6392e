/*
 * Copies a successful OAID into PlainOaidTask's arrays and marks it supported. An error only logs
 * and leaves both slots untouched.
 */
package com.norrinix.ld.sdk.oaid;

import com.norrinix.ld.sdk.oaid.b.ProviderCallback;
import com.norrinix.ld.sdk.oaid.c.Log2;

/**
 * This callback counts the latch down on both success and error, so each call releases exactly one
 * of getHonorOAID's two counts.
 */
public final class PlainOaidCallback implements ProviderCallback {
    public final PlainOaidTask outer;

    public PlainOaidCallback(PlainOaidTask outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(String oaidValue) {
        // Both slots are written before countDown, so the waiting thread sees them after await
        // returns.
        outer.supported[0] = true;
        outer.oaid[0] = oaidValue;
        outer.latch.countDown();
    }

    @Override
    public final void onError(int errCode, Exception e) {
        Log2.warn(OAIDManager.getTag(), "getOAID error errorCode: " + errCode
                + " e: " + e);
        outer.latch.countDown();
    }
}
