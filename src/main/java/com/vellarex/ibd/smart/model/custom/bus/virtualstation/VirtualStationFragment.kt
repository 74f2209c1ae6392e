/*
 * Shows one virtual station and the lines that pass it. Setup fetches the station by the id in the
 * fragment arguments, then fills the header text and the list. Tapping a row queries that line
 * with the user's position and opens its details page. Requests run in lifecycleScope, so they are
 * tied to the fragment's lifecycle.
 */
package com.vellarex.ibd.smart.model.custom.bus.virtualstation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.SearchLineReq
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.domain.request.VirtualStationRelationRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentVirtualStationBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openLineDetailsPage
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.launch

class VirtualStationFragment : BaseFragment() {

    private lateinit var binding: CustomFragmentVirtualStationBinding

    private val delegationAdapter = DelegationAdapter()

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomFragmentVirtualStationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView(savedInstanceState: Bundle?) {
        super.initChildView(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val delegate = VirtualStationDelegate()
        // The row's businessType, realbusLineId and realbusLineType become the request's business
        // type, line code and line type; the click callback's second argument is ignored.
        delegate.itemClick = { item, _ ->
            searchLineV2( item.businessType, item.realbusLineId, item.realbusLineType)
        }
        delegationAdapter.addDelegate(delegate)
        binding.recyclerView.adapter = delegationAdapter
        // A missing argument gives an empty id rather than null, so the request is still sent.
        val virtualStationId = requireArguments().getString("virtualStationId", "")

        // The toolbar belongs to the host activity; if that activity has no such view, the title
        // is left unchanged.
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            it.title = "电子站牌"
        }

        lifecycleScope.launch {
            // The dialog opens in onStart and both callbacks close it. On error the message is
            // shown and the page closes, so the user never sees an empty station.
            NetworkHelper.executeRequest(
                block = {
                    customBusApiService.getVirtualStationRelationById(
                        VirtualStationRelationRequest(virtualStationId!!)
                    )
                },
                onSuccess = {
                    closedDialog()
                    binding.tvStationName.text = it.stationName ?: ""
                    binding.tvStationInfo.text = "${it.stationLocation} | 途径${it.lineNums}条线路"
                    delegationAdapter.setDataItems(it.itemList.toMutableList())
                },
                onError = { _, message ->
                    closedDialog()
                    showLongToast(message)
                    finishThis()
                },
                onStart = {
                    buildDialog()
                }
            )
        }
    }

    private fun searchLineV2( businessType: String, lineCode: String, lineType: String) {
        lifecycleScope.launch {
            // getRealPosition() is read twice; its elements 0 and 1 fill the fourth and fifth
            // request fields as strings.
            val req = SearchLineReq(
                businessType,
                lineCode,
                lineType,
                UserLocationCache.getRealPosition()[0].toString(),
                UserLocationCache.getRealPosition()[1].toString(),
            )
            val response = safeRequest { realTimeBusService.searchLineV2(req) }
            // On success the data is assumed non-null. On failure the page stays open and only the
            // server message is shown.
            if (response.isSuccessful()) {
                openLineDetailsPage(requireContext(), response.data!!)
            } else {
                showLongToast(response.message)
            }
        }
    }

}
