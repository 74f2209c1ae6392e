/*
 * Posts a recruit detection request through ObserverPresenter, whose result is a ResultBean of
 * OriginateRecruits, and keeps the most recent request for callers to read back.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.DetectionRecruitRequest
import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class DetectionRecruitPresenter: ObserverPresenter<ResultBean<OriginateRecruits>>() {
    var detectionRecruitRequest : DetectionRecruitRequest? = null
    /**
     * 检测招募信息，并记录本次请求参数
     */
    operator fun get(detectionRecruitRequest: DetectionRecruitRequest){
        // Stored before posting, so it already holds the new parameters while the call runs; each
        // later call overwrites it.
        this.detectionRecruitRequest = detectionRecruitRequest
        postRequest(customBusApiService.detectionRecruit(detectionRecruitRequest))
    }
}
