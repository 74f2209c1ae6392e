/*
 * Forwards to ActiveCache's id lookup; an unknown id gives an empty key.
 */
package com.vellarex.ibd.base.model.router

/**
 * 数字路由 id -> 路由 key（assets/router/pageRouter.json 中各页面的 "id"）
 */
object RouterRegister {
    fun getRouter(id: String): String = com.vellarex.ibd.base.model.cache.ActiveCache.getRouterKeyById(id)
}
