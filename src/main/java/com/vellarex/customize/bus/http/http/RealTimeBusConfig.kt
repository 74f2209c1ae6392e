/*
 * Declares path constants for the real-time bus service: search library and its MD5, line and
 * keyword search, bus positions, nearby stations, line details and traffic, station-to-line lookup
 * and timetables. A second group under its own heading holds farmer lines, basic line info,
 * departure times and recent buses. RealTimeBusService posts to these paths with @POST.
 * SEARCH_LINE_TYPE lacks the api/realbus prefix that the others share.
 */
package com.vellarex.customize.bus.http.http

//---------------------------------api-real-time-bus---------------------------
//获取搜索库md5
const val RTB_LIB_MD5 = "/api/realbus/notAuthor/search/basic/v1/keyWordMd5"
//获取搜索基础库信息
const val RTB_LIB = "/api/realbus/notAuthor/search/basic/v1/getKeyWord"
//关键词搜索专线
const val RTB_SEARCH_LINE = "/api/realbus/notAuthor/search/v1/line"
//线路车辆位置信息
const val RTB_REAL_LINE_BUS_POSITION = "/api/realbus/notAuthor/line/bus/v1/position"
//获取线路查车牌指定车辆信息
const val RTB_REAL_BUS_POSITION_FROM_PLATE = "/api/realbus/notAuthor/line/bus/v1/fixedLineBus"
//站台信息
const val RTB_REAL_NEARBY = "/api/realbus/notAuthor/line/station/v1/nearby"
//关键字搜索
const val RTB_SEARCH_ALL = "/api/realbus/notAuthor/search/v1/keyword"
//线路详情信息获取md5
const val RTB_REAL_LINE_INFO_MD5 = "/api/realbus/notAuthor/line/basic/v1/infomd5"
//线路详情信息
const val RTB_REAL_LINE_INFO = "/api/realbus/notAuthor/line/basic/v1/info"
//站点路况信息
const val RTB_REAL_LINE_TRAFFIC = "/api/realbus/notAuthor/line/basic/v1/stationInfo"
//获取线路时刻表车辆位置信息
const val RTB_REAL_STATION_BUS_POSITION = "/api/realbus/notAuthor/line/bus/v1/timetable"

//找站牌附近的线路
const val RTB_REAL_STATION_LINE = "/api/realbus/notAuthor/line/station/v1/findLineByStation"
/**
 * Looks up lines by station name rather than by station board. RealTimeBusService.stationNameLine
 * posts a StationMap to it, the same body type stationLine sends to RTB_REAL_STATION_LINE.
 */
const val RTB_REAL_STATION_NAME_LINE = "/api/realbus/notAuthor/line/station/v1/searchLineByStationName"

//获取地图附近的公交站点信息
const val RTB_REAL_MAP_NEARBY = "/api/realbus/notAuthor/line/map/v1/nearby"


//查询专线类型
const val SEARCH_LINE_TYPE = "line/station/linetype"

//----------------------------------------作废-----------------------------
//获取农民线路
const val GET_BUS_BY_FARMERLINES = "/api/realbus/notAuthor/line/station/v1/farmerLines"
//新添加公交线路基础信息
const val LINE_INFO = "api/realbus/notAuthor/line/basic/v1/lineInfo"
//获取同名线路各发车时间，如2路
const val GET_BUS_BY_DEPARTURE_TIME = "api/realbus/notAuthor/line/bus/v1/busTimeGroup"

//查询最近到达的公交
const val RECENT_BUS_BY_LINE = "api/realbus/notAuthor/line/bus/v1/recentBusByLineAndPosition"
