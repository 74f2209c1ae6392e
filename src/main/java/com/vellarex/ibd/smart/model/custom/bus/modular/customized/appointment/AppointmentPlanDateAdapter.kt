/*
 * Adapter delegate that shows each AppointmentPlanDate as an ItemAppointmentPlanDateView row. The
 * model value given to the constructor is passed unchanged to every row's setBean.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

internal class AppointmentPlanDateAdapter(private val model: Int) : AdapterDelegate<AppointmentPlanDate , BaseRecyclerViewHolder>()  {

    /**
     * The cast holds because onCreateViewHolder only creates ItemAppointmentPlanDateView holders.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder, position: Int,
        item: AppointmentPlanDate
    ) {
        (holder.itemView as ItemAppointmentPlanDateView).setBean(item, model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A date or time row spans its column.
        return BaseRecyclerViewHolder(ItemAppointmentPlanDateView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
