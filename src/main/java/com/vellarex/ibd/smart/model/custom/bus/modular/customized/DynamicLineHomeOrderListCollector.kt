/*
 * Shows or hides the order summary block from an order list request and wires its view button to
 * open the order list page with the loaded orders. Empty and Error hide the block, Success shows
 * it with the count, and Loading leaves it as it was.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.os.Bundle
import android.view.View
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderNormalListFragment
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicLineHomeOrderListCollector(val fragment: DynamicLineHomeFragment) : FlowCollector<RequestState<List<OrderInfoResp>>> {
    override suspend fun emit(value: RequestState<List<OrderInfoResp>>) {
        when (value) {
            is RequestState.Empty, is RequestState.Error -> {
                fragment.binding.clOrder.visibility = View.GONE
            }
            is RequestState.Success -> {
                fragment.binding.tvOrderCount.text = value.data.size.toString()
                fragment.binding.clOrder.visibility = View.VISIBLE
                // The listener captures this emission's list and each Success replaces it, so a
                // click sends the orders from the latest Success, serialized with Gson under the
                // "object" key.
                fragment.binding.btnView.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("object",Gson().toJson(value.data))
                    }
                    if (!BtnClickUtils.isFastDoubleClick())
                        openFragment(fragment.requireContext(),OrderNormalListFragment::class.java.name,"行程信息",bundle)
                }
            }
            is RequestState.Loading -> {

            }
            else -> {}
        }
    }
}
