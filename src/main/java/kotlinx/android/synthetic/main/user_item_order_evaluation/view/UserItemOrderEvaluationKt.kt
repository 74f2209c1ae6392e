/*
 * Gives any View typed properties for four child views identified by R.id. Each read calls
 * KaceViewUtils.findViewById with the id and the expected class, and nothing is stored between
 * reads.
 */
package kotlinx.android.synthetic.main.user_item_order_evaluation.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.model.widget.CustomIntegerRatingBar
import com.vellarex.user.R
import com.google.android.material.chip.ChipGroup
import com.kanyun.kace.KaceViewUtils

/**
 * Because no result is kept, every access repeats the lookup, so hold it in a local when reading
 * it several times.
 */
val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_info, TextView::class.java)

val View.ratingBar: CustomIntegerRatingBar
    get() = KaceViewUtils.findViewById(this, R.id.ratingBar, CustomIntegerRatingBar::class.java)

val View.chipGroup: ChipGroup
    get() = KaceViewUtils.findViewById(this, R.id.chipGroup, ChipGroup::class.java)
