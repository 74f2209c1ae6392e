/*
 * Hands the dictionary list, unchanged, to the suspending onSuccess callback and returns once that
 * callback has finished.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import com.vellarex.customize.bus.http.bean.DictionaryInfo

suspend fun dictionaryListSuccess(list: List<DictionaryInfo>, type: String, onSuccess: suspend (List<DictionaryInfo>) -> Unit) {
    val dictionaryInfoList: List<DictionaryInfo> = list
    onSuccess(dictionaryInfoList)
}
