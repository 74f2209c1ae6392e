/*
 * Hosts the pay screen. It reads the order UUID from its arguments, hands it to a fragment-scoped
 * view model, and renders the Compose screen bound to that model.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.ibd.base.model.base.BaseFragment

/**
 * 支付
 */
class BranchLinePayFragment : BaseFragment() {

    companion object {
        /**
         * The order UUID travels in the argument bundle under "orderUuid", the same key
         * initRootView reads back.
         */
        fun newInstance(orderUuid: String) = BranchLinePayFragment().apply {
            arguments = Bundle().apply { putString("orderUuid", orderUuid) }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing or null value falls back to an empty string, so the result is never null here.
        val orderUuid = requireArguments().getString("orderUuid", "")!!

        val viewModel: BranchLinePayViewModel by viewModels()
        viewModel.init(orderUuid)

        return ComposeView(requireContext()).apply {
            setContent { BranchLinePayScreen(viewModel) }
        }
    }
}
