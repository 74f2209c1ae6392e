/*
 * Request body holding a single non-null card id for the line list.
 */
package com.vellarex.customize.bus.http.bean

data class PageLineListRequest(val cardId : String)
