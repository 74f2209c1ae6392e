/*
 * Requests the share link details for a recruit, identified by uuid, through ObserverPresenter
 * with a ResultBean of ShareUrlInfo as the result.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShareUrlInfo
import com.vellarex.customize.bus.http.bean.ShareUrlInfoRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class ShareUrlInfoPresenter: ObserverPresenter<ResultBean<ShareUrlInfo>>() {
    /**
     * 请求招募信息的分享链接
     */

    operator fun get(recruitUuid : String){
        // Each get call builds a new ShareUrlInfoRequest from the uuid and hands it to
        // postRequest.
        postRequest(
            customBusApiService.shareUrlInfo(ShareUrlInfoRequest(
            recruitUuid)))
    }
}
