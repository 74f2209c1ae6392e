/*
 * Passes a line's info to the fragment's view model to request its stations.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp

suspend fun DynamicLineHomeFragment.launchLineStation(lineInfo: LinesByPublishTabNameResp.GroupLine.LineInfo?) {
    // A null lineInfo throws NullPointerException before any request is made.
    viewModel.requestLineStation(lineInfo!!)
}
