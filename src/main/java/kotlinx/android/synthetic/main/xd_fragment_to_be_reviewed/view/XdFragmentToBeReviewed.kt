/*
 * Exposes child widgets of one inflated layout as read-only extension properties on any View, so
 * code holding a root view can reach each child by property name. Every getter passes its
 * receiver, an R.id constant and the expected widget class to KaceViewUtils.findViewById, and
 * returns the result typed as that class. No getter stores its result, so each read runs the call
 * again against whatever view it is invoked on.
 */
package kotlinx.android.synthetic.main.xd_fragment_to_be_reviewed.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the search root, so read these on the inflated layout root or on an ancestor of
 * the widget, not on an unrelated view.
 */
val View.nestedScrollView2: NestedScrollView get() = KaceViewUtils.findViewById(this, R.id.nestedScrollView2, NestedScrollView::class.java)

val View.textView47: TextView get() = KaceViewUtils.findViewById(this, R.id.textView47, TextView::class.java)

val View.textView50: TextView get() = KaceViewUtils.findViewById(this, R.id.textView50, TextView::class.java)

val View.imageView24: ImageView get() = KaceViewUtils.findViewById(this, R.id.imageView24, ImageView::class.java)

val View.student_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.student_layout, ConstraintLayout::class.java)

val View.textView15: TextView get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

val View.nfc_cardNo: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardNo, TextView::class.java)

val View.textView18: TextView get() = KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

val View.nfc_cardType: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardType, TextView::class.java)

val View.textView20: TextView get() = KaceViewUtils.findViewById(this, R.id.textView20, TextView::class.java)

val View.nfc_cardBalance: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardBalance, TextView::class.java)

val View.nfc_recharge_tips: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

val View.nfc_recharge_num: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_num, TextView::class.java)

val View.front_card_img: ImageView get() = KaceViewUtils.findViewById(this, R.id.front_card_img, ImageView::class.java)

val View.reverse_card_img: ImageView get() = KaceViewUtils.findViewById(this, R.id.reverse_card_img, ImageView::class.java)

val View.notice_img: ImageView get() = KaceViewUtils.findViewById(this, R.id.notice_img, ImageView::class.java)

/**
 * Declared as plain View, so callers get only View members such as visibility and click handling
 * from it without a cast.
 */
val View.else_view: View get() = KaceViewUtils.findViewById(this, R.id.else_view, View::class.java)

val View.else_img: ImageView get() = KaceViewUtils.findViewById(this, R.id.else_img, ImageView::class.java)

val View.nfc_bottom_btn_layout: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.nfc_bottom_btn_layout, FrameLayout::class.java)

/**
 * In every getter the class argument and the declared property type are identical; if a widget's
 * type changes, both must change together.
 */
val View.nfc_btn_complete: Button get() = KaceViewUtils.findViewById(this, R.id.nfc_btn_complete, Button::class.java)

val View.divider32: View get() = KaceViewUtils.findViewById(this, R.id.divider32, View::class.java)

/**
 * Like each getter above, this one carries no state of its own; calling it twice just repeats the
 * lookup.
 */
val View.tv_wait_tips: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_wait_tips, TextView::class.java)
