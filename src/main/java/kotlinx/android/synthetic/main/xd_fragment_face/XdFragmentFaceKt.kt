/*
 * Gives Activity and Fragment hosts direct access to the face layout's views. For each id, a
 * private property on AndroidExtensionsBase calls findViewByIdCached with that id and class. The
 * public Activity and Fragment properties cast their receiver to AndroidExtensionsBase and read
 * that private property, so both kinds of host share one lookup path.
 */
package kotlinx.android.synthetic.main.xd_fragment_face

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.front_card_img: ImageView
    get() = findViewByIdCached(this, R.id.front_card_img, ImageView::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
val Activity.front_card_img: ImageView
    get() = (this as AndroidExtensionsBase).front_card_img

/**
 * Fragments follow the same rule: read this only from a Fragment that implements
 * AndroidExtensionsBase.
 */
val Fragment.front_card_img: ImageView
    get() = (this as AndroidExtensionsBase).front_card_img

private val AndroidExtensionsBase.reverse_card_img: ImageView
    get() = findViewByIdCached(this, R.id.reverse_card_img, ImageView::class.java)

val Activity.reverse_card_img: ImageView
    get() = (this as AndroidExtensionsBase).reverse_card_img

val Fragment.reverse_card_img: ImageView
    get() = (this as AndroidExtensionsBase).reverse_card_img

private val AndroidExtensionsBase.nfc_bottom_btn_layout: FrameLayout
    get() = findViewByIdCached(this, R.id.nfc_bottom_btn_layout, FrameLayout::class.java)

val Activity.nfc_bottom_btn_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

val Fragment.nfc_bottom_btn_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

private val AndroidExtensionsBase.nfc_btn_submit: Button
    get() = findViewByIdCached(this, R.id.nfc_btn_submit, Button::class.java)

val Activity.nfc_btn_submit: Button
    get() = (this as AndroidExtensionsBase).nfc_btn_submit

val Fragment.nfc_btn_submit: Button
    get() = (this as AndroidExtensionsBase).nfc_btn_submit

/**
 * divider32 keeps the plain View type, so the class argument is View::class.java and no
 * widget-specific API is exposed.
 */
private val AndroidExtensionsBase.divider32: View
    get() = findViewByIdCached(this, R.id.divider32, View::class.java)

val Activity.divider32: View
    get() = (this as AndroidExtensionsBase).divider32

val Fragment.divider32: View
    get() = (this as AndroidExtensionsBase).divider32
