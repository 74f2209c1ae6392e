/*
 * Loads one page of recruits through ObserverPresenter, with a ResultBean of OriginateRecruits as
 * the result.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.bean.OriginateRecruitsRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class OriginateRecruitsPresenter: ObserverPresenter<ResultBean<OriginateRecruits>>() {
    /**
     * 请求自己所创建的招聘信息
     */

    operator fun get(pageNum : String){
        // Page size is fixed at "10" and both values travel as strings, so page 2 is requested as
        // ("2", "10").
        postRequest(
            customBusApiService.getOriginateRecruits(OriginateRecruitsRequest(
            pageNum,"10"
        )))
    }
}
