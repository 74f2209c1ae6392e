/*
 * Exposes each view of the pay_fragment_pay layout as a typed property on both Activity and
 * Fragment, so screen code can read btn_pay or tv_amount without looking views up itself. Every
 * getter casts its receiver to AndroidExtensionsBase and passes findViewByIdCached the receiver,
 * an id from com.vellarex.model.pay.R and the expected view class. The Activity and Fragment
 * versions of a name are separate extensions, and Kotlin picks one by the static type of the
 * receiver.
 */
package kotlinx.android.synthetic.main.pay_fragment_pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.model.pay.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity appears twice in the call: once, after the cast, as the object the lookup is made
 * through, and once as the owner argument. If the Activity does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException on first access.
 */
val Activity.progress: ProgressBar
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress, ProgressBar::class.java)

/**
 * The Fragment variant passes the Fragment itself, not its host Activity, as both the cast target
 * and the owner. The Fragment class must therefore implement AndroidExtensionsBase itself; a host
 * Activity that implements it is not enough.
 */
val Fragment.progress: ProgressBar
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.progress, ProgressBar::class.java)

val Activity.textView2: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView2, TextView::class.java)

val Fragment.textView2: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView2, TextView::class.java)

/**
 * Group is the ConstraintLayout helper that refers to other views by id, and this getter returns
 * the Group itself rather than any of the views it refers to.
 */
val Activity.group_progress: Group
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_progress, Group::class.java)

val Fragment.group_progress: Group
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_progress, Group::class.java)

val Activity.group_view: Group
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_view, Group::class.java)

val Fragment.group_view: Group
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_view, Group::class.java)

val Activity.tv1: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Fragment.tv1: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * divider is requested as plain View, so callers get only View members unless they cast it
 * further.
 */
val Activity.divider: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

val Fragment.divider: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.tv_amount: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_amount, TextView::class.java)

val Fragment.tv_amount: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_amount, TextView::class.java)

val Activity.radioGroup: RadioGroup
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)

val Fragment.radioGroup: RadioGroup
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)

val Activity.btn_pay: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_pay, Button::class.java)

val Fragment.btn_pay: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_pay, Button::class.java)

val Activity.iv_exit: ImageView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_exit, ImageView::class.java)

val Fragment.iv_exit: ImageView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_exit, ImageView::class.java)
