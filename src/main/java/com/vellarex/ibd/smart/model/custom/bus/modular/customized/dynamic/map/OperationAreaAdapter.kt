/*
 * Binds OperationArea items into rows that show a name and a checkbox. Each row is labelled with
 * pageName when it is non-empty, and with the item's line name otherwise. Checkbox clicks are
 * passed with their item to an optional callback, and the row's checked state is read from
 * item.isChecked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomItemOperationAreaBinding

class OperationAreaAdapter(val pageName: String = "") :
  BaseDelegate<OperationArea, OperationAreaAdapter.ViewHolder>() {

  /**
   * While this is null, checkbox clicks do nothing.
   */
  var checkBoxClick: ((OperationArea) -> Unit)? = null

  /**
   * The JVM name keeps this method from clashing with the setter generated for the checkBoxClick
   * property, since both would otherwise be setCheckBoxClick(Function1).
   */
  @JvmName("setCheckBoxClickListener")
  fun setCheckBoxClick(checkBoxClick: (OperationArea) -> Unit) {
    this.checkBoxClick = checkBoxClick
  }

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    val binding = CustomItemOperationAreaBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(binding)
  }

  inner class ViewHolder(val binding: CustomItemOperationAreaBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(
    holder: ViewHolder, position: Int, item: OperationArea
  ) {
    super.onBindViewHolder(holder, position, item)
    holder.binding.apply {
      if (pageName.isEmpty())
        tvAreaName.text = item.lineInfo.lineName
      else {
        tvAreaName.text = pageName
      }
      // The adapter never writes isChecked, so a rebind shows whatever the callback side left in
      // the item.
      checkBox.isChecked = item.isChecked
      // The listener is set again on every bind, so a recycled holder reports its current item.
      checkBox.setOnClickListener {
        checkBoxClick?.invoke(item)
      }
    }
  }
}
