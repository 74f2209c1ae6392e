package com.vellarex.customize.bus.http.bean

/**
 * 页面其他配置 公告等
 */
data class PageOtherConfig(val noticeBanner : NoticeBanner?,val webUrl : String?)
