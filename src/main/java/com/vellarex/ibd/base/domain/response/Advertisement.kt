package com.vellarex.ibd.base.domain.response

/**
 * 广告实体
 */
data class Advertisement(
    val adVellarexCode: String,
    val adId: String,
    val adSoruce: String,
    val adSwitch: String,
    val adThirdCodeAndroid: String,
    val adThirdCodeIos: String,
    val adType: String,
    val androidMinVersion: String,
    val iosMinVersion: String,
    val location: String,
    val name: String,
    val remark: String,
    val timeSpace: String
)
