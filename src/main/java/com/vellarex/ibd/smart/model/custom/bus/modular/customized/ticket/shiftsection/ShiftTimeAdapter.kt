/*
 * Adapter delegate that creates one ItemShiftTimeView per row. It binds each ShiftsTime with its
 * position and the current chosePosition, so the view picks its highlighted or default style.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftsection

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class ShiftTimeAdapter : AdapterDelegate<ShiftsTime, BaseRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemShiftTimeView(parent.context))
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: ShiftsTime
    ) {
        (holder.contentView as ItemShiftTimeView).setShiftTime(item, position, chosePosition)
    }

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    var chosePosition = -1
}
