/*
 * Renders a PoiInfo search result as a row with its name and address. It reports a tapped row's
 * PoiInfo to one registered listener. The base ClickableAdapterDelegate's onItemClick runs first,
 * then the listener. If no listener has been set, a tap does nothing beyond the base handling.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

class PoiHostSpotSearchAdapter : ClickableAdapterDelegate<PoiInfo,PoiHostSpotSearchAdapter.ViewHolder>() {
    private var itemClick : ItemClickPoi? = null
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_item_poi_hot_spot_serarch,parent,false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiInfo) {
        super.onBindViewHolder(holder, position, item)
        holder.tvName.text = item.name
        holder.tvAddress.text = item.adress
    }

    override fun onItemClick(view: View, item: PoiInfo, position: Int) {
        super.onItemClick(view, item, position)
        itemClick?.onItemClick(item)
    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    fun setOnItemClick(itemClick: ItemClickPoi){
        this.itemClick = itemClick
    }

    interface ItemClickPoi{
        fun onItemClick(poiInfo: PoiInfo)
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        var tvAddress: TextView = itemView.findViewById<TextView>(R.id.tv_address)
    }
}
