/*
 * Gives typed accessors for a second set of view ids, a ConstraintLayout and several TextViews, in
 * the same three-getter pattern. Each id has a private AndroidExtensionsBase extension plus public
 * Activity and Fragment extensions. The public ones cast the receiver and call findViewByIdCached
 * with the id from the imported R and the expected class. The getters hold no state and run the
 * cast and lookup on every read. An Activity or Fragment that does not implement
 * AndroidExtensionsBase therefore throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xd_fragment_review_success

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, it passes this as both the object called on and the first argument, with
 * TextView::class.java matching the property type.
 */
private inline val AndroidExtensionsBase.textView29: TextView
    get() {
        return findViewByIdCached(this, R.id.textView29, TextView::class.java)
    }

/**
 * Public inline getters cannot reach the private extension above, so the cast and call are
 * repeated here. Being inlined, any change to the id or class takes effect only once callers are
 * recompiled.
 */
public inline val Activity.textView29: TextView
    get() {
        // A checked cast that throws ClassCastException here when an Activity not implementing
        // AndroidExtensionsBase reads the property.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView29, TextView::class.java)
    }

public inline val Fragment.textView29: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView29, TextView::class.java)
    }

/**
 * The one non-TextView accessor in this file; ConstraintLayout::class.java is passed so callers
 * get the androidx ConstraintLayout type directly.
 */
private inline val AndroidExtensionsBase.student_layout: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.student_layout, ConstraintLayout::class.java)
    }

public inline val Activity.student_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.student_layout, ConstraintLayout::class.java)
    }

/**
 * The Fragment itself is cast and passed as the base, not its host Activity.
 */
public inline val Fragment.student_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.student_layout, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.textView15: TextView
    get() {
        return findViewByIdCached(this, R.id.textView15, TextView::class.java)
    }

public inline val Activity.textView15: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView15, TextView::class.java)
    }

public inline val Fragment.textView15: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView15, TextView::class.java)
    }

/**
 * Like the other getters, this makes a new findViewByIdCached call on every read, so callers that
 * use it repeatedly can keep the result in a local.
 */
private inline val AndroidExtensionsBase.nfc_cardNo: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_cardNo, TextView::class.java)
    }

public inline val Activity.nfc_cardNo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardNo, TextView::class.java)
    }

public inline val Fragment.nfc_cardNo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardNo, TextView::class.java)
    }

private inline val AndroidExtensionsBase.textView18: TextView
    get() {
        return findViewByIdCached(this, R.id.textView18, TextView::class.java)
    }

public inline val Activity.textView18: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView18, TextView::class.java)
    }

public inline val Fragment.textView18: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView18, TextView::class.java)
    }

private inline val AndroidExtensionsBase.nfc_cardType: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java)
    }

public inline val Activity.nfc_cardType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardType, TextView::class.java)
    }

public inline val Fragment.nfc_cardType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardType, TextView::class.java)
    }

/**
 * The property name and R.id.tv_banlance_tips are written identically. Renaming the id in the
 * layout resources means renaming this getter together with its Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.tv_banlance_tips: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_banlance_tips, TextView::class.java)
    }

public inline val Activity.tv_banlance_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_banlance_tips, TextView::class.java)
    }

public inline val Fragment.tv_banlance_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_banlance_tips, TextView::class.java)
    }

private inline val AndroidExtensionsBase.nfc_cardBalance: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_cardBalance, TextView::class.java)
    }

public inline val Activity.nfc_cardBalance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardBalance, TextView::class.java)
    }

public inline val Fragment.nfc_cardBalance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_cardBalance, TextView::class.java)
    }

private inline val AndroidExtensionsBase.nfc_recharge_tips: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_recharge_tips, TextView::class.java)
    }

public inline val Activity.nfc_recharge_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_recharge_tips, TextView::class.java)
    }

public inline val Fragment.nfc_recharge_tips: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_recharge_tips, TextView::class.java)
    }

/**
 * Returns TextView, so callers that set text here use the TextView API without a cast.
 */
private inline val AndroidExtensionsBase.nfc_recharge_num: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_recharge_num, TextView::class.java)
    }

public inline val Activity.nfc_recharge_num: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_recharge_num, TextView::class.java)
    }

/**
 * Each of the three getters for an id writes out its own R.id and class, so all three must be kept
 * naming the same id and type.
 */
public inline val Fragment.nfc_recharge_num: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.nfc_recharge_num, TextView::class.java)
    }
