/*
 * Fetches basic information for one line. get sends the LineInfoBasic bean to
 * realTimeBusService.getLineInfoBasic, and postRequest delivers a single LineBasicInfo inside a
 * ResultBean.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineInfoBasic
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class LineInfoBasicPresenter : ObserverPresenter<ResultBean<LineBasicInfo>>() {

    fun get(bean : LineInfoBasic) {
        postRequest(realTimeBusService.getLineInfoBasic(bean))
    }

}
