/*
 * Exposes the views of the service evaluation layout as typed properties on activities and
 * fragments. For each view id there is one private accessor on AndroidExtensionsBase. It fetches
 * the view through findViewByIdCached, passing the id and the expected class. Public Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase and delegate to that accessor,
 * so the host class must implement that type.
 */
@file:JvmName("UserFragmentServiceEvaluationKt")

package kotlinx.android.synthetic.main.user_fragment_service_evaluation

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so it can be reached only inside this file and its body is copied into the
 * two public getters below. The id and class passed together decide which view is looked up and
 * what type it is returned as.
 */
private inline val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, the as cast throws ClassCastException
 * when the property is read.
 */
val Activity.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

/**
 * From Java, this and the Activity version appear as same-named static getters on
 * UserFragmentServiceEvaluationKt, told apart only by their parameter type, Activity or Fragment.
 */
val Fragment.cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

/**
 * Same pattern as cl, but fetched as EditText, so callers get text-input methods without casting.
 */
private inline val AndroidExtensionsBase.ed_time: EditText
    get() = findViewByIdCached(this, R.id.ed_time, EditText::class.java)

val Activity.ed_time: EditText
    get() = (this as AndroidExtensionsBase).ed_time

val Fragment.ed_time: EditText
    get() = (this as AndroidExtensionsBase).ed_time

private inline val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.ed_line_name: EditText
    get() = findViewByIdCached(this, R.id.ed_line_name, EditText::class.java)

val Activity.ed_line_name: EditText
    get() = (this as AndroidExtensionsBase).ed_line_name

val Fragment.ed_line_name: EditText
    get() = (this as AndroidExtensionsBase).ed_line_name

private inline val AndroidExtensionsBase.tv4: TextView
    get() = findViewByIdCached(this, R.id.tv4, TextView::class.java)

val Activity.tv4: TextView
    get() = (this as AndroidExtensionsBase).tv4

val Fragment.tv4: TextView
    get() = (this as AndroidExtensionsBase).tv4

private inline val AndroidExtensionsBase.ed_bus_number: EditText
    get() = findViewByIdCached(this, R.id.ed_bus_number, EditText::class.java)

val Activity.ed_bus_number: EditText
    get() = (this as AndroidExtensionsBase).ed_bus_number

val Fragment.ed_bus_number: EditText
    get() = (this as AndroidExtensionsBase).ed_bus_number

/**
 * This id is requested as LinearLayout, and the Activity and Fragment getters below return that
 * type.
 */
private inline val AndroidExtensionsBase.constraintLayout3: LinearLayout
    get() = findViewByIdCached(this, R.id.constraintLayout3, LinearLayout::class.java)

val Activity.constraintLayout3: LinearLayout
    get() = (this as AndroidExtensionsBase).constraintLayout3

val Fragment.constraintLayout3: LinearLayout
    get() = (this as AndroidExtensionsBase).constraintLayout3

private inline val AndroidExtensionsBase.tv5: TextView
    get() = findViewByIdCached(this, R.id.tv5, TextView::class.java)

val Activity.tv5: TextView
    get() = (this as AndroidExtensionsBase).tv5

val Fragment.tv5: TextView
    get() = (this as AndroidExtensionsBase).tv5

private inline val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

private inline val AndroidExtensionsBase.et_event: EditText
    get() = findViewByIdCached(this, R.id.et_event, EditText::class.java)

val Activity.et_event: EditText
    get() = (this as AndroidExtensionsBase).et_event

val Fragment.et_event: EditText
    get() = (this as AndroidExtensionsBase).et_event

/**
 * Like every pair here, the Activity and Fragment getters for btn_submit differ only in receiver
 * type, and both resolve through this private accessor.
 */
private inline val AndroidExtensionsBase.btn_submit: Button
    get() = findViewByIdCached(this, R.id.btn_submit, Button::class.java)

val Activity.btn_submit: Button
    get() = (this as AndroidExtensionsBase).btn_submit

val Fragment.btn_submit: Button
    get() = (this as AndroidExtensionsBase).btn_submit
