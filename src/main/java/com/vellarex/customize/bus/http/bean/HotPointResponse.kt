/*
 * Holds one hot point record with every field, coordinates included, kept as a non-null string;
 * the data class supplies equality, copying and toString.
 */
package com.vellarex.customize.bus.http.bean

data class HotPointResponse(
    val cityCode: String,
    val createTime: String,
    val descript: String,
    val hotPointUuid: String,
    val image: String,
    val lat: String,
    val lng: String,
    val mobile: String,
    val pointAddress: String,
    val pointCode: String,
    val pointIndex: String,
    val pointName: String,
    val pointNote: String,
    val pointStatus: String,
    val type: String,
    val typeName: String
)
