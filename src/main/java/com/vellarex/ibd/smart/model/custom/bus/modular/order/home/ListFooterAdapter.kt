/*
 * Footer row for a paging list that shows the current load state. It shows a progress bar while
 * loading, a no-more-data message when idle, and a failure message with a button after an error.
 * onCreateViewHolder inflates one footer binding per holder, and onBindViewHolder only toggles
 * views on it. Each branch therefore sets the visibility of the views it depends on.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.databinding.CostomItemFooterBinding

class ListFooterAdapter : LoadStateAdapter<ListFooterAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: CostomItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        val binding = holder.binding
        /**
         * LoadState is sealed, so these three branches cover every state.
         */
        when (loadState) {
            is LoadState.Loading -> {
                binding.button.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
            is LoadState.NotLoading -> {
                binding.textView.text = "没有更多数据"
                binding.progressBar.visibility = View.GONE
                binding.button.visibility = View.GONE
            }
            is LoadState.Error -> {
                binding.textView.text = "加载失败"
                // 停止progress
                binding.progressBar.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every state gets the same layout; the state itself is applied in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(
            CostomItemFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
