/*
 * Adapter delegate that shows Station items as rows: onCreateViewHolder inflates the hot-station
 * item layout into a ViewHolder that keeps its binding, and onBindViewHolder puts each station's
 * name into that row's text view after the base binding runs.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemHotStationBinding

class HotStationDelegate : BaseDelegate<Station, HotStationDelegate.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Station) {
        super.onBindViewHolder(holder, position, item)
        holder.binding.tvStationName.text = item.stationName
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        return ViewHolder(CustomItemHotStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }


    inner class ViewHolder(val binding: CustomItemHotStationBinding)
        : RecyclerView.ViewHolder(binding.root) {

        }
}
