/*
 * Writes the fetched configuration JSON and the current time to the cache store; these two values
 * are what CloudConfigUpdater.shouldUpdate later reads.
 */
package com.norrinix.ld.sdk.internals;

import com.norrinix.ld.sdk.support.CacheFileStore;
import com.norrinix.ld.sdk.support.FileLockRunner;

public final class ConfigSaveCallback implements FileLockRunner.Callback {
    private final String configJson;
    private final CloudConfigUpdater updater;

    public ConfigSaveCallback(CloudConfigUpdater pUpdater, String configJson2) {
        this.updater = pUpdater;
        this.configJson = configJson2;
    }

    @Override
    public final void onWritten() {
        // The result is written before the timestamp.
        CacheFileStore.putValue(CloudConfigUpdater.getContext(this.updater), "KEY_C_U_RESULT", this.configJson);
        CacheFileStore.putValue(CloudConfigUpdater.getContext(this.updater), "KEY_C_U_L_TIME", Long.valueOf(System.currentTimeMillis()));
    }
}
