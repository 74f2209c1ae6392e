/*
 * Exposes the name, info, rating bar and chip group of the order evaluation item on Activity and
 * Fragment. Each id has one private AndroidExtensionsBase getter that calls findViewByIdCached.
 * The public Activity and Fragment properties reach that getter by casting their receiver.
 */
package kotlinx.android.synthetic.main.user_item_order_evaluation

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.model.widget.CustomIntegerRatingBar
import com.vellarex.user.R
import com.google.android.material.chip.ChipGroup
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, android.widget.TextView::class.java)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

/**
 * Throws ClassCastException if the Fragment is not an AndroidExtensionsBase; the other Fragment
 * properties below share this cast.
 */
public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.tv_info: TextView
    get() = findViewByIdCached(this, R.id.tv_info, android.widget.TextView::class.java)

public val Activity.tv_info: TextView
    get() = (this as AndroidExtensionsBase).tv_info

public val Fragment.tv_info: TextView
    get() = (this as AndroidExtensionsBase).tv_info

/**
 * CustomIntegerRatingBar lives in com.vellarex.ibd.model, so this file depends on that package as
 * well as on this module's R.
 */
private val AndroidExtensionsBase.ratingBar: CustomIntegerRatingBar
    get() = findViewByIdCached(this, R.id.ratingBar, com.vellarex.ibd.model.widget.CustomIntegerRatingBar::class.java)

public val Activity.ratingBar: CustomIntegerRatingBar
    get() = (this as AndroidExtensionsBase).ratingBar

public val Fragment.ratingBar: CustomIntegerRatingBar
    get() = (this as AndroidExtensionsBase).ratingBar

/**
 * ChipGroup comes from the Material components library, the only widget in this file from outside
 * the app's own and Android's packages.
 */
private val AndroidExtensionsBase.chipGroup: ChipGroup
    get() = findViewByIdCached(this, R.id.chipGroup, com.google.android.material.chip.ChipGroup::class.java)

public val Activity.chipGroup: ChipGroup
    get() = (this as AndroidExtensionsBase).chipGroup

public val Fragment.chipGroup: ChipGroup
    get() = (this as AndroidExtensionsBase).chipGroup
