/*
 * Shows a travel screen for one order. The order arrives as JSON under the "object" argument and
 * is parsed with Gson. It is passed, with a fragment-scoped view model, into a Compose
 * TravelScreen wrapped in AppTheme. The screen can close the fragment through finishThis.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.model.common.data.ui.theme.AppTheme
import com.google.gson.Gson

class TravelFragment : BaseFragment() {
    override fun initRootView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 获取ViewModel
        val viewModel: TravelViewModel by viewModels()
        // requireArguments throws IllegalStateException if the fragment has no arguments, and a
        // missing "object" key yields null here.
        val objectJson = requireArguments().getString("object")
        // Gson returns null for a null string, so travelOrderInfo is null when the key is absent.
        val travelOrderInfo = Gson().fromJson(objectJson, OrderInfoResponse::class.java)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    TravelScreen(
                        viewModel = viewModel,
                        order = travelOrderInfo,
                        onFinish = ::finishThis
                    )
                }
            }
        }
    }
}
