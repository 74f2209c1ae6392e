/*
 * Binds each review content entry to one recycled row, filling its name, its description, one chip
 * per bad entry and a rating bar. The fragment supplies the list; this class only maps one item to
 * one row.
 */
package com.vellarex.user.account.orderevaluation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.vellarex.ibd.base.domain.response.OrderReview
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.user.R
import com.vellarex.user.databinding.UserItemOrderEvaluationBinding
import com.google.android.material.chip.Chip

class OrderEvaluationInfoAdapter :
    BaseQuickAdapter<OrderReview.ContentView, OrderEvaluationInfoAdapter.ViewHolder>() {

    /**
     * The layout is inflated unattached because RecyclerView attaches the holder's root itself.
     */
    inner class ViewHolder(parent: ViewGroup, val binding: UserItemOrderEvaluationBinding = UserItemOrderEvaluationBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder( holder: ViewHolder, position: Int, item: OrderReview.ContentView?) {
        item ?: return
        holder.binding.apply {
            tvName.text = item.reviewContentName
            // A recycled row still holds the previous item's chips, so clearing first stops them
            // piling up.
            chipGroup.removeAllViews()
            item.badList.forEach {
                val chip = LayoutInflater.from(root.context)
                    .inflate(R.layout.user_view_choice_chip, chipGroup, false) as Chip
                chip.text = it.reviewBadName
                // The chip is checked but neither clickable nor focusable, so it only displays the
                // bad entry.
                chip.isChecked = true
                chip.isClickable = false
                chip.isFocusable = false
                chipGroup.addView(chip)
            }
            tvInfo.text = item.reviewContentDesc
            chipGroup.isVisible = true
            // The star count and the rating both take the score, so the bar shows that many stars,
            // all filled; for example, 4 gives four full stars.
            ratingBar.setNumStars(item.totalScore.toIntSafely())
            ratingBar.rating=item.totalScore.toIntSafely()
        }
    }
}
