/*
 * Shows one hot-spot group as a colored type label above a three-column grid of name cells. The
 * init block inflates the layout and puts a delegation adapter with a single string delegate into
 * the grid. It then adds the inflated view as this frame's child. showView fills the label and
 * replaces the grid's data. setOnItemClick hands the listener to that delegate, so tapped names
 * reach it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter.PoiHotSpotAdapterDelegate
import com.kevin.delegationadapter.DelegationAdapter

class PoiHotSpotView(context: Context) : FrameLayout(context) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var textView: TextView
    private lateinit var adapter: DelegationAdapter
    private lateinit var poiHotSpotAdapterDelegate: PoiHotSpotAdapterDelegate
    init {
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView supplies default ones.
        var view = LayoutInflater.from(context).inflate(R.layout.custom_view_poi_hot_spot,null)
        recyclerView = view.findViewById(R.id.recyclerView)
        textView = view.findViewById(R.id.tv_type)
        /*三列*/
        recyclerView.layoutManager = GridLayoutManager(context,3)
        adapter = DelegationAdapter()
        poiHotSpotAdapterDelegate = PoiHotSpotAdapterDelegate()
        adapter.addDelegate(poiHotSpotAdapterDelegate)
        recyclerView.adapter = adapter
        addView(view)
    }

    fun showView(type:String,typeColor:String,list:List<String>){
        textView.text = type
        // Color.parseColor throws IllegalArgumentException when typeColor is not a color string it
        // can parse.
        textView.setTextColor(Color.parseColor(typeColor))
        adapter.setDataItems(list.toMutableList())
    }
    fun setOnItemClick(itemClick:PoiHotSpotAdapterDelegate.ItemClickPoi){
        poiHotSpotAdapterDelegate.setOnItemClick(itemClick)
    }
}
