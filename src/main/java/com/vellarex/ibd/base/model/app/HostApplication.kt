/*
 * Process entry point: it reads a JSON array of class names from assets, creates each class
 * reflectively as a BaseAppLogic, gives it the Application and then runs every onCreate in file
 * order; onTerminate runs their onDestroy. MMKV is initialized before any module logic runs. Map
 * privacy flags, the ad config and the media SDK wait for initOtherSDK, which runs at start or
 * later from a caller.
 */
package com.vellarex.ibd.base.model.app

import android.app.Application
import android.content.pm.PackageManager
import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.amap.api.maps.MapsInitializer
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.lanmevik.media.PandaMediaManager
import com.tencent.mmkv.MMKV
import org.json.JSONArray

/**
 * 应用入口：按 assets/router/applicationRouter.json 的顺序启动各模块的 BaseAppLogic，
 * 用户同意协议后（initOtherSDK）再初始化需要授权的第三方 SDK。
 */
class HostApplication : Application() {

    private val appLogics = ArrayList<BaseAppLogic>()
    private var otherSdkReady = false

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // A missing asset, malformed JSON or unknown class name throws here and stops startup;
        // each entry must name a BaseAppLogic subclass with a public no-argument constructor.
        val names = JSONArray(assets.open(APPLICATION_ROUTER).bufferedReader().use { it.readText() })
        for (i in 0 until names.length()) {
            val logic = Class.forName(names.getString(i)).newInstance() as BaseAppLogic
            logic.setApplication(this)
            appLogics.add(logic)
        }
        // All logics are created and given the Application before any onCreate runs, so no
        // onCreate sees another logic still unbound.
        appLogics.forEach { it.onCreate() }
        // 已同意过隐私协议时，启动即初始化其余 SDK
        if (AppConfig.isShowProtocol == "1") {
            initOtherSDK()
        }
    }

    override fun onTerminate() {
        appLogics.forEach { it.onDestroy() }
        super.onTerminate()
    }

    /**
     * 用户同意隐私协议后调用；只执行一次。
     */
    fun initOtherSDK() {
        // A plain flag: a second call, e.g. after the start-up call already ran, returns at once.
        if (otherSdkReady) return
        otherSdkReady = true
        // The map SDK's privacy flags are the first thing this method sets, before the other SDK
        // calls below.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        AdRepository.getAdConfig()
        // A missing meta-data bundle or key gives an empty app id instead of null.
        PandaMediaManager.getInstance().init(this, packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("com.vellarex.ibd.ad.app.id") ?: "")
    }

    companion object {
        const val APPLICATION_ROUTER = "router/applicationRouter.json"

        /** 最近一次进入后台（或打开启动页）的时间 */
        private var lastBackgroundTime = 0L

        @JvmStatic
        fun setLastBackgroundTime(time: Long) {
            lastBackgroundTime = time
        }

        @JvmStatic
        fun getLastBackgroundTime() = lastBackgroundTime
    }
}
