package com.norrinix.ld.sdk.internals;

import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.support.FileLockRunner;

/**
 * Runs inside FileLockRunner. notifyCallbacks only creates it with a non-null result.
 */
public final class DeviceIdSaveTask implements FileLockRunner.Callback {
    public final DeviceIdInfo deviceInfo;
    public final DeviceIdManager2 manager;

    public DeviceIdSaveTask(DeviceIdManager2 manager,DeviceIdInfo oaidInfo) {
        this.manager = manager;
        this.deviceInfo = oaidInfo;
    }

    @Override
    public final void onWritten() {
        // Always stored under OAID. getDeviceId reads this text back and parses it with
        // OaidDeviceIdInfo(String).
        DeviceIdManager2.getLocalStore(manager).saveId(DataType.OAID, this.deviceInfo.toString());
    }
}
