/*
 * Sealed set of user actions on the booking screen: picking a station, resetting the choice,
 * confirming, or navigating to the boarding or alighting point.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineStation

sealed class BookStationIntent {
    data class SelectStation(val station: BranchLineStation) : BookStationIntent()
    object Reset : BookStationIntent()
    object Confirm : BookStationIntent()
    /** 导航到上车点 */
    object NavigateToBoard : BookStationIntent()
    /** 导航到下车点 */
    object NavigateToAlight : BookStationIntent()
}
