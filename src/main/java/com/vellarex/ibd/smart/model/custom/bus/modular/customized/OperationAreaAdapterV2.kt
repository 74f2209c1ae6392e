/*
 * Shows each SwitchOperationArea as a row with an area name and a checkbox, and passes checkbox
 * taps to the callback stored by setCheckBoxClick. onCreateViewHolder inflates the row binding
 * that the inner ViewHolder keeps. onBindViewHolder fills that binding from the item's
 * pageTagInfo.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.SwitchOperationArea
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemOperationAreaBinding

class OperationAreaAdapterV2(
) :BaseDelegate<SwitchOperationArea, OperationAreaAdapterV2.ViewHolder>(){

    /**
     * Stays null until setCheckBoxClick is called, so taps before then do nothing.
     */
    private var checkBoxClick:((SwitchOperationArea)->Unit)?=null

    fun setCheckBoxClick(checkBoxClick: (SwitchOperationArea)->Unit){
        this.checkBoxClick=checkBoxClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SwitchOperationArea) {
        super.onBindViewHolder(holder, position, item)
        with(holder.binding){

            // A missing or empty tagName falls back to the first line's lineName, so lineArray
            // must then be non-null and non-empty or the bind throws.
            if(item.pageTagInfo.tagName.isNullOrEmpty()){
                tvAreaName.text=item.pageTagInfo.lineArray!!.first().lineName
            }else{
                tvAreaName.text=item.pageTagInfo.tagName!!
            }
            checkBox.isChecked= item.pageTagInfo.isChecked

            // The listener captures this bind's item, so a reused holder reports the item it was
            // last bound to.
            checkBox.setOnClickListener {
                checkBoxClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding= CustomItemOperationAreaBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(val binding: CustomItemOperationAreaBinding) :RecyclerView.ViewHolder(binding.root)
}
