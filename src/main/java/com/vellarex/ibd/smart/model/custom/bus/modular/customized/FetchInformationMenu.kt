package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.http.userApiService

/**
 * Calls the V2 menu endpoint directly; anything thrown reaches the caller.
 */
internal suspend fun fetchInformationMenu(params: InformationMenuRequest) =
    userApiService.informationMenuV2(params)
