/*
 * Loads line UUIDs for a named page with two requests in sequence: it fetches the card list, looks
 * up the card whose name matches, then fetches that card's tag list. Lines from all tags are
 * filtered by type and status, and the result pairs their UUIDs with the unfiltered tags. Each
 * failure returns early with empty lists.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.PageLineListRequest
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * 动态线路数据仓库
 * 用于从服务端动态加载线路列表
 * 支持根据页面名称动态加载
 */
class DynamicLineDataResource {

    /**
     * 根据页面名称加载数据
     * @param pageName 页面(卡片)名称
     * @return 返回Pair(线路UUID列表, 标签列表)
     */
    suspend fun loadData(pageName: String): HttpResponse<Pair<List<String>, List<PageTagInfo>>> {
        // 1. 获取卡片列表
        val pageListResponse = safeRequest {
            getCustomBusApiService().pageListV2()
        }
        
        // If the card list fails, its code and message are returned and the second request is
        // never sent.
        if (!pageListResponse.isSuccessful()) {
            return HttpResponse(pageListResponse.code, pageListResponse.message, Pair(emptyList(), emptyList()))
        }
        
        // 2. 根据名称找到对应的卡片ID
        val pageInfo = pageListResponse.data!!.find { it.cardName == pageName }
        // Only the first card with a matching name is used; no match or a null id becomes an empty
        // id.
        val cardId = pageInfo?.cardId ?: ""
        
        if (cardId.isEmpty()) {
            return HttpResponse(-1, "未找到线路", Pair(emptyList(), emptyList()))
        }

        val capsResponse = safeRequest {
            getCustomBusApiService().getLineInfoListV2(
                PageLineListRequest(cardId)
            )
        }
        return if (capsResponse.isSuccessful()) {
            // 过滤出有效线路
            val allLines = capsResponse.data!!.flatMap { it.lineArray ?: emptyList() }
            // A line is kept only if its type is one of the three codes and its status is not "0",
            // so type "3100" with status "0" is dropped; tags with a null lineArray add nothing.
            val filteredRoutes = allLines.
            filter { it.lineType in listOf("5001", "3100", "1100") && it.lineStatus != "0" }
            val result = filteredRoutes.map { it.lineUuid }
            if (result.isEmpty()) {
                return HttpResponse(-1, "未找到线路", Pair(emptyList(), emptyList()))
            }
            // Success carries the card-list response's code and message, and the tags are not
            // filtered, so they can include lines missing from the UUID list.
            HttpResponse(pageListResponse.code, pageListResponse.message, Pair(result, capsResponse.data!!))
        } else {
            // A failed tag request forwards its own code and message.
            HttpResponse(capsResponse.code, capsResponse.message, Pair(emptyList(), emptyList()))
        }
    }

}
