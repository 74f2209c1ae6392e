/*
 * Gives any View typed shortcuts to the widgets of the information-verification screen, with one
 * read-only extension property per resource id. Each getter passes three things to
 * KaceViewUtils.findViewById: the receiver, an id from R.id and the expected widget class. It
 * returns the result as a non-null type of that class. Nothing in this file stores the result, so
 * every read of a property repeats the call. Because the properties are inline, each read is
 * expanded at its call site.
 */
package kotlinx.android.synthetic.main.xd_fragment_information_verification.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.vellarex.customize.bus.model.xd.nfc.R

/**
 * The lookup starts from the receiver View, so read these properties on the inflated root of this
 * layout or on a parent of the target widget, not on an unrelated view.
 */
public inline val View.nestedScrollView2: NestedScrollView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nestedScrollView2,
            NestedScrollView::class.java)

public inline val View.nfc_card_img: ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_card_img, ImageView::class.java)

public inline val View.student_layout: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.student_layout,
            ConstraintLayout::class.java)

/**
 * The declared type and the class argument must name the same widget class. If the layout changes
 * the widget under this id, change both here together.
 */
public inline val View.spinner: Spinner
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.spinner, Spinner::class.java)

public inline val View.textView15: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

public inline val View.nfc_cardNo: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_cardNo, TextView::class.java)

public inline val View.textView18: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

public inline val View.nfc_cardType: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_cardType, TextView::class.java)

public inline val View.textView20: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.textView20, TextView::class.java)

public inline val View.nfc_cardBalance: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_cardBalance, TextView::class.java)

public inline val View.nfc_recharge_tips: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

public inline val View.nfc_recharge_num: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_recharge_num, TextView::class.java)

public inline val View.elderly_layout: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.elderly_layout,
            ConstraintLayout::class.java)

public inline val View.cardNo: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cardNo, TextView::class.java)

public inline val View.card_times: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.card_times, TextView::class.java)

public inline val View.validity_date: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.validity_date, TextView::class.java)

public inline val View.constraintLayout7: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.constraintLayout7,
            ConstraintLayout::class.java)

public inline val View.textView37: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.textView37, TextView::class.java)

public inline val View.card_user_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.card_user_name, TextView::class.java)

/**
 * editTextTextPersonName and editTextTextIdCardNo are typed EditText, while the neighbouring
 * card_user_name and card_user_idCard are plain TextView. Each property's type follows only the
 * class passed in its own call.
 */
public inline val View.editTextTextPersonName: EditText
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.editTextTextPersonName, EditText::class.java)

public inline val View.textView39: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.textView39, TextView::class.java)

public inline val View.card_user_idCard: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.card_user_idCard, TextView::class.java)

public inline val View.editTextTextIdCardNo: EditText
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.editTextTextIdCardNo, EditText::class.java)

/**
 * This is a FrameLayout, unlike the ConstraintLayout containers above, so code that sets its
 * layout params must use the FrameLayout kind.
 */
public inline val View.nfc_botome_btn_layout: FrameLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_botome_btn_layout,
            FrameLayout::class.java)

public inline val View.nfc_btn_next: Button
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.nfc_btn_next, Button::class.java)

/**
 * This asks for plain View, the widest type, so any widget carrying this id satisfies the class
 * argument. Callers get no widget-specific methods without a further cast.
 */
public inline val View.divider32: View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.divider32, View::class.java)
