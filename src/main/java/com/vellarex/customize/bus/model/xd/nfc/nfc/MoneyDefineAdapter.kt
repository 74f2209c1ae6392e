/*
 * Binds a list of strings into SortInfoView rows and tracks which row is selected. The selection
 * starts at -1, so no row matches until setChosePosition is called.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.view.ViewGroup
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class MoneyDefineAdapter : AdapterDelegate<String, BaseRecyclerViewHolder>() {
    private var chosePosition = -1

    fun getChosePosition() = chosePosition

    fun setChosePosition(position: Int) {
        chosePosition = position
    }

    /**
     * If the holder's content view is not a SortInfoView, the safe cast makes this bind do
     * nothing.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: String) {
        (holder.contentView as? SortInfoView)?.setInfo(item, position, chosePosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(SortInfoView(parent.context))
    }
}
