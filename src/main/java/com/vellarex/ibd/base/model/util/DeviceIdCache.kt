/*
 * Returns one installation id: from memory when already loaded, else from preferences, else a new
 * random UUID. A new id is saved to preferences before it is returned.
 */
package com.vellarex.ibd.base.model.util

import com.vellarex.ibd.base.model.app.BaseModelApplication
import java.util.UUID

/**
 * An id for this installation, sent with every request. It is made once, kept in the
 * preferences, and stays the same until the app's data is cleared.
 */
object DeviceIdCache {
    private const val KEY_DEVICE_ID = "device_id"
    /**
     * In-memory copy, so only the first call reads preferences.
     */
    private var deviceId: String? = null

    /**
     * Synchronized, so two first calls on different threads cannot create and store two different
     * ids.
     */
    @JvmStatic
    @Synchronized
    fun getDeviceId(): String {
        deviceId?.let { return it }
        val context = BaseModelApplication.getContext()
        var id = PreferencesUtils.getString(context, KEY_DEVICE_ID)
        if (id.isNullOrEmpty()) {
            // A UUID without hyphens: 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "")
            PreferencesUtils.putString(context, KEY_DEVICE_ID, id)
        }
        deviceId = id
        return id
    }
}
