/*
 * Hosts a Compose station-list screen. It reads a JSON string from the "data" argument, parses it
 * with Gson into a DynamicSelectSite, and passes it with a fragment-scoped view model to
 * LineSelectStationListScreen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.ibd.base.model.base.BaseFragment
import com.google.gson.Gson

class LineSelectStationListFragment : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate is lazy, so the view model is first created when the setContent lambda
        // passes it to the screen, and it stays scoped to this fragment.
        val viewModel by viewModels<LineSelectStationListViewModel>()
        // Callers must store a JSON DynamicSelectSite under "data". An absent key gives an empty
        // string, Gson parses that to null, and the site!! below then throws.
        val siteJson = requireArguments().getString("data", "")
        val site = Gson().fromJson(siteJson, DynamicSelectSite::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                LineSelectStationListScreen(
                    viewModel, site!!,
                    {},
                    {},
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

}
