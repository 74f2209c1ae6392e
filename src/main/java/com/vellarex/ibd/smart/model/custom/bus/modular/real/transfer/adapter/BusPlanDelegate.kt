/*
 * Binds transit route plans (BusPath) into list rows for a delegate-based adapter, and claims rows
 * only when built with PlanType.BUS. onCreateViewHolder inflates the shared plan-result row
 * layout, and onBindViewHolder fills its name and details text through BusPathUtils, showing
 * imageView only on the first row.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.route.BusPath
import com.vellarex.customize.bus.http.presenter.custom.SearchPlanPresenter
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemBusPlanResultBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.BusPathUtils

/**
 * 公交路径代理类
 */
class BusPlanDelegate(private val planType: SearchPlanPresenter.PlanType) :
    BaseDelegate<BusPath, BusPlanDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        val binding = CustomItemBusPlanResultBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    /**
     * View Holder
     */
    inner class ViewHolder(val binding: CustomItemBusPlanResultBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Item and position are ignored; the choice rests on planType alone, so a BUS delegate accepts
     * every BusPath it is offered.
     */
    override fun isForViewType(item: BusPath, position: Int): Boolean {
        return planType == SearchPlanPresenter.PlanType.BUS
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: BusPath) {
        super.onBindViewHolder(holder, position, item)
        val binding = holder.binding
        binding.planNameTxt.text =  BusPathUtils.getBusLineName(item)
        binding.planDetailsTxt.text = BusPathUtils.getBusDetails(item)

        // Row 0 alone shows imageView; the else branch resets it to GONE because a recycled holder
        // may still carry VISIBLE from an earlier first-row bind.
        if (position == 0) {
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
        }
    }



}
