/*
 * Rebuilds the row of nearby station buttons each time a station list arrives, and makes each
 * button start an order for its station. A click compares against the current boarding station in
 * the view model's replay cache, picks the order type from the selected tab, and builds the order
 * arguments through the view model. It then opens the passenger selection page and finishes this
 * fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicPassengerChoseFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicLineHomeStationButtonsCollector(val fragment: DynamicLineHomeFragment) : FlowCollector<List<Station>> {
    override suspend fun emit(value: List<Station>) {
        // Clearing first means a new list replaces the old buttons instead of adding to them.
        fragment.binding.buttons.removeAllViews()
        for (s in value) {
            val wrappedContext =
                ContextThemeWrapper(fragment.requireContext(), R.style.Widget_MaterialComponents_Button)
            val button = MaterialButton(wrappedContext).apply {
                cornerRadius = dp2px(fragment.requireContext(), 18f).toInt()
                text = s.stationName
                setOnClickListener {
                    // replayCache.first() throws if currentStation has not emitted yet, so a
                    // boarding station must be set before any button is clicked; tapping the
                    // boarding station itself only shows a toast.
                    if (fragment.viewModel.currentStation.replayCache.first().stationUuid == s.stationUuid) {
                        fragment.showLongToast("目的地不能和上车站相同!")
                        return@setOnClickListener
                    }
                    val orderType = if (fragment.binding.tabLayout.selectedTabPosition == 0) {
                        "1"
                    } else {
                        "2"
                    }
                    val orderBundle: Bundle = fragment.viewModel.openOrderPage(
                        fragment.requireArguments(),
                        orderType, s
                    )
                    if (!BtnClickUtils.isFastDoubleClick())
                        openFragment(
                            fragment.requireContext(),
                            DynamicPassengerChoseFragment::class.java.name,
                            "确认下单",
                            orderBundle
                        )
                    fragment.finishThis()
                }
            }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(dp2px(fragment.requireContext(), 4f).toInt(), 0, dp2px(fragment.requireContext(), 4f).toInt(), 0)
            button.layoutParams = layoutParams
            fragment.binding.buttons.addView(button)
        }
        // The group is only shown here, never hidden, so an empty list keeps whatever visibility
        // it had.
        if (value.isNotEmpty()) {
            fragment.binding.groupNearStation.visibility = View.VISIBLE
        }
    }
}
