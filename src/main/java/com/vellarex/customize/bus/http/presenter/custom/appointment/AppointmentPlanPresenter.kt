/*
 * Queries the appointment schedule table for one treeId: the request object built from treeId is
 * passed to postRequest, and ObserverPresenter's type argument fixes the expected result as a
 * ResultBean of AppointmentPlanDate list.
 */
package com.vellarex.customize.bus.http.presenter.custom.appointment

import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.customize.bus.http.bean.AppointmentPlanRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 时间表格查询
 */
class AppointmentPlanPresenter : ObserverPresenter<ResultBean<ArrayList<AppointmentPlanDate>>>() {

    /**
     * 获取
     */
    fun getDatePlan(treeId: String) {
        postRequest(customBusApiService.queryAppointmentPlan(AppointmentPlanRequest(treeId)))
    }
}
