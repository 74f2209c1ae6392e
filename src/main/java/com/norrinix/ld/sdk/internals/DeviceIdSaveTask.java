package com.norrinix.ld.sdk.internals;

import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.support.FileLockRunner;

/**
 * Runs inside FileLockRunner. notifyCallbacks only creates it with a non-null result.
 */
public final class DeviceIdSaveTask implements FileLockRunner.Callback {
    public final DeviceIdInfo deviceInfo;
    public final LdOaidFetcher manager;

    public DeviceIdSaveTask(LdOaidFetcher manager,DeviceIdInfo oaidInfo) {
        this.manager = manager;
        this.deviceInfo = oaidInfo;
    }

    @Override
    public final void onWritten() {
        // Always stored under OAID. getDeviceId reads this text back and parses it with
        // OaidDeviceIdInfo(String).
        LdOaidFetcher.getLocalStore(manager).saveId(DataType.OAID, this.deviceInfo.toString());
    }
}
