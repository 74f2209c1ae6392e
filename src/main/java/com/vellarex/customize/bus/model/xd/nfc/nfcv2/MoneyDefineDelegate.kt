/*
 * Binds string items into a shared item layout and highlights the one row whose position equals
 * chosePosition. That row gets the chosen background with white text, and every other row gets the
 * green background with primary-colour text. The caller sets chosePosition, and a row's look
 * changes only when that row is bound again.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdItemMoneyDefineViewBinding
import com.vellarex.ibd.base.model.adapter.BaseDelegate

internal class MoneyDefineDelegate : BaseDelegate<String, MoneyDefineDelegate.ViewHolder>() {

    inner class ViewHolder(val binding: XdItemMoneyDefineViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 matches no adapter position, so nothing is highlighted at first. After changing it, the
     * old and new positions must be rebound to show the switch.
     */
    var chosePosition = -1

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(XdItemMoneyDefineViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String) {
        super.onBindViewHolder(holder, position, item)
        with(holder.binding) {
            tvName.text = item
            // Rows are recycled, so both branches reset the background and text colour. Otherwise
            // a reused view would keep its old highlight.
            if (chosePosition == position) {
                tvName.setBackgroundResource(R.drawable.xd_money_define_background_chose)
                tvName.setTextColor(root.context.resources.getColor(R.color.white))
            } else {
                tvName.setBackgroundResource(R.drawable.xd_money_define_background_green)
                tvName.setTextColor(root.context.resources.getColor(R.color.colorPrimary))
            }
        }
    }
}
