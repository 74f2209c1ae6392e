/*
 * Renders the line home page from a line data request. Error and loading switch the page to the
 * matching status views. Success fills the toolbar, header texts and tabs, sizes the tabs, shows
 * the content and attaches a station marker child fragment. All of this goes through the
 * fragment's binding, so its view must exist when values arrive.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.customize.bus.http.bean.DynamicLineHomeData
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicLineHomeDataCollector(val fragment: DynamicLineHomeFragment) :
    FlowCollector<RequestState<DynamicLineHomeData>> {
    override suspend fun emit(requestState: RequestState<DynamicLineHomeData>) {
        when (requestState) {
            is RequestState.Error -> {
                fragment.showPageErrorStatus()
            }
            is RequestState.Loading -> {
                fragment.showPageLoadingStatus()
            }
            is RequestState.Success -> {
                (fragment.requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).apply {
                    title = requestState.data.lineName
                }
                // Mode "1" shows the last station's name and the line mode group. station.last()
                // throws NoSuchElementException on an empty list, so this mode needs at least one
                // station. Mode "2" hides that group, and any other mode leaves the header texts
                // unchanged.
                if (requestState.data.runningMode == "1") {
                    fragment.binding.tvSubTitle.text = requestState.data.operationTime
                    fragment.binding.tvName.text = requestState.data.lineName
                    fragment.binding.tvLastStationName.text =
                        requestState.data.station.last().stationName
                    fragment.binding.groupLineMode.visibility = View.VISIBLE
                } else if (requestState.data.runningMode == "2") {
                    fragment.binding.tvSubTitle.text = requestState.data.operationTime
                    fragment.binding.groupLineMode.visibility = View.GONE
                    fragment.binding.tvName.text = requestState.data.lineName
                }
                fragment.binding.apply {
                    // Clearing first keeps exactly two tabs after each Success; the stations
                    // collector maps tab 0 to order type "1" and any other tab to "2".
                    tabLayout.removeAllTabs()
                    tabLayout.addTab(tabLayout.newTab().setText("拼车"))
                    tabLayout.addTab(tabLayout.newTab().setText("专车"))
                }
                // The TabLayout's first child is the strip that holds the tab views, so child 1 of
                // it is the second tab; INVISIBLE hides that tab but keeps its space.
                val child = fragment.binding.tabLayout.getChildAt(0)
                val viewGroup = child as ViewGroup
                if (requestState.data.whetherThereIsASpecialCar) {
                    viewGroup.getChildAt(1).visibility = View.VISIBLE
                } else {
                    viewGroup.getChildAt(1).visibility = View.INVISIBLE
                }

                //改变TabLayout的宽度，让他们分别占一半
                val screenWidth = fragment.resources.displayMetrics.widthPixels
                val padding =
                    fragment.binding.tabLayout.paddingStart + fragment.binding.tabLayout.paddingEnd
                // Each tab gets half the screen minus both horizontal paddings, e.g. a 1080 px
                // screen with 32 px on each side gives 540 - 64 = 476 px.
                val width = ((screenWidth / 2f) - padding).toInt()
                for (i in 0 until viewGroup.childCount) {
                    val tabView = viewGroup.getChildAt(i)
                    val layoutParams = tabView.layoutParams
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.width = width
                        val params = layoutParams
                        // Zero weight stops the LinearLayout from stretching the tab past the
                        // fixed width.
                        params.weight = 0.0f
                        tabView.layoutParams = layoutParams
                    } else if (layoutParams is ConstraintLayout.LayoutParams) {
                        layoutParams.width = width
                        tabView.layoutParams = layoutParams
                    } else {
                        tabView.layoutParams.width = width
                    }
                }
                fragment.showPageContentStatus()
                val stationFragment = DynamicLineStationMarkerFragment()
                stationFragment.arguments = fragment.requireArguments()
                fragment.onAddChildFragment(fragment.binding.mapView.id, stationFragment)
            }
            is RequestState.Empty -> {
            }
            else -> {}
        }
    }


}
