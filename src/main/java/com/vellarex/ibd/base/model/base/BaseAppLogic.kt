/*
 * Keeps the Application for a module's startup logic: setApplication stores it on the instance and
 * in a process-wide static, so it must run before any code reads BaseAppLogic.application, which
 * throws while unset.
 */
package com.vellarex.ibd.base.model.base

import android.app.Application

/**
 * 模块的启动逻辑：HostApplication 按 applicationRouter 创建每个模块的子类，
 * 交给它 Application 后调用 onCreate，进程结束时调用 onDestroy。
 */
open class BaseAppLogic {

    @JvmField
    protected var mApplication: Application? = null

    fun setApplication(application: Application) {
        mApplication = application
        Companion.application = application
    }

    open fun onCreate() {}

    open fun onDestroy() {}

    companion object {
        @JvmStatic
        lateinit var application: Application
            private set
    }
}
