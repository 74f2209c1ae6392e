/*
 * Binds month strings into the same item layout the money delegate uses and highlights the row at
 * chosePosition. That row gets the chosen background with white text, and all others get the green
 * background with primary-colour text. The caller sets chosePosition and must rebind the affected
 * rows for the highlight to move.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdItemMoneyDefineViewBinding
import com.vellarex.ibd.base.model.adapter.BaseDelegate

internal class MonthDefineDelegate : BaseDelegate<String, MonthDefineDelegate.ViewHolder>() {

    inner class ViewHolder(val binding: XdItemMoneyDefineViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 matches no position, so no month is highlighted until the caller sets an index.
     */
    var chosePosition = -1

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(XdItemMoneyDefineViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String) {
        super.onBindViewHolder(holder, position, item)
        holder.binding.tvName.text = item
        with(holder.binding) {
            tvName.text = item
            // Both branches set the background and text colour, so a recycled view never keeps the
            // highlight of the row it showed before.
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
