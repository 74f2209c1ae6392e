/*
 * Binds harvest address records into list rows and reports row actions through one optional
 * OnItemCallback set by setOnItemCallback. A row click and any change to a row's check box both
 * call onItem, and the edit icon calls editItem. With no callback set, these calls are skipped.
 */
package com.vellarex.user.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import com.vellarex.user.R
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

class HarvestAddressAdapter : ClickableAdapterDelegate<HarvestAddressData, HarvestAddressAdapter.ViewHolder>() {
    /**
     * Null until setOnItemCallback is called.
     */
    private var onItemCallback:OnItemCallback ?= null
    override fun onItemClick(
        view: View,
        item: HarvestAddressData,
        position: Int
    ) {
        super.onItemClick(view, item, position)
        onItemCallback?.onItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_item_harvest_address, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: HarvestAddressData,
    ) {
        super.onBindViewHolder(holder, position, item)
        holder.tvAddress.text = item.address
        holder.tvName.text = item.name
        holder.tvPhone.text = item.phone
        // The old listener is cleared before isChecked is set, so rebinding a recycled holder does
        // not report the change for its previous item.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.checkBox
        // Fires on both checking and unchecking, and passes the bound item rather than the new
        // checked state.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCallback?.onItem(item)
        }
        holder.ivEdit.setOnClickListener {
            onItemCallback?.editItem(item)
        }
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvAddress: TextView = itemView.findViewById(R.id.tv_user_phone)
        var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        var tvPhone: TextView = itemView.findViewById(R.id.tv_id_card)
        var ivEdit: ImageView = itemView.findViewById(R.id.iv_edit)
    }
    fun setOnItemCallback(onItemCallback: OnItemCallback){
        this.onItemCallback = onItemCallback
    }
    interface OnItemCallback{
        fun editItem(item: HarvestAddressData)
        fun onItem(item: HarvestAddressData)
    }
}
