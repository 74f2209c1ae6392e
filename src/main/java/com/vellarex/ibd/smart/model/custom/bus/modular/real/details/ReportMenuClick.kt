/*
 * Sends a menu-click report through userApiService inside safeRequest. Nothing is returned to the
 * caller.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService

suspend fun reportMenuClick(bean: ReportMenuClickRequest) {

    safeRequest { userApiService.reportMenuClick(bean) }

}
