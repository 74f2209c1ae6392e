package com.vellarex.customize.bus.http.bean

/**
 * city version
 */
data class CityVersionBean(
    val aMapAdministrativeCode: String,
    val aMapCode: String,
    val administrativeCode: String,
    val busCompanyTel: String,
    val city: String,
    val cityCode: String,
    val createdTime: String,
    val isFilterMapSearchLines: String,
    val isShowCrowded: String,
    val lat: String,
    val linkInfo: String,
    val linkType: String,
    val lng: String,
    val radius: String,
    val showPredictTime: String,
    val version: String,
    var homeFrameRepeat: String = "1", //首页数据轮询时间
    var currentHomeFrameRepeat: String = "0", //当前首页数据轮询时间
    val telPhoneGroup: List<TelPhoneGroup>,
    val telPhoneModel: String?,
    val lostSth: LostSth?,
)
