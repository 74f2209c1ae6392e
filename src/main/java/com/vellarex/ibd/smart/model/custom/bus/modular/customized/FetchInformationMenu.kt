/*
 * Requests the information menu from the user API's V2 endpoint and returns the HTTP response as
 * is, with no error wrapping or filtering.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.http.userApiService

internal suspend fun fetchInformationMenu(params: InformationMenuRequest): HttpResponse<List<InformationMenuResponse>> {
    return userApiService.informationMenuV2(params)
}
