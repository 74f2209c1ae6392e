/*
 * Turns a JSON line description into a one-line tag and asks the fragment's view model to load
 * that line's stations.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.google.gson.Gson

suspend fun launchLineInfo(lineInfoString: String, fragment: DynamicLineV2Fragment) {
    val gson = Gson()
    // Gson maps the string onto LineInfo, and malformed JSON throws here before any request is
    // made.
    val lineInfo = gson.fromJson(lineInfoString, LinesByPublishTabNameResp.GroupLine.LineInfo::class.java)
    val dynamicLine = with(LineInfoConverter) { lineInfo.toDynamicCarLinesResponse() }
    val tagInfo = PageTagInfo(
        listOf(dynamicLine),
        "",
        dynamicLine.lineName,
        ""
    )
    fragment.viewModel.requestLineStation(tagInfo)
}
