/*
 * Asks for one account's records between beginTime and endTime, split by page and rows.
 */
package com.vellarex.customize.bus.http.bean

data class FaceBusDataRequest (val accountId : String, val beginTime : String,
                               val endTime : String, val page:String,
                               val rows : String)
