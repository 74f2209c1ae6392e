/*
 * Exposes three TextViews of the integral trade item layout on Activity and Fragment receivers.
 * For each id, a private extension on AndroidExtensionsBase calls findViewByIdCached. Both public
 * properties cast their receiver to AndroidExtensionsBase and delegate to that extension, so the
 * two hosts share one lookup.
 */
package kotlinx.android.synthetic.main.user_item_integral_trade

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_item_type: TextView
    get() = findViewByIdCached(this, R.id.tv_item_type, android.widget.TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; every public property in this file relies on the same cast.
 */
public val Activity.tv_item_type: TextView
    get() = (this as AndroidExtensionsBase).tv_item_type

public val Fragment.tv_item_type: TextView
    get() = (this as AndroidExtensionsBase).tv_item_type

private val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R.id.tv_time, android.widget.TextView::class.java)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

private val AndroidExtensionsBase.tv_score: TextView
    get() = findViewByIdCached(this, R.id.tv_score, android.widget.TextView::class.java)

public val Activity.tv_score: TextView
    get() = (this as AndroidExtensionsBase).tv_score

public val Fragment.tv_score: TextView
    get() = (this as AndroidExtensionsBase).tv_score
