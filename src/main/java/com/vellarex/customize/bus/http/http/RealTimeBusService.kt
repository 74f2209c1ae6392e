/*
 * Declares the Retrofit interface for real-time bus data: line search, bus positions, nearby
 * stations, line details and traffic, station-to-line lookup, timetables, station remarks and menu
 * click reporting. Most paths come from RealTimeBusConfig.kt, and two are inline strings. Some
 * endpoints have both an RxJava method and a suspend method, such as searchLine and searchLineV2,
 * so callers pick whichever fits their code. MD5 calls come paired with data calls (getBasicLibMd5
 * with getBasicLibInfo, getLineDetailsMD5 with getLineDetailsInfo). Several Observable results
 * declare nullable lists, so subscribers must handle null data.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.BusDepartureTime
import com.vellarex.customize.bus.http.bean.BusDepartureTimeRequest
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.BusPositionInfo
import com.vellarex.customize.bus.http.bean.BusPositionReq
import com.vellarex.customize.bus.http.bean.FarmerLinesRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineInfoBasic
import com.vellarex.customize.bus.http.bean.LineStationBusPositionBean
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.bean.LineType
import com.vellarex.customize.bus.http.bean.LocationReq
import com.vellarex.customize.bus.http.bean.RecentBusByLine
import com.vellarex.customize.bus.http.bean.RecentBusByLineRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchAllResult
import com.vellarex.customize.bus.http.bean.SearchAllSeq
import com.vellarex.customize.bus.http.bean.SearchBasicBean
import com.vellarex.customize.bus.http.bean.SearchLineReq
import com.vellarex.customize.bus.http.bean.SearchLineTypeRequest
import com.vellarex.customize.bus.http.bean.StationLine
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.ibd.base.domain.request.LineStationRemarksReq
import com.vellarex.ibd.base.domain.response.LineStationRemarksResp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest

/**
 * With Retrofit, suspend methods that return HttpResponse rather than Response throw HttpException
 * on a non-2xx status, so callers need try/catch. The Observable methods deliver the same failure
 * to onError instead.
 */
interface RealTimeBusService {

    //获取农民公交线路信息location
    @POST(GET_BUS_BY_FARMERLINES)
    fun getFarmerLines(
        @Body bean: FarmerLinesRequest
    ): Observable<ResultBean<ArrayList<LineBasicInfo>>>

    //新添加公交线路基础信息
    @POST(LINE_INFO)
    fun getLineInfoBasic(
        @Body bean: LineInfoBasic
    ): Observable<ResultBean<LineBasicInfo>>

    //添加同名线路各发车时间，如2路
    @POST(GET_BUS_BY_DEPARTURE_TIME)
    fun getBusDepartureTime(
        @Body bean: BusDepartureTimeRequest
    ): Observable<ResultBean<ArrayList<BusDepartureTime>>>

    //获取最近到达的公交 异步查询
    @POST(RECENT_BUS_BY_LINE)
    suspend fun recentBusByLine(
        @Body bean: List<RecentBusByLineRequest>
    ): HttpResponse<List<RecentBusByLine>>

    /**
     * 获取基础库的信息，如2路
     * RxJava
     */
    @POST(RTB_LIB)
    fun getBasicLibInfo(): Observable<ResultBean<List<SearchBasicBean>>>

    /**
     * 获取基础库的md5值
     * RxJava
     */
    @POST(RTB_LIB_MD5)
    fun getBasicLibMd5(): Observable<ResultBean<String>>

    /**
     * 关键词搜索专线
     * RxJava
     */
    @POST(RTB_SEARCH_LINE)
    fun searchLine(
        @Body request: SearchLineReq
    ): Observable<ResultBean<LineBasicInfo>>

    /**
     * 关键词搜索专线
     * suspend
     */
    @POST(RTB_SEARCH_LINE)
    suspend fun searchLineV2(
        @Body request: SearchLineReq
    ): HttpResponse<LineBasicInfo>

    /**
     * 获取专线车辆位置信息
     * suspend
     */
    @POST(RTB_REAL_LINE_BUS_POSITION)
    suspend fun getBusPosition(
        @Body request: LineBasicInfoReq
    ): HttpResponse<List<BusPositionBean>>

    /**
     * 获取对应专线对应线路的参数车牌车辆信息
     * suspend
     */
    @POST(RTB_REAL_BUS_POSITION_FROM_PLATE)
    suspend fun getBusPositionFromPlateNumber(
        @Body request: BusPositionReq
    ): HttpResponse<BusPositionInfo>

    /**
     * 获取指定位置5公里内最近公交站点信息
     * RxJava
     */
    @POST(RTB_REAL_NEARBY)
    fun nearbyPage(
        @Body request: LocationReq
    ): Observable<ResultBean<ArrayList<StationLine>>>

    /**
     * 获取指定位置500m最近公交信息
     * RxJava
     */
    @POST(RTB_REAL_MAP_NEARBY)
    fun nearbyMap(
        @Body request: LocationReq
    ): Observable<ResultBean<List<StationMap>?>>

    /**
     * 关键词搜索
     * RxJava
     */
    @POST(RTB_SEARCH_ALL)
    fun searchAll(
        @Body request: SearchAllSeq
    ): Observable<ResultBean<List<SearchAllResult>?>>

    /**
     * 获取专线基础信息MD5，该MD5用来检测专线基础库是否有更新，不同则更新
     * RxJava
     */
    @POST(RTB_REAL_LINE_INFO_MD5)
    fun getLineDetailsMD5(
        @Body request: LineBasicInfoReq
    ): Observable<ResultBean<String>>

    /**
     * 获取专线基础信息列表
     * RxJava
     */
    @POST(RTB_REAL_LINE_INFO)
    fun getLineDetailsInfo(
        @Body request: LineBasicInfoReq
    ): Observable<ResultBean<LineDetailsInfoBean>>

    /**
     * 15分钟内站点路况信息
     * RxJava
     */
    @POST(RTB_REAL_LINE_TRAFFIC)
    fun getLineTraffic(
        @Body bean: LineBasicInfoReq
    ): Observable<ResultBean<List<LineTrafficBean>>>

    /**
     * 根据站牌查所有到达线路，返回线路信息
     * RxJava
     */
    @POST(RTB_REAL_STATION_LINE)
    fun stationLine(
        @Body request: StationMap
    ): Observable<ResultBean<List<LineBasicInfo>?>>

    /**
     * 根据站名查所有到达线路，返回线路信息
     * RxJava
     */
    @POST(RTB_REAL_STATION_NAME_LINE)
    fun stationNameLine(
        @Body request: StationMap
    ): Observable<ResultBean<List<LineBasicInfo>?>>


    /**
     * Sends a whole list as the JSON body, so several stops can be queried in one call.
     */
    @POST(RTB_REAL_STATION_BUS_POSITION)
    fun getLineStationBusInfo(
        @Body request: List<LineStationBusPositionReq>
    ): Observable<ResultBean<List<LineStationBusPositionBean>>>

    /**
     * Same endpoint and body as getLineStationBusInfo in coroutine form, where failures are thrown
     * rather than emitted.
     */
    @POST(RTB_REAL_STATION_BUS_POSITION)
    suspend fun getLineStationBusInfoV2(
        @Body request: List<LineStationBusPositionReq>
    ): HttpResponse<List<LineStationBusPositionBean>>

    /**
     * SEARCH_LINE_TYPE carries no api/realbus prefix, so it is appended to the base URL at a
     * different path from the other calls here.
     */
    @POST(SEARCH_LINE_TYPE)
    fun searchLineType(
        @Body bean: SearchLineTypeRequest
    ): Observable<ResultBean<LineType>>

    /**
     * 获取站点留言内容
     */
    @POST("api/realbus/notAuthor/line/basic/v1/getLineStationRemarks")
    suspend fun getLineStationRemarks(
        @Body request: LineStationRemarksReq
    ): HttpResponse<List<LineStationRemarksResp>>

    /** 上报菜单点击（同 UserApiService.reportMenuClick） */
    @POST("api/appClient/noAuth/publish/v1/putClicksMenuReport")
    suspend fun reportMenuClick(@Body bean: ReportMenuClickRequest): HttpResponse<String>
}
