/*
 * Fetches the lines published under a page tab near the user's cached location. It splits them
 * into two maps keyed by line UUID, each pairing the line info with its dispatch-area polygons. A
 * caller sends a GetOperationArea intent to processIntent, or calls getOperationArea directly. The
 * request runs in viewModelScope and updates three state flows: loadState becomes Loading first,
 * then Success or Error. The two result flows start empty and are replaced only when the response
 * succeeds with non-null data.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.request.LinesByPublishTabNameReq
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SwitchAreaViewModel : ViewModel() {

    /**
     * 请求状态
     */
    private val _loadState = MutableStateFlow<RequestState<String>>(RequestState.Loading())
    val loadState = _loadState.asStateFlow()

    /**
     * 区域模式结果
     */
    private val _areaModeResult =
        MutableStateFlow<Map<String, Pair<LinesByPublishTabNameResp.GroupLine.LineInfo, List<List<LatLng>>>>>(
            emptyMap()
        )

    /**
     * 区域模式结果
     */
    val areaModeResult = _areaModeResult.asStateFlow()

    /**
     * 线路模式结果
     */
    private val _lineModeResult =
        MutableStateFlow<Map<String, Pair<LinesByPublishTabNameResp.GroupLine.LineInfo, List<List<LatLng>>>>>(
            emptyMap()
        )

    /**
     * 线路模式结果
     */
    val lineModeResult = _lineModeResult.asStateFlow()

    /**
     * 处理意图
     * @param intent 意图
     */
    fun processIntent(intent: SwitchAreaIntent) {
        when (intent) {
            is SwitchAreaIntent.GetOperationArea -> getOperationArea(intent.pageName)
        }
    }

    /**
     * 获取运营区域
     * @param pageName 页面名
     */
    fun getOperationArea(pageName: String) {
        // Reset before each request, so observers see that a new fetch has started even if earlier
        // results are still shown.
        _loadState.value = RequestState.Loading()
        // The location is read once, when the method is called, not when the request runs.
        val locationLatLng = UserLocationCache.getLocationLatLng()
        val req = LinesByPublishTabNameReq(
            tabName = pageName,
            lat = locationLatLng.latitude.toString(),
            lng = locationLatLng.longitude.toString()
        )
        viewModelScope.launch {
            val data = safeRequest { getCustomBusApiService().getLinesByPublishTabName(req) }
            if (data.isSuccessful()) {
                // If the response succeeds but data is null, nothing is updated and loadState
                // stays Loading.
                data.data?.let {
                    // Each group line becomes a triple: its info, its polygons (one LatLng list
                    // per dispatch area) and its runningMode.
                    val groupLineTriples = it.flatMap { resp ->
                        // 使用 flatMap 直接将所有 groupLines 扁平化为一个列表
                        resp.groupLines.map { groupLine ->
                            val lineInfo = groupLine.lineInfo
                            val area = groupLine.dispatchAreaList.map {
                                // Each area string holds points separated by semicolons, each
                                // point written "lng,lat". For example, "120.1,30.2;120.3,30.4"
                                // gives LatLng(30.2,120.1) and LatLng(30.4,120.3). A point with no
                                // comma, or a part that is not a number, throws here.
                                it.lngLat.split(";")
                                    .map { coordinate ->
                                        val (lng, lat) = coordinate.split(",")
                                        LatLng(lat.toDouble(), lng.toDouble())
                                    }
                            }
                            // 在映射时就创建好 Triple
                            Triple(lineInfo, area, lineInfo.runningMode)
                        }
                    }

                    // 按 'runningMode' 对列表进行分区
                    val (firstList, secondList) = groupLineTriples.partition { (_, _, mode) ->
                        // mode 是 Triple 的第三个元素
                        mode == "1"
                    }

                    val partitionedPair = Pair(firstList, secondList)
                    // Mode "1" goes to the line-mode map and every other mode to the area-mode
                    // map. If two lines share a lineUuid, associate keeps the last one.
                    val lineModeMap = partitionedPair.first.associate { (lineInfo, area) ->
                        lineInfo.lineUuid to (lineInfo to area)
                    }
                    val areaModeMap = partitionedPair.second.associate { (lineInfo, area) ->
                        lineInfo.lineUuid to (lineInfo to area)
                    }


                    // Success carries only an empty string; observers take the results from the
                    // two maps set just after.
                    _loadState.value = RequestState.Success("")
                    _areaModeResult.value = areaModeMap
                    _lineModeResult.value = lineModeMap
                }
            } else {
                // 请求失败
                _loadState.value = RequestState.Error(data.message)
            }

        }
    }

}
