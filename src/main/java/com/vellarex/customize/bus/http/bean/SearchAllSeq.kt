package com.vellarex.customize.bus.http.bean

/**
 * 实时公交关键词搜索：关键词
 */
data class SearchAllSeq(
    val keyWord: String
)
