/*
 * Lets an Activity or Fragment read the widgets of the item_netcar_choose_2 layout as typed
 * properties, using ids from the bus module's R. Each name comes in three forms: a private
 * AndroidExtensionsBase getter, plus public Activity and Fragment getters that cast the receiver
 * and repeat the same call. Every call gives findViewByIdCached the receiver twice, the id and a
 * widget class, and that class argument fixes the returned type. Receivers must implement
 * AndroidExtensionsBase, because otherwise the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_netcar_choose_2

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.item2_parent: ConstraintLayout
    inline get() = this.findViewByIdCached(this,
        R.id.item2_parent, ConstraintLayout::class.java)

inline val Activity.item2_parent: ConstraintLayout
    get() {
        // The cast receiver is both the instance that performs the lookup and the first argument
        // it receives.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_parent, ConstraintLayout::class.java)
     }

inline val Fragment.item2_parent: ConstraintLayout
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_parent, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.item2_car_type: TextView
    inline get() = this.findViewByIdCached(this,
        R.id.item2_car_type, TextView::class.java)

inline val Activity.item2_car_type: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_car_type, TextView::class.java)
     }

inline val Fragment.item2_car_type: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_car_type, TextView::class.java)
    }

/**
 * Typed as CheckBox, so callers can use isChecked and a checked-change listener without casting.
 */
private val AndroidExtensionsBase.item2_checkbox: CheckBox
    inline get() = this.findViewByIdCached(this,
        R.id.item2_checkbox, CheckBox::class.java)

inline val Activity.item2_checkbox: CheckBox
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_checkbox, CheckBox::class.java)
     }

inline val Fragment.item2_checkbox: CheckBox
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_checkbox, CheckBox::class.java)
    }

/**
 * Resolved like the other TextView getters here; only the id differs from item2_car_type and
 * item2_car_price.
 */
private val AndroidExtensionsBase.item2_tips_money: TextView
    inline get() = this.findViewByIdCached(this,
        R.id.item2_tips_money, TextView::class.java)

inline val Activity.item2_tips_money: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_tips_money, TextView::class.java)
     }

inline val Fragment.item2_tips_money: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_tips_money, TextView::class.java)
    }

private val AndroidExtensionsBase.item2_car_price: TextView
    inline get() = this.findViewByIdCached(this,
        R.id.item2_car_price, TextView::class.java)

inline val Activity.item2_car_price: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_car_price, TextView::class.java)
     }

inline val Fragment.item2_car_price: TextView
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.item2_car_price, TextView::class.java)
    }

/**
 * divider29 is requested as plain View, so any view class at this id satisfies the type and only
 * View members are exposed.
 */
private val AndroidExtensionsBase.divider29: View
    inline get() = this.findViewByIdCached(this,
        R.id.divider29, View::class.java)

inline val Activity.divider29: View
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.divider29, View::class.java)
     }

/**
 * The Fragment receiver itself is cast, so the Fragment, not its inflated view, must implement
 * AndroidExtensionsBase.
 */
inline val Fragment.divider29: View
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.divider29, View::class.java)
    }
