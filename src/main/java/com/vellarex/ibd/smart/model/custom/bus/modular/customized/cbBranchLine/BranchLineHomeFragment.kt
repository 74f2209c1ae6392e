/*
 * Shows a branch-line home screen in Compose, built from the lineUuid, lineName and
 * operationRemarks fragment arguments. It hands a fragment-scoped view model to
 * BranchLineHomeScreen. When an item is picked, the chosen info and departure are turned into
 * JSON. They are then passed, with the date and the ticketAgreement argument, to
 * BranchLineBookStationFragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.base.BaseFragment

class BranchLineHomeFragment : BaseFragment() {

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is tied to this fragment, so it outlives recomposition and configuration
        // changes while the fragment stays alive.
        val viewModel: BranchLineViewModel by viewModels()

        // Bundle.getString with a default returns "" for a missing or null key, so the non-null
        // assertions passed to the screen never fail.
        val lineUuid = requireArguments().getString("lineUuid", "")
        val lineName = requireArguments().getString("lineName", "")
        val operationRemarks = requireArguments().getString("operationRemarks", "")

        return ComposeView(requireContext()).apply {
            setContent {
                // Keyed on the fragment, so one lambda is kept across recompositions; arguments
                // and context are read at tap time, not when composed.
                val onItemSelected: (BranchLineInfo?, BranchLineDeparture, String) -> Unit =
                    remember(this@BranchLineHomeFragment) {
                        { info, departure, selectedDate ->
                            val gson = BaseModelApplication.getGson()
                            val bundle = Bundle()
                            // A null info is written as the JSON text null.
                            bundle.putString("branchLine", gson.toJson(info))
                            bundle.putString("departure", gson.toJson(departure))
                            bundle.putString("selectedDate", selectedDate)
                            val ticketAgreement = requireArguments().getString("ticketAgreement", "")
                            bundle.putString("ticketAgreement", ticketAgreement)
                            val context = requireContext()
                            // Ignore rapid repeated taps
                            if (!BtnClickUtils.isFastDoubleClick()) {
                                // Opens the booking-station fragment by class name with a fixed
                                // title and the assembled bundle.
                                openFragment(
                                    context,
                                    BranchLineBookStationFragment::class.java.name,
                                    "预约行程",
                                    bundle
                                )
                            }
                        }
                    }
                BranchLineHomeScreen(
                    viewModel = viewModel,
                    lineUuid = lineUuid!!,
                    lineName = lineName!!,
                    operationRemarks = operationRemarks!!,
                    onItemSelected = onItemSelected
                )
            }
        }
    }

}
