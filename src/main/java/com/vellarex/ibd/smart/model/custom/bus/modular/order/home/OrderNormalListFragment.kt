/*
 * Shows a vertical list of orders that arrive as a JSON string argument. The JSON is parsed with
 * Gson into order objects, and a DelegationAdapter with OrderAdapter registered as a delegate gets
 * the list once, when the root view is built.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.base.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kevin.delegationadapter.DelegationAdapter

class OrderNormalListFragment : BaseFragment() {

    private lateinit var recyclerView: RecyclerView
    private val delegationAdapter = DelegationAdapter()

    override fun initRootView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        recyclerView = RecyclerView(requireContext())
        delegationAdapter.addDelegate(OrderAdapter())
        recyclerView.adapter = delegationAdapter
        // Without a layout manager the RecyclerView shows no items; LinearLayoutManager lays them
        // out vertically by default.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The order list arrives as JSON in the "object" argument
        val data = Gson().fromJson<List<OrderInfoResp>>(
            requireArguments().getString("object"),
            object : TypeToken<List<OrderInfoResp>>() {}.type
        )
        // toMutableList gives the adapter a new mutable copy of the parsed list; requireArguments
        // above throws if the fragment was created without arguments.
        delegationAdapter.setDataItems(data.toMutableList())
        return recyclerView
    }
}
