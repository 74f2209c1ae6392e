/*
 * Module start-up hook. onCreate stores the application as the shared Context, refreshes the local
 * keyword library and registers LineKeywordService with ProxyHelper by class name. The companion
 * hands out that Context and one shared Gson.
 */
package com.vellarex.ibd.smart.model.custom.bus.app

import android.content.Context
import com.google.gson.Gson
import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.vellarex.ibd.smart.model.custom.bus.dao.KeyWordHelper
import com.vellarex.ibd.base.model.domain.ProxyHelper
import com.vellarex.ibd.smart.model.custom.bus.dao.LineKeywordService

/**
 * 定制公交模块的启动逻辑，为模块保存 Context 和共用的 Gson。
 */
class CustomBusApplication : BaseAppLogic() {

    override fun onCreate() {
        super.onCreate()
        // Reading the lateinit context before this line throws
        // UninitializedPropertyAccessException.
        context = mApplication!!
        // 同步搜索关键字库（线路、站点），搜索联想和换乘方案的线路详情都从本地库查
        KeyWordHelper().refresh()
        // 线路搜索服务（乘客信息登记的线路、站点提示）
        ProxyHelper.newInstanceKeyWordService(LineKeywordService::class.java.name)
    }

    companion object {
        private lateinit var context: Context
        private val instance = Gson()

        val gson: Gson get() = instance

        /**
         * The gson property already compiles to getGson() on the JVM, so this method needs another
         * JVM name to avoid a clash.
         */
        @JvmName("gsonInstance")
        fun getGson(): Gson = instance

        fun getContext(): Context = context
    }
}
