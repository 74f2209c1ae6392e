/*
 * Shows a Compose station list built from a JSON argument, and passes a station picked in another
 * activity back to the host activity as its result. onCreateView parses the "data" argument with
 * Gson, then hands the parsed site, the fragment, the ComposeView and two fragment-scoped view
 * models to SelectStationListContent. The launcher copies station, upOrDown and onResultType into
 * a new result intent and closes the host activity.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list.LineSelectStationListViewModel
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions

class SelectStationListFragment : BaseFragment(), AndroidExtensions {

    /**
     * Registered during construction, as the activity result API requires before the fragment
     * starts; results other than RESULT_OK are ignored and the host stays open.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            val station = it.data?.getStringExtra("station")
            val upOrDown = it.data?.getStringExtra("upOrDown")
            val onResultType = it.data?.getStringExtra("onResultType")
            val intent = Intent()
            intent.putExtra("station", station)
            intent.putExtra("upOrDown", upOrDown)
            intent.putExtra("onResultType", onResultType)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val data = requireArguments().getString("data", "")
        val site = Gson().fromJson(data, DynamicSelectSite::class.java)
        // viewModels returns a Lazy delegate, so each view model is created only when the content
        // first reads it.
        val viewModel = viewModels<SelectStationViewModel>()
        val lineViewModel = viewModels<LineSelectStationListViewModel>()
        return ComposeView(requireContext()).apply {
            setContent {
                SelectStationListContent(site,
                    this@SelectStationListFragment,this,
                    viewModel, lineViewModel)()
            }
        }
    }
}
