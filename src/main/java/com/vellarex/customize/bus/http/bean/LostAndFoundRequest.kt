package com.vellarex.customize.bus.http.bean

//失物招领请求参数
data class LostAndFoundRequest(
    val pageNum: String,
    val searchType: String
)
