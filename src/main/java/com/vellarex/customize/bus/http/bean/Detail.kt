/*
 * Groups four string fields, transamt through transtype, all kept as unparsed text.
 */
package com.vellarex.customize.bus.http.bean

data class Detail(
    val transamt: String,
    val transseq: String,
    val transtime: String,
    val transtype: String
)
