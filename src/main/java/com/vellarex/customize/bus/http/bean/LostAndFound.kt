/*
 * Holds one lost-item record as plain strings plus a list of image URLs.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

/**
 * All fields are non-null; lostImageUrlArray is a mutable ArrayList.
 */
data class LostAndFound(
    val contactName: String,
    val contactTel: String,
    val goodsContent: String,
    val lostCreated: String,
    val lostId: String,
    val lostImageUrlArray: ArrayList<String>,
    val lostPlace: String,
    val lostTime: String,
    val lostType: String,
)
