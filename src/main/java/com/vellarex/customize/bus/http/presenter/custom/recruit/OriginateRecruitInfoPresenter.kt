/*
 * Requests the details of a single recruit, identified by its uuid, through ObserverPresenter with
 * a ResultBean of OriginateRecruitInfo as the result.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.OriginateRecruitInfo
import com.vellarex.customize.bus.http.bean.OriginateRecruitInfoRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class OriginateRecruitInfoPresenter: ObserverPresenter<ResultBean<OriginateRecruitInfo>>() {
    /**
     * 请求自己所创建的招聘信息
     */

    operator fun get(recruitUuid : String){
        // The uuid is the only argument given to OriginateRecruitInfoRequest, and the call is
        // posted as soon as get is invoked.
        postRequest(
            customBusApiService.getOriginateRecruitInfo(OriginateRecruitInfoRequest(
            recruitUuid)))
    }
}
