/*
 * Fetches the page card list from the custom bus API and relays each stage of that request (begin,
 * finish, failure, success) to the attached PageListCallback. Every relay goes through a null-safe
 * call on instance, so with no callback attached the event is dropped. filterPageFromLogin does
 * not touch the request; it is a local filter that can be run on any card list, such as the data
 * handed to pageListSuccess, and its result depends on the current login state held in
 * UserLoginCache.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.Org
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.homeMenuPage

import java.util.Collections

class PageListPresenter : BasePresenter<PageListPresenter.PageListCallback>() {
    private val netExecute = NetExecute()

    fun getPageList() {
        netExecute.execute(customBusApiService.pageList(), object : NetExecute.Callback<ResultBean<List<PageCardInfo>>>() {

            override fun onStart() {
                instance?.onRequestBegin(this@PageListPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@PageListPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@PageListPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<PageCardInfo>>) {
                instance?.pageListSuccess(data)
            }
        })
    }

    /***
     * @return : 过滤后的PageCardInfo，cardType须在filterSrc中，且满足
     * 1、无useOrg，或
     * 2、已登录且与userInfo中Org无交集
     */
    fun filterPageFromLogin(
        pageCardInfoList: List<PageCardInfo>?,
        filterSrc: List<String> = homeMenuPage
    ): ArrayList<PageCardInfo> {
        // Kept cards stay in input order; a null input list gives an empty list, never null.
        val arrayList = arrayListOf<PageCardInfo>()
        pageCardInfoList?.let {
            for (info: PageCardInfo in it) {
                // Cards without useOrg only need a cardType listed in filterSrc, whatever the
                // login state.
                if (info.useOrg.isNullOrEmpty()) {
                    if (filterSrc.contains(info.cardType)) {
                        arrayList.add(info)
                    }
                } else if (UserLoginCache.isLogin() && UserLoginCache.getUserInfo().org != null) {
                    // Matching uses Org equality: user orgs [A] with useOrg [B] are disjoint, so
                    // the card stays if its cardType is in filterSrc; useOrg [A, B] overlaps, so
                    // it is dropped.
                    if (Collections.disjoint(
                            UserLoginCache.getUserInfo().org as ArrayList<Org>?,
                            info.useOrg
                        ) && filterSrc.contains(info.cardType)
                    )
                        arrayList.add(info)
                }
            }
        }
        return arrayList
    }

    /**
     * Only the success hook is declared here; onRequestBegin, onRequestFinish and onFail come from
     * BaseCallback.
     */
    interface PageListCallback : BaseCallback {
        fun pageListSuccess(data: ResultBean<List<PageCardInfo>>)
    }
}
