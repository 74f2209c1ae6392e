/*
 * Gives any Activity or Fragment typed properties for the booking item layout's root
 * ConstraintLayout, car image, car title and tips EditText. Each public getter casts its host to
 * AndroidExtensionsBase, then calls that base's findViewByIdCached with the base itself, the
 * view's R.id and the expected class. The Activity and Fragment versions of one name differ only
 * in receiver type and look up the same id.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_item

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * @return [androidx.constraintlayout.widget.ConstraintLayout]
 */
public val Activity.rootView: ConstraintLayout
  get() {
    // The as cast needs the Activity to implement AndroidExtensionsBase; any other Activity throws
    // ClassCastException here, before any lookup happens.
    val base = this as AndroidExtensionsBase
    // The class argument fixes the result type, so the caller gets a ConstraintLayout without a
    // cast of its own.
    return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
  }

/**
 * @return [androidx.constraintlayout.widget.ConstraintLayout]
 */
public val Fragment.rootView: ConstraintLayout
  get() {
    // Fragments have the same precondition: a Fragment that does not implement
    // AndroidExtensionsBase fails this cast with ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.updata_car_imag: ImageView
  get() = findViewByIdCached(this, R.id.updata_car_imag, ImageView::class.java)

/**
 * @return [android.widget.ImageView]
 */
public val Activity.updata_car_imag: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_imag, ImageView::class.java)
  }

/**
 * @return [android.widget.ImageView]
 */
public val Fragment.updata_car_imag: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_imag, ImageView::class.java)
  }

private val AndroidExtensionsBase.updata_car_title: TextView
  get() = findViewByIdCached(this, R.id.updata_car_title, TextView::class.java)

/**
 * @return [android.widget.TextView]
 */
public val Activity.updata_car_title: TextView
  get() {
    // This getter has the same cast-then-lookup shape as rootView; only the id and the TextView
    // class change.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_title, TextView::class.java)
  }

/**
 * @return [android.widget.TextView]
 */
public val Fragment.updata_car_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_title, TextView::class.java)
  }

private val AndroidExtensionsBase.updata_car_editText_tips: EditText
  get() = findViewByIdCached(this, R.id.updata_car_editText_tips, EditText::class.java)

/**
 * @return [android.widget.EditText]
 */
public val Activity.updata_car_editText_tips: EditText
  get() {
    // The expected class is EditText, so this property returns an editable field rather than a
    // plain TextView.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_editText_tips, EditText::class.java)
  }

/**
 * @return [android.widget.EditText]
 */
public val Fragment.updata_car_editText_tips: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.updata_car_editText_tips, EditText::class.java)
  }
