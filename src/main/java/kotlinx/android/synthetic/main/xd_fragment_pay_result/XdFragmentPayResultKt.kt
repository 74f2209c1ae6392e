/*
 * Gives Activities and Fragments typed access to the twelve views of the pay-result layout without
 * calling findViewById themselves. Each view id has a private inline getter on
 * AndroidExtensionsBase that does the lookup through findViewByIdCached. Each id also has two
 * public getters that cast the Activity or Fragment receiver to AndroidExtensionsBase and read
 * through that private getter. The receiver must therefore implement AndroidExtensionsBase,
 * otherwise the cast throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.xd_fragment_pay_result

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter is expanded into the two public getters below, so
 * code outside the file sees only the Activity and Fragment forms. The class argument fixes the
 * returned type as ImageView.
 */
private inline val AndroidExtensionsBase.imageView6: ImageView
    get() = findViewByIdCached(this, R.id.imageView6, ImageView::class.java)

/**
 * The as cast is checked at runtime, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here instead of yielding null.
 */
public val Activity.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).imageView6

/**
 * Same pattern for Fragment; the cast applies to the Fragment itself, not to its host Activity.
 */
public val Fragment.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).imageView6

private inline val AndroidExtensionsBase.tv_status: TextView
    get() = findViewByIdCached(this, R.id.tv_status, TextView::class.java)

public val Activity.tv_status: TextView
    get() = (this as AndroidExtensionsBase).tv_status

public val Fragment.tv_status: TextView
    get() = (this as AndroidExtensionsBase).tv_status

private inline val AndroidExtensionsBase.constraintLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraintLayout, ConstraintLayout::class.java)

public val Activity.constraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraintLayout

public val Fragment.constraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraintLayout

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv_number: TextView
    get() = findViewByIdCached(this, R.id.tv_number, TextView::class.java)

public val Activity.tv_number: TextView
    get() = (this as AndroidExtensionsBase).tv_number

public val Fragment.tv_number: TextView
    get() = (this as AndroidExtensionsBase).tv_number

/**
 * The divider is declared and requested as a plain View, so callers get no subtype-specific
 * methods for it.
 */
private inline val AndroidExtensionsBase.divider1: View
    get() = findViewByIdCached(this, R.id.divider1, View::class.java)

public val Activity.divider1: View
    get() = (this as AndroidExtensionsBase).divider1

public val Fragment.divider1: View
    get() = (this as AndroidExtensionsBase).divider1

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_balance: TextView
    get() = findViewByIdCached(this, R.id.tv_balance, TextView::class.java)

public val Activity.tv_balance: TextView
    get() = (this as AndroidExtensionsBase).tv_balance

public val Fragment.tv_balance: TextView
    get() = (this as AndroidExtensionsBase).tv_balance

private inline val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)

public val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

public val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tv_balance2: TextView
    get() = findViewByIdCached(this, R.id.tv_balance2, TextView::class.java)

public val Activity.tv_balance2: TextView
    get() = (this as AndroidExtensionsBase).tv_balance2

public val Fragment.tv_balance2: TextView
    get() = (this as AndroidExtensionsBase).tv_balance2

/**
 * The button follows the same three-getter pattern. Activity.btn and Fragment.btn share this
 * private lookup, so changing the id or type here changes both.
 */
private inline val AndroidExtensionsBase.btn: Button
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)

public val Activity.btn: Button
    get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: Button
    get() = (this as AndroidExtensionsBase).btn
