/*
 * Fetches the goods currently offered for bus cards and passes the reply to the attached
 * GoodsListCallback. getGoodsList takes no input. The call runs through this presenter's
 * NetExecute, whose hooks are forwarded as begin, finish, fail and goodsListSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import android.util.Log
import com.vellarex.customize.bus.http.bean.GoodsListResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 公交卡，获取卡现有商品列表GoodsListResponse
 */
class GoodsListPresenter : BasePresenter<GoodsListPresenter.GoodsListCallback>() {
    /**
     * Created with the presenter and reused by every getGoodsList call.
     */
    private val netExecute = NetExecute()

    /**
     * 公交卡商品信息
     */
    fun getGoodsList() {
        val call = getBusCardService().goodsList()
        netExecute.execute(call, object : NetExecute.Callback<ResultBean<List<GoodsListResponse>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@GoodsListPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@GoodsListPresenter)
            }

            override fun onError(e: String) {
                // Only the error text reaches the callback; the goods callback gets nothing on
                // failure.
                instance?.onFail(this@GoodsListPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<GoodsListResponse>>) {
                // Writes a fixed debug line on each success before forwarding, and it contains
                // none of the response content.
                Log.d("GoodsList","msg")
                // The list is typed as a read-only List, unlike the ArrayList used by the other
                // card presenters.
                instance?.goodsListSuccess(data)
            }
        })
    }

    /**
     *商品信息
     */
    interface GoodsListCallback : BaseCallback {
        //成功
        fun goodsListSuccess(data: ResultBean<List<GoodsListResponse>>)
    }


}
