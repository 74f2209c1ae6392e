/*
 * Holds a list of Detail records with page and record totals kept as strings.
 */
package com.vellarex.customize.bus.http.bean

data class AccDetailQuery(
    val detailList: ArrayList<Detail>,
    val pagetotal: String,
    val rectotal: String
)
