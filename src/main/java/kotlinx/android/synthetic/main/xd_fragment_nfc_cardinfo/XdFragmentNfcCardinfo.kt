/*
 * Exposes the NFC card info layout's views as properties on Activity and Fragment, each typed by
 * the class passed with its id. Every public property casts its receiver to AndroidExtensionsBase
 * and delegates to a private inline extension that calls findViewByIdCached, so the lookup goes
 * through the receiver's cache. The cast is unchecked at compile time, so an Activity or Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException on first access. Names
 * such as textView15 and nfc_cardNo also exist in the insurance-pay view package, and imports
 * decide which one a caller gets.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_cardinfo

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.nfc_end: TextView
    get() = findViewByIdCached(this, R.id.nfc_end, TextView::class.java)

/**
 * Neither Activity nor Fragment is statically an AndroidExtensionsBase, so each gets its own
 * public extension performing the cast before delegating to the same lookup.
 */
val Activity.nfc_end: TextView get() = (this as AndroidExtensionsBase).nfc_end

val Fragment.nfc_end: TextView get() = (this as AndroidExtensionsBase).nfc_end

/**
 * nfc_info_layout is the only ConstraintLayout in this file, and every other property here is a
 * TextView.
 */
private inline val AndroidExtensionsBase.nfc_info_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.nfc_info_layout, ConstraintLayout::class.java)

val Activity.nfc_info_layout: ConstraintLayout get() = (this as AndroidExtensionsBase).nfc_info_layout

val Fragment.nfc_info_layout: ConstraintLayout get() = (this as AndroidExtensionsBase).nfc_info_layout

private inline val AndroidExtensionsBase.textView15: TextView
    get() = findViewByIdCached(this, R.id.textView15, TextView::class.java)

/**
 * textView15 follows the same cast-and-delegate pattern, and only the id and class change from one
 * property to the next.
 */
val Activity.textView15: TextView get() = (this as AndroidExtensionsBase).textView15

val Fragment.textView15: TextView get() = (this as AndroidExtensionsBase).textView15

private inline val AndroidExtensionsBase.nfc_cardNo: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardNo, TextView::class.java)

val Activity.nfc_cardNo: TextView get() = (this as AndroidExtensionsBase).nfc_cardNo

val Fragment.nfc_cardNo: TextView get() = (this as AndroidExtensionsBase).nfc_cardNo

private inline val AndroidExtensionsBase.textView18: TextView
    get() = findViewByIdCached(this, R.id.textView18, TextView::class.java)

val Activity.textView18: TextView get() = (this as AndroidExtensionsBase).textView18

val Fragment.textView18: TextView get() = (this as AndroidExtensionsBase).textView18

private inline val AndroidExtensionsBase.nfc_cardAddress: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardAddress, TextView::class.java)

val Activity.nfc_cardAddress: TextView get() = (this as AndroidExtensionsBase).nfc_cardAddress

val Fragment.nfc_cardAddress: TextView get() = (this as AndroidExtensionsBase).nfc_cardAddress

private inline val AndroidExtensionsBase.textView20: TextView
    get() = findViewByIdCached(this, R.id.textView20, TextView::class.java)

val Activity.textView20: TextView get() = (this as AndroidExtensionsBase).textView20

val Fragment.textView20: TextView get() = (this as AndroidExtensionsBase).textView20

private inline val AndroidExtensionsBase.nfc_cardBalance: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardBalance, TextView::class.java)

/**
 * nfc_cardBalance, like the other card fields, reads through the same cache as its Activity twin.
 */
val Activity.nfc_cardBalance: TextView get() = (this as AndroidExtensionsBase).nfc_cardBalance

val Fragment.nfc_cardBalance: TextView get() = (this as AndroidExtensionsBase).nfc_cardBalance

private inline val AndroidExtensionsBase.nfc_recharge_tips: TextView
    get() = findViewByIdCached(this, R.id.nfc_recharge_tips, TextView::class.java)

val Activity.nfc_recharge_tips: TextView get() = (this as AndroidExtensionsBase).nfc_recharge_tips

val Fragment.nfc_recharge_tips: TextView get() = (this as AndroidExtensionsBase).nfc_recharge_tips

/**
 * nfc_recharge_num follows the same private-inline-then-public pattern as every property above it.
 */
private inline val AndroidExtensionsBase.nfc_recharge_num: TextView
    get() = findViewByIdCached(this, R.id.nfc_recharge_num, TextView::class.java)

val Activity.nfc_recharge_num: TextView get() = (this as AndroidExtensionsBase).nfc_recharge_num

/**
 * The Fragment form repeats the Activity form's cast, so it has the same ClassCastException risk
 * when AndroidExtensionsBase is not implemented.
 */
val Fragment.nfc_recharge_num: TextView get() = (this as AndroidExtensionsBase).nfc_recharge_num
