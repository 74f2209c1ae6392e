/*
 * Finds a card by name, then requests that card's line groups and returns the ids of lines that
 * pass a type and status filter. The second request needs the card id from the first, and any
 * failed step gives an empty list.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.PageLineListRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/** 线路数据仓库类 */
class DynamicLineDetailsRepository {

    /**
     *  获取线路id列表
     *  @param cardName 卡名称
     */
    suspend fun getLineIds(cardName: String): List<String> {
        val mCardResult = safeRequest {
            customBusApiService.pageListV2()
        }
        // Success means code 0 with data present; any other response falls through to the empty
        // result.
        if (mCardResult.code == 0 && mCardResult.data != null) {
            // 使用名称匹配的第一个卡
            val mCard = mCardResult.data!!.firstOrNull { it.cardName == cardName }?.cardId ?: ""
            // If no card name matches, the id stays empty and the line request is skipped.
            if (mCard.isNotEmpty()) {
                val mLineResult = safeRequest {
                    customBusApiService.getLineInfoListV2(PageLineListRequest(mCard))
                }
                if (mLineResult.code == 0 && mLineResult.data != null) {
                    val resultList = mutableListOf<String>()
                    mLineResult.data!!.forEach { tag ->
                        tag.lineArray?.forEach { line ->
                            // 筛选符合条件并有有效状态的线路id
                            if (line.lineType in listOf("5001", "3100", "1100")) {
                                if (line.lineStatus != "0") {
                                    resultList.add(line.lineUuid)
                                }
                            }
                        }
                    }
                    return resultList
                }
            }
        }
        return emptyList()
    }
}
