/*
 * Binds each string of a hot-spot list into a cell's text view and passes the tapped string to one
 * listener. PoiHotSpotView adds this delegate to its grid adapter and routes its own
 * setOnItemClick here. A listener set through either one ends up in the same field.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

class PoiHotSpotAdapterDelegate : ClickableAdapterDelegate<String,PoiHotSpotAdapterDelegate.ViewHolder>() {
    private var itemClick: ItemClickPoi? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_item_poi_hot_spot,parent,false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String) {
        super.onBindViewHolder(holder, position, item)
        holder.tvContent.text = item
    }

    override fun onItemClick(view: View, item: String, position: Int) {
        super.onItemClick(view, item, position)
        // With no listener set, the tap goes no further than the base handler.
        itemClick?.onItemClick(item)
    }

    /**
     * Only the most recent listener is kept.
     */
    fun setOnItemClick(itemClick: ItemClickPoi){
        this.itemClick = itemClick
    }
    interface ItemClickPoi{
        fun onItemClick(name: String)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView = itemView.findViewById<TextView>(R.id.textView)
    }
}
