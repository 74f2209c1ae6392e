package com.vellarex.ibd.base.model.router

/**
 * title: RouteData
 * description: 基础路由对象
 *
 */

data class RouteData(val router: Int, val content: String, val tag: String = "")
