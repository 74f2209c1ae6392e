/*
 * Holds one item's read-only string fields plus an integer localResources field.
 */
package com.vellarex.customize.bus.http.bean

/**
 * localResources defaults to -1 when the caller leaves it out.
 */
data class InformationResponse (
    val id: String,
    val image: String,
    val publishTime: String,
    val readCount: String,
    val rectangleImage: String,
    val subTitle: String,
    val tagImage: String,
    val title: String,
    val url: String,
    val localResources:Int = -1
)
