/*
 * Maps a page name to its card id, fetches that card's line tags, rebuilds cacheLineGroup from
 * them and passes every line uuid to lineUuidLoadData. Each empty case reports a not-found message
 * through showLoadError with code -1, while request errors keep their own code.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.PageLineListRequest
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 加载指定页面对应的线路数据
 */
internal suspend fun DynamicLineV2ViewModel.loadLinesForPage(cards: List<PageCardInfo>, pageName: String) {
    // Only the first card whose cardName matches is used. If none matches, cardId is null and the
    // outer else reports the error.
    val info = cards.find { it.cardName == pageName }
    val cardId = info?.cardId

    if (!cardId.isNullOrEmpty()) {
        NetworkHelper.executeRequest(
            request = { customBusApiService.getLineInfoListV2(PageLineListRequest(cardId)) },
            onError = { code, message -> showLoadError(code, message) }
        ) { data ->
            if (data.isNullOrEmpty()) {
                showLoadError(-1, "未找到线路")
            } else {
                // Only the first tag's tagId decides the shape. When it is set, the tags are
                // cached exactly as returned.
                val tagId = data.first().tagId
                if (data.isNotEmpty() && !tagId.isNullOrEmpty()) {
                    cacheLineGroup.clear()
                    cacheLineGroup.addAll(data);
                } else {
                    cacheLineGroup.clear()
                    // Otherwise each line becomes its own group with empty ids and runningMode
                    // "3". For example, two tags holding 2 and 1 lines give three groups.
                    data.forEach { tag ->
                        val list = tag.lineArray
                        if (!list.isNullOrEmpty()) {
                            list.forEach { lineArrayResponse ->
                                cacheLineGroup.add(
                                    PageTagInfo(
                                        listOf(lineArrayResponse),
                                        "",
                                        lineArrayResponse.lineName,
                                        "",
                                        runningMode = "3"
                                    )
                                )
                            }
                        }
                    }
                }
                // Tags with a null lineArray add nothing, so this list can still be empty after a
                // non-empty response.
                val lineUuids = cacheLineGroup.flatMap { it.lineArray ?: emptyList() }
                    .map { it.lineUuid }
                if (lineUuids.isEmpty()) {
                    showLoadError(-1, "未找到线路")
                } else {
                    lineUuidLoadData(lineUuids)
                }
            }
        }
    } else {
        showLoadError(-1, "未找到线路")
    }
}
