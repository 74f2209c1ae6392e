/*
 * Loads the page route table once, on first use, from the assets JSON and answers lookups by key,
 * by numeric id and by class name. The first lookup needs BaseAppLogic.application already set; a
 * missing file or a malformed entry makes that call throw.
 */
package com.vellarex.ibd.base.model.cache

import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.easy.ErrorInfoFragment
import org.json.JSONObject

/**
 * 页面路由表：路由 key -> 页面类名，以及打开该页面是否要先登录。
 * 路由表在 assets/router/pageRouter.json。
 */
object ActiveCache {

    const val PAGE_ROUTER = "router/pageRouter.json"

    private class Route(val className: String, val needLogin: Boolean, val id: String)

    private val routes: Map<String, Route> by lazy {
        val json = JSONObject(
            BaseAppLogic.application.assets.open(PAGE_ROUTER).bufferedReader().use { it.readText() }
        )
        /**
         * Each top-level key is a route; its object must have className, while needLogin defaults
         * to false and id to an empty string.
         */
        json.keys().asSequence().associateWith { key ->
            val item = json.getJSONObject(key)
            Route(item.getString("className"), item.optBoolean("needLogin", false), item.optString("id"))
        }
    }

    /** 数字路由 id 对应的路由 key，不存在时为空串 */
    fun getRouterKeyById(id: String): String = routes.entries.firstOrNull { it.value.id == id }?.key ?: ""

    /** 路由 key 是否在路由表里 */
    fun exitsRoutPath(key: String?): Boolean = key != null && routes.containsKey(key)

    /** 路由 key 对应的页面类名，不存在时为空串 */
    fun getRouterPath(key: String): String = routes[key]?.className ?: ""

    /** 打开该类的页面前是否要先登录：路由表要求登录且当前未登录 */
    fun needLogin(className: String): Boolean =
        !UserLoginCache.isLogin() && routes.values.any { it.className == className && it.needLogin }

    /** 按路由 key 创建页面，找不到或不是 BaseFragment 时返回 ErrorInfoFragment */
    fun getRouterFragment(key: String): BaseFragment = try {
        // An unknown key gives an empty class name, which Class.forName rejects, so it lands in
        // the catch; so does a class without a public no-argument constructor or one that is not a
        // BaseFragment.
        Class.forName(getRouterPath(key)).newInstance() as BaseFragment
    } catch (e: Exception) {
        ErrorInfoFragment()
    }
}
