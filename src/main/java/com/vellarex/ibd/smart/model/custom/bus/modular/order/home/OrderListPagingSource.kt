/*
 * Loads one page of orders for each Paging request from customBusApiService.orderList, using the
 * search mode passed in as model and a fixed list of order type codes. Page keys are 1-based page
 * numbers, and each request asks for 10 items. Fetched orders are filtered before they become a
 * page. Any HTTP error or thrown exception becomes LoadResult.Error, so Paging can show a retry
 * state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderListRequest
import com.vellarex.customize.bus.http.config.HttpResult
import com.vellarex.customize.bus.http.config.safeHttpRequest2
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 常规订单列表
 */
class OrderListPagingSource(
    private val model: String,
) :
    PagingSource<Int, OrderInfoResp>() {

    private  val typeList = arrayListOf<String>("1", "2", "3", "4", "8", "12", "22", "30", "33", "40", "41", "42", "43","45","50", "62", "70", "76", "77", "78")

    /**
     * Uses the keys of the page nearest the anchor: prevKey 2 gives 3, and the first page, which
     * has no prevKey, gives its nextKey 2.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderInfoResp>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderInfoResp> {
        try {
            // A null key means the first load, so loading starts at page 1.
            val page = params.key ?: 1
            val loadSize = params.loadSize
            val result = safeHttpRequest2 {
                customBusApiService.orderList(
                    bean = OrderListRequest(
                        searchType = model,
                        pagNumber = "$page",
                        pageCount = "10",
                        typeList = typeList
                    )
                )
            }
            return when (result) {
                is HttpResult.Success -> {
                    // Orders whose type is "50" and status is "1" are dropped from the page.
                    val orderInfoRespList = result.data.filterNot {
                        it.orderType == "50" && it.orderStatus == "1"
                    }
                    // Paging stops only when the filtered page is empty, which also happens when
                    // the filter removes every fetched order.
                    LoadResult.Page(
                        data = orderInfoRespList,
                        prevKey = if (page > 1) page - 1 else null,
                        nextKey = if (orderInfoRespList.isNotEmpty()) page + 1 else null
                    )
                }
                is HttpResult.Error -> {
                    // Error and Failure results both become a LoadResult.Error with an empty
                    // message.
                    LoadResult.Error(throwable = Throwable(""))
                }
                is HttpResult.Failure -> {
                    LoadResult.Error(throwable = Throwable(""))
                }
            }
        } catch (e: Exception) {
            return LoadResult.Error(throwable = e)
        }
    }

    /**
     * Finds each order's dictionary entry by orderType, falling back to the "*" entry, and reads
     * its remark; it returns the same order objects in the same order.
     */
    private fun processDictionaryInfoList(dictionaryInfoList: List<DictionaryInfo>?, orderInfoRespList:List<OrderInfoResp>): List<OrderInfoResp> {
        if (dictionaryInfoList.isNullOrEmpty()){
            return orderInfoRespList
        }
        return orderInfoRespList.map { orderInfoResp ->
            val dictionaryInfo = dictionaryInfoList.firstOrNull { it.value == orderInfoResp.orderType }
            if (dictionaryInfo == null) {
                // "*" 为默认字典项
                val defaultDictionaryInfo = dictionaryInfoList.firstOrNull { it.value == "*" }
                defaultDictionaryInfo?.remark
            } else {
                dictionaryInfo.remark
            }
            orderInfoResp
        }
    }
}
