package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import com.vellarex.customize.bus.http.bean.Station

/**
 * 选择站点操作类，实现当站点被选中时的回调操作。
 *
 * @property onSelectStation 站点选择后的回调函数，接收选中的站点作为参数。
 * @property station 当前被选择的站点对象。
 */
class SelectStationAction(
    private val onSelectStation: (Station) -> Unit,
    private val station: Station
) {
    /**
     * 点击事件处理方法，调用 onSelectStation 回调，并传递当前选中的站点。
     */
    operator fun invoke() {
        // Always passes the station captured when this action was built, whatever the list shows
        // when the click fires.
        onSelectStation(station)
    }
}
