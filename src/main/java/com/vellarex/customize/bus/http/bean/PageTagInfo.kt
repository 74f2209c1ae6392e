package com.vellarex.customize.bus.http.bean

/**
 *定制线路标签
 */
data class PageTagInfo(val lineArray : List<DynamicCarLinesResponse>?, val tagId : String?,val tagName : String?, val tagLabel : String?, var isChecked : Boolean = false,var runningMode :String = "")
