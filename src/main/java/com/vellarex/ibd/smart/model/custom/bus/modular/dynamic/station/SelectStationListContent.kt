/*
 * Builds the Compose content for choosing a station and picks one of two screens by the site's
 * running mode. Both branches wire the same pair of callbacks. Picking a station puts it in the
 * host activity's result as JSON, with the direction, then finishes the activity. The other
 * callback opens EasyMainActivity with the fragment's arguments plus a className naming
 * DynamicSelectSiteFragment. View models arrive as Lazy delegates, so only the branch that is
 * taken resolves its own view model.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.model.common.data.ui.theme.AppTheme
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.DynamicSelectSiteFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list.LineSelectStationListScreen
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list.LineSelectStationListViewModel
import com.google.gson.Gson

/**
 * Holds the selected site, the owning fragment and its ComposeView; invoke() must be called from a
 * composable context.
 */
internal class SelectStationListContent(
    private val dynamicSelectSite: DynamicSelectSite,
    private val fragment: SelectStationListFragment,
    private val view: ComposeView,
    private val viewModelDelegate: Lazy<SelectStationViewModel>,
    private val lineViewModelDelegate: Lazy<LineSelectStationListViewModel>,
) {

    @Composable
    operator fun invoke() {
        AppTheme {
            // Running mode "1" uses the line-based station list
            if (dynamicSelectSite.runningMode == "1") {
                // Delegating with by resolves the Lazy only here, so the line view model is
                // created only when running mode is "1".
                val viewModel: LineSelectStationListViewModel by lineViewModelDelegate
                // The callbacks are remembered with the site and fragment as keys, so
                // recomposition reuses the same lambdas until either of those changes.
                LineSelectStationListScreen(
                    viewModel = viewModel,
                    data = dynamicSelectSite,
                    onSelectStation = remember(dynamicSelectSite, fragment) {
                        { station: Station ->
                            val intent = Intent().apply {
                                // The station is sent as a Gson JSON string, so the receiver must
                                // parse it back into a Station.
                                putExtra("station", Gson().toJson(station))
                                // upOrDown is converted to a String, so readers must fetch it as a
                                // string extra whatever its original type.
                                putExtra("upOrDown",dynamicSelectSite.upOrDown.toString())
                                putExtra("onResultType", "selectStation")
                            }
                            // The result is set before finish() so the calling activity receives
                            // RESULT_OK with these extras.
                            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                            fragment.requireActivity().finish()
                        }
                    },
                    onMapClick = remember(fragment, view) {
                        {
                            // apply edits and returns the fragment's own arguments Bundle, so
                            // className stays set on it afterwards; requireArguments throws if the
                            // fragment has no arguments.
                            val argument = fragment.requireArguments().apply {
                                putString(
                                    "className",
                                    DynamicSelectSiteFragment::class.java.name,
                                )
                            }
                            val intent = Intent(view.context, EasyMainActivity::class.java)
                            intent.putExtras(argument)
                            fragment.launcher.launch(intent)
                        }
                    },
                )
            } else {
                // This branch resolves only the plain view model; the line view model is never
                // touched here.
                val viewModel: SelectStationViewModel by viewModelDelegate
                // This branch uses the same result contract as the line branch, and onCancel
                // performs the same launch as onMapClick above.
                SelectStationScreen(
                    viewModel = viewModel,
                    date = dynamicSelectSite,
                    clickable = remember(dynamicSelectSite, fragment) {
                        { station: Station ->
                            val intent = Intent().apply {
                                putExtra("station", Gson().toJson(station))
                                putExtra("upOrDown",dynamicSelectSite.upOrDown.toString())
                                putExtra("onResultType", "selectStation")
                            }
                            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                            fragment.requireActivity().finish()
                        }
                    },
                    onCancel = remember(fragment, view) {
                        {
                            // This writes into the fragment's arguments Bundle in the same way as
                            // the line branch.
                            val argument = fragment.requireArguments().apply {
                                putString(
                                    "className",
                                    DynamicSelectSiteFragment::class.java.name,
                                )
                            }
                            val intent = Intent(view.context, EasyMainActivity::class.java)
                            intent.putExtras(argument)
                            fragment.launcher.launch(intent)
                        }
                    },
                )
            }
        }
    }
}
