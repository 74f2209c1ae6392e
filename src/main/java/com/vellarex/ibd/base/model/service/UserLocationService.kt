/*
 * Drives one location client through a page's lifecycle and copies every result into
 * UserLocationCache. The client is built on the first onStart with a 5 s interval and reused after
 * that. onStop pauses the client, and onDestroy tears it down so that a later onStart builds a
 * fresh one. The announced flag limits the RefreshLocation event to one per onStart.
 */
package com.vellarex.ibd.base.model.service

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.RefreshLocation
import org.greenrobot.eventbus.EventBus

/**
 * Keeps UserLocationCache filled with the user's position while a page that needs it is shown:
 * onStart begins locating every few seconds, onStop pauses, onDestroy releases the client.
 * The first good fix after each onStart is announced with a RefreshLocation event, so pages
 * that showed data for the city centre can reload for the real position.
 */
class UserLocationService(context: Context) : AMapLocationListener {
    /**
     * The long-lived client gets the application context, falling back to the given context when
     * that is null.
     */
    private val appContext: Context = context.applicationContext ?: context
    private var client: AMapLocationClient? = null
    private var announced = false

    fun onStart() {
        // The client is created once and kept; repeated onStart calls only restart it.
        val locationClient = client ?: AMapLocationClient(appContext).also {
            it.setLocationOption(
                AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setInterval(INTERVAL)
                    .setNeedAddress(true)
            )
            it.setLocationListener(this)
            client = it
        }
        // Reset here so that each new onStart announces its first good fix again.
        announced = false
        locationClient.startLocation()
    }

    fun onStop() {
        client?.stopLocation()
    }

    fun onDestroy() {
        client?.let {
            it.stopLocation()
            // The listener is removed before the client is destroyed, so no late result reaches
            // this object.
            it.unRegisterLocationListener(this)
            it.onDestroy()
        }
        client = null
    }

    /**
     * Every result is stored, failures too (UserLocationCache checks the error code), so a lost
     * fix is not mistaken for the last good one.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) return
        UserLocationCache.setLocation(location)
        // Only a result with errorCode 0 can trigger the event, and only once until the next
        // onStart.
        if (location.errorCode == 0 && !announced) {
            announced = true
            EventBus.getDefault().post(RefreshLocation(1))
        }
    }

    private companion object {
        /**
         * Milliseconds between location updates.
         */
        const val INTERVAL = 5000L
    }
}
