/*
 * City-specific startup step, run when HostApplication calls onCreate on it after setApplication,
 * in the order the router file lists. After the base onCreate it copies the constants from the
 * config package into UserLocationCache and UserLoginCache, so later code reads this city's name,
 * codes, centre, request ids and enabled login methods from those caches.
 */
package com.vellarex.huainan.intelligence.travel.app

import com.vellarex.huainan.intelligence.travel.config.cityCenter
import com.vellarex.huainan.intelligence.travel.config.cityCode
import com.vellarex.huainan.intelligence.travel.config.cityName
import com.vellarex.huainan.intelligence.travel.config.headCityCode
import com.vellarex.huainan.intelligence.travel.config.isAliLogin
import com.vellarex.huainan.intelligence.travel.config.isWeChatLogin
import com.vellarex.huainan.intelligence.travel.config.requestId
import com.vellarex.ibd.base.model.base.BaseAppLogic
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache

/**
 * 淮南出行的启动逻辑：把本城市的配置（config/AppConfig.kt）交给定位缓存和登录方式。
 */
class TravelApplication : BaseAppLogic() {

    override fun onCreate() {
        // The base step runs first, so the writes below come after whatever it does and are not
        // overwritten by it within this call.
        super.onCreate()
        UserLocationCache.setCityName(cityName)
        UserLocationCache.setCityCode(cityCode)
        UserLocationCache.setHeaderCityCode(headCityCode)
        UserLocationCache.setCityCenter(cityCenter)
        UserLocationCache.setRequestIds(requestId)
        UserLoginCache.setWeChatLogin(isWeChatLogin)
        UserLoginCache.setAliLogin(isAliLogin)
    }
}
