/*
 * Bundles trip parameters as strings with a list of nested station entries, so all values, dates
 * and counts included, travel as text.
 */
package com.vellarex.customize.bus.http.bean

data class PlaceAnOrderPriceRequest(
    val carType: String,//类型
    val carTypeNumber: String,//车型型号
    val charteredType: String,
    val cityCode: String,//城市代码
    val departureTime: String,//日期
    val passengerNum: String,//乘车人数
    val returnTime: String,//返程时间
    val stationArray: List<StationArray>
) {
    /**
     * Each station keeps its latitude, longitude and sequence as strings, not numbers, alongside
     * its name.
     */
    data class StationArray(
        val lat: String,
        val lng: String,
        val seq: String,
        val stationName: String
    )
}
