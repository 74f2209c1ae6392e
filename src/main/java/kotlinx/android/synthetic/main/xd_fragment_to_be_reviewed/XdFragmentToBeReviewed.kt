/*
 * Gives Activities and Fragments typed access to views of a layout by id. Each view has one
 * private extension on AndroidExtensionsBase and two public extensions, one for Activity and one
 * for Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads the
 * private property. That private property calls findViewByIdCached with the receiver, the resource
 * id and the widget class. Control flows from the caller's Activity or Fragment, through the cast,
 * into the shared lookup helper. Nothing is stored in this file, and any reuse of earlier lookups
 * is left to that helper and the receiver object.
 */
package kotlinx.android.synthetic.main.xd_fragment_to_be_reviewed

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so that it is reached only through the Activity and Fragment wrappers below. The
 * receiver is passed as the first argument, so the lookup works against the same
 * AndroidExtensionsBase instance the wrapper cast to.
 */
private val AndroidExtensionsBase.nestedScrollView2: NestedScrollView
    get() = findViewByIdCached(this, R.id.nestedScrollView2, NestedScrollView::class.java)

/**
 * The cast is what makes the body resolve to the private AndroidExtensionsBase extension. Without
 * it, the name would bind back to this Activity property and the getter would call itself
 * endlessly. An Activity that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException on first access.
 */
public val Activity.nestedScrollView2: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView2

/**
 * Same contract for Fragment: the cast is applied to this, so the Fragment object itself has to
 * implement AndroidExtensionsBase, not its host Activity.
 */
public val Fragment.nestedScrollView2: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView2

private val AndroidExtensionsBase.textView47: TextView
    get() = findViewByIdCached(this, R.id.textView47, TextView::class.java)

public val Activity.textView47: TextView
    get() = (this as AndroidExtensionsBase).textView47

public val Fragment.textView47: TextView
    get() = (this as AndroidExtensionsBase).textView47

private val AndroidExtensionsBase.textView50: TextView
    get() = findViewByIdCached(this, R.id.textView50, TextView::class.java)

public val Activity.textView50: TextView
    get() = (this as AndroidExtensionsBase).textView50

public val Fragment.textView50: TextView
    get() = (this as AndroidExtensionsBase).textView50

private val AndroidExtensionsBase.imageView24: ImageView
    get() = findViewByIdCached(this, R.id.imageView24, ImageView::class.java)

public val Activity.imageView24: ImageView
    get() = (this as AndroidExtensionsBase).imageView24

public val Fragment.imageView24: ImageView
    get() = (this as AndroidExtensionsBase).imageView24

/**
 * student_layout, textView15, nfc_cardNo and others in this run share ids with View extensions in
 * the xd_fragment_review_success.view package. The caller's import decides whether the lookup
 * starts from a given View or goes through the Activity or Fragment cast here.
 */
private val AndroidExtensionsBase.student_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.student_layout, ConstraintLayout::class.java)

public val Activity.student_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).student_layout

public val Fragment.student_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).student_layout

private val AndroidExtensionsBase.textView15: TextView
    get() = findViewByIdCached(this, R.id.textView15, TextView::class.java)

public val Activity.textView15: TextView
    get() = (this as AndroidExtensionsBase).textView15

public val Fragment.textView15: TextView
    get() = (this as AndroidExtensionsBase).textView15

private val AndroidExtensionsBase.nfc_cardNo: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardNo, TextView::class.java)

public val Activity.nfc_cardNo: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardNo

public val Fragment.nfc_cardNo: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardNo

private val AndroidExtensionsBase.textView18: TextView
    get() = findViewByIdCached(this, R.id.textView18, TextView::class.java)

public val Activity.textView18: TextView
    get() = (this as AndroidExtensionsBase).textView18

public val Fragment.textView18: TextView
    get() = (this as AndroidExtensionsBase).textView18

private val AndroidExtensionsBase.nfc_cardType: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java)

public val Activity.nfc_cardType: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardType

public val Fragment.nfc_cardType: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardType

private val AndroidExtensionsBase.textView20: TextView
    get() = findViewByIdCached(this, R.id.textView20, TextView::class.java)

public val Activity.textView20: TextView
    get() = (this as AndroidExtensionsBase).textView20

public val Fragment.textView20: TextView
    get() = (this as AndroidExtensionsBase).textView20

private val AndroidExtensionsBase.nfc_cardBalance: TextView
    get() = findViewByIdCached(this, R.id.nfc_cardBalance, TextView::class.java)

public val Activity.nfc_cardBalance: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardBalance

public val Fragment.nfc_cardBalance: TextView
    get() = (this as AndroidExtensionsBase).nfc_cardBalance

private val AndroidExtensionsBase.nfc_recharge_tips: TextView
    get() = findViewByIdCached(this, R.id.nfc_recharge_tips, TextView::class.java)

public val Activity.nfc_recharge_tips: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_tips

public val Fragment.nfc_recharge_tips: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_tips

private val AndroidExtensionsBase.nfc_recharge_num: TextView
    get() = findViewByIdCached(this, R.id.nfc_recharge_num, TextView::class.java)

public val Activity.nfc_recharge_num: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_num

public val Fragment.nfc_recharge_num: TextView
    get() = (this as AndroidExtensionsBase).nfc_recharge_num

private val AndroidExtensionsBase.front_card_img: ImageView
    get() = findViewByIdCached(this, R.id.front_card_img, ImageView::class.java)

public val Activity.front_card_img: ImageView
    get() = (this as AndroidExtensionsBase).front_card_img

public val Fragment.front_card_img: ImageView
    get() = (this as AndroidExtensionsBase).front_card_img

private val AndroidExtensionsBase.reverse_card_img: ImageView
    get() = findViewByIdCached(this, R.id.reverse_card_img, ImageView::class.java)

public val Activity.reverse_card_img: ImageView
    get() = (this as AndroidExtensionsBase).reverse_card_img

public val Fragment.reverse_card_img: ImageView
    get() = (this as AndroidExtensionsBase).reverse_card_img

private val AndroidExtensionsBase.notice_img: ImageView
    get() = findViewByIdCached(this, R.id.notice_img, ImageView::class.java)

public val Activity.notice_img: ImageView
    get() = (this as AndroidExtensionsBase).notice_img

public val Fragment.notice_img: ImageView
    get() = (this as AndroidExtensionsBase).notice_img

/**
 * Typed as plain View, so callers get only View members such as visibility and click handling
 * without a further cast. Whatever widget the layout declares under else_view is not exposed more
 * specifically here.
 */
private val AndroidExtensionsBase.else_view: View
    get() = findViewByIdCached(this, R.id.else_view, View::class.java)

public val Activity.else_view: View
    get() = (this as AndroidExtensionsBase).else_view

public val Fragment.else_view: View
    get() = (this as AndroidExtensionsBase).else_view

private val AndroidExtensionsBase.else_img: ImageView
    get() = findViewByIdCached(this, R.id.else_img, ImageView::class.java)

public val Activity.else_img: ImageView
    get() = (this as AndroidExtensionsBase).else_img

public val Fragment.else_img: ImageView
    get() = (this as AndroidExtensionsBase).else_img

private val AndroidExtensionsBase.nfc_bottom_btn_layout: FrameLayout
    get() = findViewByIdCached(this, R.id.nfc_bottom_btn_layout, FrameLayout::class.java)

public val Activity.nfc_bottom_btn_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

public val Fragment.nfc_bottom_btn_layout: FrameLayout
    get() = (this as AndroidExtensionsBase).nfc_bottom_btn_layout

/**
 * The class argument sets the static type of each result. nfc_btn_complete is read as a Button,
 * while nfc_bottom_btn_layout above is a FrameLayout, and each is looked up independently by its
 * own id rather than one through the other.
 */
private val AndroidExtensionsBase.nfc_btn_complete: Button
    get() = findViewByIdCached(this, R.id.nfc_btn_complete, Button::class.java)

public val Activity.nfc_btn_complete: Button
    get() = (this as AndroidExtensionsBase).nfc_btn_complete

public val Fragment.nfc_btn_complete: Button
    get() = (this as AndroidExtensionsBase).nfc_btn_complete

private val AndroidExtensionsBase.divider32: View
    get() = findViewByIdCached(this, R.id.divider32, View::class.java)

public val Activity.divider32: View
    get() = (this as AndroidExtensionsBase).divider32

public val Fragment.divider32: View
    get() = (this as AndroidExtensionsBase).divider32

/**
 * Every property in this file is a getter without a backing field, so each read calls the helper
 * again. Holding the result in a local within one method keeps the view at hand without repeated
 * calls.
 */
private val AndroidExtensionsBase.tv_wait_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_wait_tips, TextView::class.java)

public val Activity.tv_wait_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_wait_tips

public val Fragment.tv_wait_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_wait_tips
