/*
 * Turns a map point into a PoiInfo through AMap's reverse geocoding and hands it to the attached
 * PoiMapCallback. search() builds a single GeocodeSearch the first time it runs and then reuses
 * it. It also keeps one RegeocodeQuery, moving only its point on later calls. The answer comes
 * back asynchronously in onRegeocodeSearched, which reads the first POI found near the point. For
 * the coordinates it reports, it prefers the remembered center mlatLng over the POI's own
 * position.
 */
package com.vellarex.ibd.base.model.poi

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.PoiInfo

class PoiMapPresenter : BasePresenter<PoiMapPresenter.PoiMapCallback>(), GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Built on the first search() call, with this presenter registered as its listener; every
     * later search reuses it.
     */
    private var search: GeocodeSearch? = null
    private var query: RegeocodeQuery? = null
    /**
     * Overwritten on every search(), so the callback always reports the most recently requested
     * point, even if an older request answers later.
     */
    private var mlatLng: LatLng? = null //记录当前地图中心点
    fun search(latLng: LatLng) {
        try {
            if (search == null) {
                // The privacy flags are recorded before the GeocodeSearch is constructed, so the
                // service starts with consent already set.
                ServiceSettings.updatePrivacyShow(
                    BaseModelApplication.getContext(),
                    true,
                    true
                )
                ServiceSettings.updatePrivacyAgree(BaseModelApplication.getContext(), true)
                search = GeocodeSearch(BaseModelApplication.getContext())
                search?.setOnGeocodeSearchListener(this)
            }
            mlatLng = latLng
            val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            if (query == null) {
                // The query is created once, with a search radius of 500 (meters in the AMap API);
                // later calls only move its point.
                query = RegeocodeQuery(latLonPoint, 500f, "autonavi")
            } else {
                query?.point = latLonPoint
            }
            // The "all" extension asks the service to return nearby POIs. onRegeocodeSearched
            // reads only those POIs, so without it nothing would be delivered.
            query?.setExtensions("all")
            search?.run {
                getFromLocationAsyn(query)
            }
        } catch (e: Exception) {
            // Any exception is only printed and no callback fires, so the caller never hears that
            // the search failed.
            e.printStackTrace()
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        // Nothing is delivered when there is no callback instance or the result is null;
        // resultCode is not checked.
        instance?.takeIf { result != null }?.run {
            // If the POI list is null or empty, the callback is skipped silently.
            val poiItem = result!!.regeocodeAddress?.pois?.firstOrNull() ?: return@run
            // An empty snippet falls back to the district name. For example, snippet "" with
            // adName "X" gives the address "X".
            val address = with(poiItem.snippet) {
                if (length == 0) {
                    poiItem.adName
                } else {
                    this
                }
            }
            val addressName = poiItem.title
            // The tapped map center wins over the POI's own coordinates, so the reported point
            // matches where the user placed the map.
            val lat = mlatLng?.run { latitude } ?: poiItem.latLonPoint.latitude
            val lng = mlatLng?.run { longitude } ?: poiItem.latLonPoint.longitude
            val cityName = result.regeocodeAddress.city
            val cityCode = result.regeocodeAddress.cityCode
            val info = PoiInfo(addressName, address, lat, lng, cityName, cityCode)
            info.adCode = result.regeocodeAddress.adCode
            onSearchSuccess(info)
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {

    }

    interface PoiMapCallback : BaseCallback {
        fun onSearchSuccess(poiInfo: PoiInfo)
    }

}
