/*
 * Exposes six views, four TextViews, a LinearLayout and a Button, as properties on Activity and
 * Fragment. Every view follows one pattern. A private inline getter on AndroidExtensionsBase
 * passes the resource ID and the expected widget class to findViewByIdCached. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and delegate to that getter. Because
 * the private getters are inline, the lookup body is copied into each public getter rather than
 * called.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_nfc

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so code outside this file reaches this lookup only through the Activity and Fragment
 * getters below.
 */
private inline val AndroidExtensionsBase.textView12: TextView
        get() {
            return findViewByIdCached(this, R.id.textView12, TextView::class.java)
        }

val Activity.textView12: TextView
        get() {
            // Casting to AndroidExtensionsBase throws ClassCastException if this Activity does not
            // implement it.
            return (this as AndroidExtensionsBase).textView12
        }

val Fragment.textView12: TextView
        get() {
            return (this as AndroidExtensionsBase).textView12
        }

private inline val AndroidExtensionsBase.tv_card_num: TextView
        get() {
            return findViewByIdCached(this, R.id.tv_card_num, TextView::class.java)
        }

val Activity.tv_card_num: TextView
        get() {
            return (this as AndroidExtensionsBase).tv_card_num
        }

val Fragment.tv_card_num: TextView
        get() {
            return (this as AndroidExtensionsBase).tv_card_num
        }

private inline val AndroidExtensionsBase.ll1: LinearLayout
        get() {
            return findViewByIdCached(this, R.id.ll1, LinearLayout::class.java)
        }

val Activity.ll1: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).ll1
        }

val Fragment.ll1: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).ll1
        }

private inline val AndroidExtensionsBase.textView13: TextView
        get() {
            return findViewByIdCached(this, R.id.textView13, TextView::class.java)
        }

val Activity.textView13: TextView
        get() {
            return (this as AndroidExtensionsBase).textView13
        }

val Fragment.textView13: TextView
        get() {
            return (this as AndroidExtensionsBase).textView13
        }

private inline val AndroidExtensionsBase.tv_12: TextView
        get() {
            return findViewByIdCached(this, R.id.tv_12, TextView::class.java)
        }

val Activity.tv_12: TextView
        get() {
            return (this as AndroidExtensionsBase).tv_12
        }

val Fragment.tv_12: TextView
        get() {
            return (this as AndroidExtensionsBase).tv_12
        }

private inline val AndroidExtensionsBase.btn: Button
        get() {
            return findViewByIdCached(this, R.id.btn, Button::class.java)
        }

val Activity.btn: Button
        get() {
            return (this as AndroidExtensionsBase).btn
        }

/**
 * Fragment receivers go through the same cast, so a Fragment that does not implement
 * AndroidExtensionsBase fails here too.
 */
val Fragment.btn: Button
        get() {
            return (this as AndroidExtensionsBase).btn
        }
