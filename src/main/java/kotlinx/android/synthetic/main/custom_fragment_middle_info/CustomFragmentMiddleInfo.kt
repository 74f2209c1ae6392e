/*
 * Exposes the middle-info layout's widgets as properties on Activity and Fragment. Each widget has
 * three declarations: a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the widget's ID and class, and public Activity and Fragment getters that
 * cast the receiver to AndroidExtensionsBase and read that private getter. Because the private
 * getter is inline, its lookup is copied into the two public getters, and all reads for one widget
 * share the same ID and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_middle_info

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.custom_name_ll: LinearLayout
    /**
     * Passes this as the owner of the lookup; being private, this getter is reached only through
     * the Activity and Fragment getters below.
     */
    inline get() = findViewByIdCached(this, R.id.custom_name_ll, LinearLayout::class.java)
val Activity.custom_name_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).custom_name_ll
val Fragment.custom_name_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).custom_name_ll

private val AndroidExtensionsBase.custom_name_tv: TextView
    inline get() = findViewByIdCached(this, R.id.custom_name_tv, TextView::class.java)
val Activity.custom_name_tv: TextView
    get() = (this as AndroidExtensionsBase).custom_name_tv
val Fragment.custom_name_tv: TextView
    get() = (this as AndroidExtensionsBase).custom_name_tv

private val AndroidExtensionsBase.iv_add_photo: ImageView
    inline get() = findViewByIdCached(this, R.id.iv_add_photo, ImageView::class.java)
val Activity.iv_add_photo: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_photo
val Fragment.iv_add_photo: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_photo

private val AndroidExtensionsBase.telephone_tv: EditText
    /**
     * Typed as EditText rather than TextView, so callers can read and change the entered text
     * through it.
     */
    inline get() = findViewByIdCached(this, R.id.telephone_tv, EditText::class.java)
val Activity.telephone_tv: EditText
    get() = (this as AndroidExtensionsBase).telephone_tv
val Fragment.telephone_tv: EditText
    get() = (this as AndroidExtensionsBase).telephone_tv

private val AndroidExtensionsBase.ll_grade: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_grade, LinearLayout::class.java)
val Activity.ll_grade: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_grade
val Fragment.ll_grade: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_grade

private val AndroidExtensionsBase.tv_middle_info_grade: TextView
    inline get() = findViewByIdCached(this, R.id.tv_middle_info_grade, TextView::class.java)
val Activity.tv_middle_info_grade: TextView
    get() = (this as AndroidExtensionsBase).tv_middle_info_grade
val Fragment.tv_middle_info_grade: TextView
    get() = (this as AndroidExtensionsBase).tv_middle_info_grade

private val AndroidExtensionsBase.ll_class: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_class, LinearLayout::class.java)
val Activity.ll_class: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_class
val Fragment.ll_class: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_class

private val AndroidExtensionsBase.tv_middle_info_class: TextView
    inline get() = findViewByIdCached(this, R.id.tv_middle_info_class, TextView::class.java)
val Activity.tv_middle_info_class: TextView
    get() = (this as AndroidExtensionsBase).tv_middle_info_class
val Fragment.tv_middle_info_class: TextView
    get() = (this as AndroidExtensionsBase).tv_middle_info_class

private val AndroidExtensionsBase.tv_middle_info_address: EditText
    /**
     * Typed as EditText like telephone_tv, so callers get its editable text without a cast.
     */
    inline get() = findViewByIdCached(this, R.id.tv_middle_info_address, EditText::class.java)
val Activity.tv_middle_info_address: EditText
    get() = (this as AndroidExtensionsBase).tv_middle_info_address
val Fragment.tv_middle_info_address: EditText
    get() = (this as AndroidExtensionsBase).tv_middle_info_address

private val AndroidExtensionsBase.next_btn: TextView
    /**
     * Typed as plain TextView, not a button class, so callers have only TextView and View members,
     * such as setOnClickListener.
     */
    inline get() = findViewByIdCached(this, R.id.next_btn, TextView::class.java)
val Activity.next_btn: TextView
    get() = (this as AndroidExtensionsBase).next_btn
/**
 * Adding a widget means repeating this three-part pattern: one private cached getter plus Activity
 * and Fragment getters that cast to AndroidExtensionsBase, with the ID and class kept in step.
 */
val Fragment.next_btn: TextView
    get() = (this as AndroidExtensionsBase).next_btn
