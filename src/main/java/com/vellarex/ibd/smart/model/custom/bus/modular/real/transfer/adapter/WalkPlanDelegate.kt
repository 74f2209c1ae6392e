/*
 * Binds WalkPlanData items into the same plan-result row layout used for bus plans, accepting them
 * only when the delegate was built with PlanType.WALK; each row shows the destination name and a
 * distance/time line.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.presenter.custom.SearchPlanPresenter
import com.vellarex.ibd.base.domain.data.WalkPlanData
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemBusPlanResultBinding

/**
 * 步行方案代理类
 */
class WalkPlanDelegate(private val planType: SearchPlanPresenter.PlanType) :
    BaseDelegate<WalkPlanData, WalkPlanDelegate.ViewHolder>() {
    /**
     * Depends only on planType, never on the item or its position.
     */
    override fun isForViewType(item: WalkPlanData, position: Int): Boolean {
        return planType == SearchPlanPresenter.PlanType.WALK
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            CustomItemBusPlanResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * View Holder步行方案的自定义View Holder
     */
    inner class ViewHolder(val binding: CustomItemBusPlanResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: WalkPlanData) {
        super.onBindViewHolder(holder, position, item)
        val binding = holder.binding
        binding.planNameTxt.text = item.endName
        /**
         * Whole minutes are shown once duration reaches 60, otherwise seconds, with fractions
         * truncated: duration 45 gives 45秒, duration 150 gives 150/60 = 2.5, truncated to 2分, so
         * distance 320 yields "320米/2分".
         */
        val tiem = if ((item.duration / 60).toInt() == 0) {
            "${item.duration.toInt()}秒"
        } else "${(item.duration / 60).toInt()}分"
        binding.planDetailsTxt.text = "${item.distance}米/$tiem"
    }
}
