/*
 * Runs AMap bus, ride and walk route searches between two points and relays each asynchronous
 * result to the attached callback. Any result whose error code is not 1000, or which is null, is
 * reported through onFail instead. initSearchPlanPresenter must run before search, because it
 * creates the lateinit RouteSearch and registers this presenter as its listener. onReplaceLine
 * separately rewrites the bus line names inside returned paths, in place, using TransferLineCache.
 */
package com.vellarex.customize.bus.http.presenter.custom

import android.content.Context
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.cache.TransferLineCache
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.LogUtil

class SearchPlanPresenter : BasePresenter<SearchPlanPresenter.SearchPlanCallback>(), RouteSearch
.OnRouteSearchListener {


    enum class PlanType {
        BUS, RIDE, ALL, WALK
    }

    interface SearchPlanCallback : BaseCallback {

        fun onBusRouteSearched(result: BusRouteResult)

        fun onRideRouteSearched(result: RideRouteResult)

        fun onWalkRouteSearched(result: WalkRouteResult)

    }

    // Set only by initSearchPlanPresenter; calling search before that throws
    // UninitializedPropertyAccessException.
    private lateinit var search: RouteSearch

    // The privacy flags are set before RouteSearch is constructed, because the AMap SDK requires
    // privacy consent before its search services can be used.
    fun initSearchPlanPresenter(context: Context) {
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        search = RouteSearch(context)
        search.setRouteSearchListener(this)
    }

    fun search(
        start: LatLonPoint, end: LatLonPoint, type: PlanType, searchType: Int = 0, context: Context
    ) {
        // Consent is set again on each search with the caller's context, so searches do not depend
        // on initialization having used the same context.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        val fromAndTo = RouteSearch.FromAndTo(start, end)
        when (type) {
            PlanType.BUS -> {
                // searchType is passed through as the bus route mode, and the city comes from the
                // cached user location.
                val query = RouteSearch.BusRouteQuery(fromAndTo, searchType, UserLocationCache.getCityName(), 0)
                search.calculateBusRouteAsyn(query)
            }
            PlanType.RIDE -> {
                val query = RouteSearch.RideRouteQuery(fromAndTo)
                search.calculateRideRouteAsyn(query)
            }
            // ALL sends the same bus query as BUS but ignores searchType and always uses mode 0.
            PlanType.ALL -> {
                val query = RouteSearch.BusRouteQuery(fromAndTo, 0, UserLocationCache.getCityName(), 0)
                search.calculateBusRouteAsyn(query)
            }
            PlanType.WALK -> {
                val query = RouteSearch.WalkRouteQuery(fromAndTo)
                search.calculateWalkRouteAsyn(query)
            }
        }
    }

    // In AMap, 1000 is the success code; a null result even with code 1000 is still reported as a
    // failure.
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        if (errorCode == 1000 && result != null) {
            instance?.onBusRouteSearched(result)
        } else {
            instance?.onFail(this, "未找到方案")
        }
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        if (errorCode == 1000 && result != null) {
            instance?.onRideRouteSearched(result)
        } else {
            instance?.onFail(this, "未找到方案")
        }
    }

    // Drive searches are never started, so this listener method is left empty.
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        if (errorCode == 1000 && result != null) {
            instance?.onWalkRouteSearched(result)
        } else {
            instance?.onFail(this, "未找到方案")
        }
    }

    /**
     * 处理换乘线路
     **/
    fun onReplaceLine(pathList: List<BusPath>) {
        for (path in pathList) {
            for (step in path.steps) {
                // Steps with no bus lines, such as walking-only segments, are skipped.
                if (step.busLines == null || step.busLines.isEmpty()) {
                    continue
                }
                for (item in step.busLines) {
                    // Only the text before the first "(" is used as the lookup key, so
                    // "K5(East--West)" becomes "K5"; a name without "(" is used whole.
                    val lineOldName = item.busLineName.substringBefore("(")
                    LogUtil.i("busLineName", lineOldName)
                    item.busLineName = TransferLineCache.getLineName(lineOldName)
                }
            }
        }
    }

}
