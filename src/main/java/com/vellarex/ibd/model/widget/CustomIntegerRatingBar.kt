/*
 * Shows a horizontal row of star ImageViews and keeps an integer rating that lights the first
 * rating stars. buildStars recreates the children whenever the star count changes. Each star gets
 * a click listener that sets rating to the star's 1-based position and then reports that value.
 * The rating setter clamps the value and calls refreshStars, which only swaps images on the
 * existing children, so numStars must be updated before rating is clamped against it.
 */
package com.vellarex.ibd.model.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * 整数星级评分条：一排星星，点第 N 颗即评 N 分。
 * The rating is always a whole number from 1 to the star count (0 before any rating).
 */
class CustomIntegerRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var numStars = 5
    private var onRatingChangeListener: ((Float) -> Unit)? = null

    /**
     * Setting the rating redraws the stars but does not call the listener; only a tap does.
     * Values are clamped to 0..numStars.
     */
    var rating: Int = 0
        set(value) {
            field = value.coerceIn(0, numStars)
            refreshStars()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        buildStars()
    }

    fun setNumStars(numStars: Int) {
        // At least one star, so a missing total score still shows a bar that can be tapped.
        this.numStars = numStars.coerceAtLeast(1)
        // Lowering the count goes through the setter before the rebuild: rating 5 with a new count
        // of 3 becomes 3.
        if (rating > this.numStars) rating = this.numStars
        buildStars()
    }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        onRatingChangeListener = listener
    }

    private fun buildStars() {
        removeAllViews()
        // Converts 28 dp and 4 dp to pixels. At density 2.0 a star is 56 px square with 8 px of
        // margin on each side.
        val size = (28 * resources.displayMetrics.density).toInt()
        val margin = (4 * resources.displayMetrics.density).toInt()
        for (i in 1..numStars) {
            val star = ImageView(context)
            star.setOnClickListener {
                // A disabled bar ignores taps, so neither rating nor the listener changes.
                if (!isEnabled) return@setOnClickListener
                rating = i
                onRatingChangeListener?.invoke(i.toFloat())
            }
            addView(star, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
        }
        refreshStars()
    }

    private fun refreshStars() {
        // Child i is lit when i < rating, so rating 3 lights children 0, 1 and 2, and rating 0
        // lights none.
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }
}
