/*
 * Callback fired when a changed station is confirmed. The station it receives may be null.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import com.vellarex.customize.bus.http.bean.BusStation

interface StationChangedListener {
    /**
     * 站点更换确定
     * @param currentStation 确认选中的站点
     */
    fun onStationChanged(currentStation: BusStation?)
}
