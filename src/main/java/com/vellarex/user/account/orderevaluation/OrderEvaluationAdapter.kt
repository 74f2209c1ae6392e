/*
 * Shows one row per OrderReviewContent with its name, a rating bar, a description for the current
 * score and a group of "bad reason" chips that is visible only while the rating is at or below the
 * item's badScore. Every created ViewHolder is kept in a list so that getSelectedChipsAt can later
 * find the holder bound to a position and read its checked chip tags and rating into a
 * ReviewContent. That read only reflects user input while a holder is bound at that position;
 * otherwise it yields no ids and a rating of 0.
 */
package com.vellarex.user.account.orderevaluation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.vellarex.ibd.base.domain.request.ReviewContent
import com.vellarex.ibd.base.domain.response.OrderReviewContent
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.model.widget.CustomIntegerRatingBar
import com.vellarex.user.R
import com.vellarex.user.databinding.UserItemOrderEvaluationBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class OrderEvaluationAdapter :
    BaseQuickAdapter<OrderReviewContent, OrderEvaluationAdapter.ViewHolder>() {

    /**
     * Filled by onCreateViewHolder; lookups match on each holder's bindingAdapterPosition, not on
     * list index.
     */
    private val viewHolders: MutableList<ViewHolder> = mutableListOf()


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder = ViewHolder(parent)
        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderReviewContent?) {
        val binding = holder.binding
        item ?: return

        binding.tvName.text = item.reviewContentName
        // Holders are recycled, so old chips are cleared first; otherwise chips from a previously
        // bound item would pile up.
        binding.chipGroup.removeAllViews()
        item.badList.forEach { badItem ->
            val chip = LayoutInflater.from(binding.root.context)
                .inflate(
                    R.layout.user_view_choice_chip, binding.chipGroup,
                    false
                ) as Chip
            chip.apply {
                text = badItem.reviewBadName
                // The tag carries orderReviewBadId, which getSelectedChipsAt reads back as the
                // selected id.
                tag = badItem.orderReviewBadId
            }
            binding.chipGroup.addView(chip)
        }
        binding.chipGroup.visibility = View.GONE
        with(binding.ratingBar) {
            // Star count and initial rating both come from totalScore, so a totalScore of "5"
            // shows five stars, all filled.
            setNumStars(item.totalScore.toIntSafely())
            rating = item.totalScore.toIntSafely()
        }
        // Matches by exact string, so the description is found only if some score string equals
        // totalScore.
        val score = item.scoreList.find { it.score == item.totalScore }
        binding.tvInfo.text = score?.scoreDesc ?: ""

        // 评分变化时的监听
        binding.ratingBar.setOnRatingChangeListener { rating ->
            val score = rating.toInt()
            // With badScore "2", ratings 1 and 2 show the chips and 3 hides them again.
            if (score <= item.badScore.toIntSafely()) {
                binding.chipGroup.visibility = View.VISIBLE
            } else {
                binding.chipGroup.visibility = View.GONE
            }
            val scoreItem = item.scoreList.find { it.score == score.toString() }
            binding.tvInfo.text = scoreItem?.scoreDesc ?: ""
        }
    }

    // Gets the ViewHolder for the specified position.
    private fun getViewHolderAt(position: Int): ViewHolder? {
        // Returns the first tracked holder reporting that position, or null when none does.
        return viewHolders.find { it.bindingAdapterPosition == position }
    }

    // Gets the ChipGroup for the specified position.
    private fun getChipGroupAt(position: Int): ChipGroup? {
        return getViewHolderAt(position)?.binding?.chipGroup
    }

    // Gets the rating bar for the specified position.
    private fun getRatingBarAt(position: Int): CustomIntegerRatingBar? {
        return getViewHolderAt(position)?.binding?.ratingBar
    }

    // Builds the review content from the selected chips and the rating at the specified position.
    fun getSelectedChipsAt(position: Int): ReviewContent {
        val badIdList = mutableListOf<String>()
        getChipGroupAt(position)?.let { chipGroup ->
            for (i in 0 until chipGroup.childCount) {
                // Non-Chip children are skipped by the safe cast.
                val child = chipGroup.getChildAt(i) as? Chip
                if (child?.isChecked == true) {
                    child.tag?.let { badIdList.add(it.toString()) }
                }
            }
        }
        // Falls back to 0 when no holder is found, so star becomes "0".
        val rating = getRatingBarAt(position)?.rating ?: 0
        val item = getItem(position)
        val star = rating.toString()
        // An item missing at that position yields an empty id.
        val orderReviewContentId = item?.orderReviewContentId ?: ""
        return ReviewContent(badIdList, orderReviewContentId, star)
    }

    /**
     * The binding defaults to one inflated from the parent's context without being attached, and
     * its root becomes the item view.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        val binding: UserItemOrderEvaluationBinding = UserItemOrderEvaluationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
