/*
 * Binds one saved PoiInfo per history row, putting its name and address into an inflated
 * search-result item layout. The row's cancel view opens a confirm dialog, and its positive button
 * passes the item to itemCancelCallback, so the delegate itself removes nothing.
 */
package com.vellarex.ibd.base.model.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.databinding.BaseItemPoiSearchResultBinding

class PoiHistoryDelegate : BaseDelegate<PoiInfo, PoiHistoryDelegate.ViewHolder>() {


    //清除记录的回调
    var itemCancelCallback: ((item: PoiInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            BaseItemPoiSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiInfo) {
        super.onBindViewHolder(holder, position, item)
        val binding = holder.binding
        binding.poiNameTxt.text = item.name
        binding.poiAddressTxt.text = item.adress
        binding.poiItemCancel.setOnClickListener {
            // The address text view's context is used, since the delegate holds no context of its
            // own.
            AlertDialog.Builder(binding.poiAddressTxt.context)
                .setTitle("提示")
                .setMessage("是否清除该条记录?")
                .setPositiveButton("清除") { _, _ ->
                    //回调删除
                    itemCancelCallback?.invoke(item)
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    inner class ViewHolder(val binding: BaseItemPoiSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

}
