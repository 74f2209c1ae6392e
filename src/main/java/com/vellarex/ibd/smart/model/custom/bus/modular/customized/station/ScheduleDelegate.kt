/*
 * Binds Station items to rows of the schedule list, showing each station's name and a time built
 * by addTimeStrings from the delegate's shiftTime and the station's own time. The delegate is
 * added to a delegation adapter, which asks it for ViewHolders and to bind items to them.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.base.BaseDelegate
import com.vellarex.ibd.base.model.util.addTimeStrings
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemScheduleBinding

class ScheduleDelegate(val shiftTime: String) :
    BaseDelegate<Station, ScheduleDelegate.ViewHolder>() {

    /**
     * The binding is inflated in a default argument with the parent's context but not attached
     * (false), because RecyclerView attaches the row itself.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        val binding: CustomItemScheduleBinding = CustomItemScheduleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Station) {
        val binding = holder.binding
        binding.tvName.text = item.stationName
        // All rows share the shiftTime given at construction, so only item.time differs between
        // them.
        binding.tvTime.text = addTimeStrings(shiftTime, item.time)
    }
}
