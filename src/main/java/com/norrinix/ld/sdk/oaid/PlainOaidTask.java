/*
 * Asks the shared OAIDProvider whether OAID is supported and, if so, requests it through a
 * PlainOaidCallback bound to this task's arrays and latch. A failed support check writes false
 * into slot 0 and releases its count here.
 */
package com.norrinix.ld.sdk.oaid;

import com.norrinix.ld.sdk.oaid.c.AsyncTask2;
import com.norrinix.ld.sdk.oaid.c.Log2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * This is the plain OAID half of getHonorOAID. Unsupported providers count down here, and
 * otherwise PlainOaidCallback supplies the count. getProvider is set before this task is submitted.
 */
public final class PlainOaidTask extends AsyncTask2 {
    public final boolean[] supported;
    public final CountDownLatch latch;
    public final String[] oaid;

    public PlainOaidTask(boolean[] supported, CountDownLatch latch, String[] oaid) {
        this.supported = supported;
        this.latch = latch;
        this.oaid = oaid;
    }

    @Override
    public final void runTask() throws IOException {
        if (!OAIDManager.getProvider().isSupported()) {
            Log2.debug(OAIDManager.getTag(), "getOAID isSupported is false");
            this.supported[0] = false;
            this.latch.countDown();
            return;
        }
        // The provider is read again rather than kept from the check. An exception from either
        // call leaves runTask before any countDown in this task.
        OAIDManager.getProvider().getOaid(new PlainOaidCallback(this));
    }
}
