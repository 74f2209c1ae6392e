/*
 * Provides nullable, typed extension properties for this layout's ids on Activity and Fragment
 * receivers, plus private variants on AndroidExtensionsBase. Every public getter casts its
 * receiver to AndroidExtensionsBase, then calls findViewByIdCached with that base, the id and the
 * expected class. Any lookup state therefore belongs to the receiver object, not to this file. The
 * Activity and Fragment getters for one id are identical apart from the receiver type, so a change
 * to one id's lookup must be made in both.
 */
package kotlinx.android.synthetic.main.custom_fragment_rental_price

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/** ANDROID EXTENSION PROPERTIES */

//// CACHED VIEWS ////

private val AndroidExtensionsBase.constraintLayout_banner: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.constraintLayout_banner, ConstraintLayout::class.java)

//// LAYOUT CACHE ////
public val Activity.constraintLayout_banner: ConstraintLayout?
    get() {
        // The unchecked `as` cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so this property can only be read on activities that do.
        val base = this as AndroidExtensionsBase
        // base is passed both as the call's receiver and as its first argument, the same pattern
        // the private AndroidExtensionsBase variant uses with this.
        return base.findViewByIdCached(base, R.id.constraintLayout_banner, ConstraintLayout::class.java)
    }

public val Fragment.constraintLayout_banner: ConstraintLayout?
    get() {
        // Same cast rule as the Activity getter: a Fragment that does not implement
        // AndroidExtensionsBase makes this read throw ClassCastException instead of returning a
        // value.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.constraintLayout_banner, ConstraintLayout::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_car_image: ImageView?
    get() = findViewByIdCached(this, R.id.tv_car_image, ImageView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_car_image: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        // Requests ImageView to match the declared return type; if the layout element's type
        // changes, the import, the return type and the class argument must be updated together.
        return base.findViewByIdCached(base, R.id.tv_car_image, ImageView::class.java)
    }

public val Fragment.tv_car_image: ImageView?
    get() {
        // The Fragment version uses the same id and class as the Activity version, so the two stay
        // consistent only if they are edited together.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_image, ImageView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_car_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_car_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

public val Fragment.tv_car_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_start_time: TextView?
    get() = findViewByIdCached(this, R.id.tv_start_time, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_start_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // tv_start_time and tv_end_time are separate ids; each read makes its own call, and
        // reading one never looks up the other.
        return base.findViewByIdCached(base, R.id.tv_start_time, TextView::class.java)
    }

public val Fragment.tv_start_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_start_time, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_end_time: TextView?
    get() = findViewByIdCached(this, R.id.tv_end_time, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_end_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_end_time, TextView::class.java)
    }

public val Fragment.tv_end_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_end_time, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_station: TextView?
    get() = findViewByIdCached(this, R.id.tv_station, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_station: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station, TextView::class.java)
    }

public val Fragment.tv_station: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_station, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_current_date: TextView?
    get() = findViewByIdCached(this, R.id.tv_current_date, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_current_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_current_date, TextView::class.java)
    }

/**
 * The date view is read through the receiver on every access, so callers that keep the returned
 * reference hold whatever the lookup gave at that moment.
 */
public val Fragment.tv_current_date: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_current_date, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_sum_price: TextView?
    get() = findViewByIdCached(this, R.id.tv_sum_price, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_sum_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // tv_sum_price and tv_digt_price must each exist in R.id, because the generated R class is
        // checked at compile time and a renamed id breaks the build here.
        return base.findViewByIdCached(base, R.id.tv_sum_price, TextView::class.java)
    }

public val Fragment.tv_sum_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sum_price, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_digt_price: TextView?
    get() = findViewByIdCached(this, R.id.tv_digt_price, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_digt_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_digt_price, TextView::class.java)
    }

public val Fragment.tv_digt_price: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_digt_price, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_explain: TextView?
    get() = findViewByIdCached(this, R.id.tv_explain, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_explain: TextView?
    get() {
        // This tv_explain serves only Activity and Fragment receivers; the View-receiver property
        // with the same name lives in another package and is chosen by import.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_explain, TextView::class.java)
    }

public val Fragment.tv_explain: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_explain, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_user_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_user_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

public val Fragment.tv_user_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.tv_user_phone: TextView?
    get() = findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)

//// LAYOUT CACHE ////
public val Activity.tv_user_phone: TextView?
    get() {
        // Typed as TextView like the user name getter above, so both return null-checked TextView
        // references that callers must unwrap before setting text.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_phone, TextView::class.java)
    }

public val Fragment.tv_user_phone: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_phone, TextView::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.bottom_linview: View?
    get() = findViewByIdCached(this, R.id.bottom_linview, View::class.java)

//// LAYOUT CACHE ////
public val Activity.bottom_linview: View?
    get() {
        // Declared as plain View, so callers need their own cast to reach members of a more
        // specific view class.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_linview, View::class.java)
    }

public val Fragment.bottom_linview: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_linview, View::class.java)
    }

//// CACHED VIEWS ////

private val AndroidExtensionsBase.commit_btn: Button?
    get() = findViewByIdCached(this, R.id.commit_btn, Button::class.java)

//// LAYOUT CACHE ////
public val Activity.commit_btn: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.commit_btn, Button::class.java)
    }

public val Fragment.commit_btn: Button?
    get() {
        // As in every getter here, the cast runs first and must succeed before the id lookup is
        // attempted.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.commit_btn, Button::class.java)
    }
