/*
 * Gives Activity and Fragment code typed access to the widgets of one layout through extension
 * properties. Each widget has three declarations: a private getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the receiver, an R.id constant and the widget class, plus public
 * Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and read that
 * private getter. The cast is not checked at compile time, so the Activity or Fragment must
 * implement AndroidExtensionsBase; otherwise reading any property throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xd_fragment_up_information

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so only the Activity and Fragment getters below reach it; the receiver is passed
 * explicitly because findViewByIdCached takes the host as its first argument.
 */
private val AndroidExtensionsBase.image_head: ImageView get() = findViewByIdCached(this, R.id.image_head, ImageView::class.java)

/**
 * The `as` cast runs on every read and fails with ClassCastException when this Activity does not
 * implement AndroidExtensionsBase.
 */
val Activity.image_head: ImageView get() = (this as AndroidExtensionsBase).image_head

/**
 * Same route for a Fragment: the Fragment object itself is cast, so it must implement
 * AndroidExtensionsBase, not only its host Activity.
 */
val Fragment.image_head: ImageView get() = (this as AndroidExtensionsBase).image_head

private val AndroidExtensionsBase.up_img_view: ImageView get() = findViewByIdCached(this, R.id.up_img_view, ImageView::class.java)

val Activity.up_img_view: ImageView get() = (this as AndroidExtensionsBase).up_img_view

val Fragment.up_img_view: ImageView get() = (this as AndroidExtensionsBase).up_img_view

private val AndroidExtensionsBase.textView41: TextView get() = findViewByIdCached(this, R.id.textView41, TextView::class.java)

val Activity.textView41: TextView get() = (this as AndroidExtensionsBase).textView41

val Fragment.textView41: TextView get() = (this as AndroidExtensionsBase).textView41

/**
 * Typed as the ConstraintLayout Group helper, so callers reach Group members directly from this
 * property.
 */
private val AndroidExtensionsBase.elderly_group: Group get() = findViewByIdCached(this, R.id.elderly_group, Group::class.java)

val Activity.elderly_group: Group get() = (this as AndroidExtensionsBase).elderly_group

val Fragment.elderly_group: Group get() = (this as AndroidExtensionsBase).elderly_group

/**
 * Declared as NestedScrollView, matching the class argument, so callers get scroll-view members
 * without casting.
 */
private val AndroidExtensionsBase.student_group: NestedScrollView get() = findViewByIdCached(this, R.id.student_group, NestedScrollView::class.java)

val Activity.student_group: NestedScrollView get() = (this as AndroidExtensionsBase).student_group

val Fragment.student_group: NestedScrollView get() = (this as AndroidExtensionsBase).student_group

private val AndroidExtensionsBase.tv1: TextView get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

/**
 * front_card_img, reverse_card_img, notice_img, else_img, nfc_bottom_btn_layout and divider32
 * share names with View extensions in a different package; which import a file uses decides
 * whether the Activity/Fragment form or the View form applies.
 */
private val AndroidExtensionsBase.front_card_img: ImageView get() = findViewByIdCached(this, R.id.front_card_img, ImageView::class.java)

val Activity.front_card_img: ImageView get() = (this as AndroidExtensionsBase).front_card_img

val Fragment.front_card_img: ImageView get() = (this as AndroidExtensionsBase).front_card_img

private val AndroidExtensionsBase.reverse_card_img: ImageView get() = findViewByIdCached(this, R.id.reverse_card_img, ImageView::class.java)

val Activity.reverse_card_img: ImageView get() = (this as AndroidExtensionsBase).reverse_card_img

val Fragment.reverse_card_img: ImageView get() = (this as AndroidExtensionsBase).reverse_card_img

private val AndroidExtensionsBase.notice_img: ImageView get() = findViewByIdCached(this, R.id.notice_img, ImageView::class.java)

val Activity.notice_img: ImageView get() = (this as AndroidExtensionsBase).notice_img

val Fragment.notice_img: ImageView get() = (this as AndroidExtensionsBase).notice_img

private val AndroidExtensionsBase.else_img: ImageView get() = findViewByIdCached(this, R.id.else_img, ImageView::class.java)

val Activity.else_img: ImageView get() = (this as AndroidExtensionsBase).else_img

val Fragment.else_img: ImageView get() = (this as AndroidExtensionsBase).else_img

/**
 * Typed as EditText, so callers can read or set the entered text from this property directly.
 */
private val AndroidExtensionsBase.editTextPhone: EditText get() = findViewByIdCached(this, R.id.editTextPhone, EditText::class.java)

val Activity.editTextPhone: EditText get() = (this as AndroidExtensionsBase).editTextPhone

val Fragment.editTextPhone: EditText get() = (this as AndroidExtensionsBase).editTextPhone

private val AndroidExtensionsBase.nfc_bottom_btn_layout: FrameLayout get() = findViewByIdCached(this, R.id.nfc_bottom_btn_layout, FrameLayout::class.java)

val Activity.nfc_bottom_btn_layout: FrameLayout get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

val Fragment.nfc_bottom_btn_layout: FrameLayout get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

private val AndroidExtensionsBase.nfc_btn_submit: Button get() = findViewByIdCached(this, R.id.nfc_btn_submit, Button::class.java)

/**
 * nfc_btn_submit and nfc_btn_submit2 are separate ids with separate getters; each resolves its own
 * button.
 */
val Activity.nfc_btn_submit: Button get() = (this as AndroidExtensionsBase).nfc_btn_submit

val Fragment.nfc_btn_submit: Button get() = (this as AndroidExtensionsBase).nfc_btn_submit

private val AndroidExtensionsBase.nfc_btn_submit2: Button get() = findViewByIdCached(this, R.id.nfc_btn_submit2, Button::class.java)

val Activity.nfc_btn_submit2: Button get() = (this as AndroidExtensionsBase).nfc_btn_submit2

val Fragment.nfc_btn_submit2: Button get() = (this as AndroidExtensionsBase).nfc_btn_submit2

private val AndroidExtensionsBase.divider32: View get() = findViewByIdCached(this, R.id.divider32, View::class.java)

val Activity.divider32: View get() = (this as AndroidExtensionsBase).divider32

/**
 * As with every Fragment getter here, the read goes through the same private AndroidExtensionsBase
 * getter as the Activity form, so both return what findViewByIdCached yields for that host.
 */
val Fragment.divider32: View get() = (this as AndroidExtensionsBase).divider32
