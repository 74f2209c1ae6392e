/*
 * Gives Activities and Fragments typed access to ten views by resource id: two plain Views, two
 * TextViews, three EditTexts, a NestedScrollView, a LinearLayout and a Button. Every view follows
 * one pattern. A private inline getter on AndroidExtensionsBase passes the id and expected class
 * to findViewByIdCached. An Activity property and a Fragment property then cast their receiver and
 * delegate to that getter.
 */
package kotlinx.android.synthetic.main.custom_fragment_rental_contacts

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers get no widget-specific API unless they add their own cast.
 */
private inline val AndroidExtensionsBase.view10: View
    get() = findViewByIdCached(this, R.id.view10, View::class.java)

public val Activity.view10: View
    get() = (this as AndroidExtensionsBase).view10

/**
 * Casts the Fragment itself, not its activity or root view, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.view10: View
    get() = (this as AndroidExtensionsBase).view10

/**
 * Has the same name and id as time in the rental car info package. Importing both into one file
 * makes the reference ambiguous unless one of them is aliased.
 */
private inline val AndroidExtensionsBase.time: TextView
    get() = findViewByIdCached(this, R.id.time, TextView::class.java)

public val Activity.time: TextView
    get() = (this as AndroidExtensionsBase).time

public val Fragment.time: TextView
    get() = (this as AndroidExtensionsBase).time

private inline val AndroidExtensionsBase.tv_explain: TextView
    get() = findViewByIdCached(this, R.id.tv_explain, TextView::class.java)

public val Activity.tv_explain: TextView
    get() = (this as AndroidExtensionsBase).tv_explain

public val Fragment.tv_explain: TextView
    get() = (this as AndroidExtensionsBase).tv_explain

private inline val AndroidExtensionsBase.nestedScrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.nestedScrollView, NestedScrollView::class.java)

public val Activity.nestedScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView

public val Fragment.nestedScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView

/**
 * The EditText class argument fixes the returned type, so callers can read and set text without
 * casting.
 */
private inline val AndroidExtensionsBase.customer_name_edt: EditText
    get() = findViewByIdCached(this, R.id.customer_name_edt, EditText::class.java)

public val Activity.customer_name_edt: EditText
    get() = (this as AndroidExtensionsBase).customer_name_edt

public val Fragment.customer_name_edt: EditText
    get() = (this as AndroidExtensionsBase).customer_name_edt

private inline val AndroidExtensionsBase.telephone_title_edt: EditText
    get() = findViewByIdCached(this, R.id.telephone_title_edt, EditText::class.java)

public val Activity.telephone_title_edt: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt

public val Fragment.telephone_title_edt: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt

/**
 * Uses a separate id from telephone_title_edt, because the _1 suffix is part of the id, so the two
 * properties refer to different views.
 */
private inline val AndroidExtensionsBase.telephone_title_edt_1: EditText
    get() = findViewByIdCached(this, R.id.telephone_title_edt_1, EditText::class.java)

public val Activity.telephone_title_edt_1: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_1

public val Fragment.telephone_title_edt_1: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_1

private inline val AndroidExtensionsBase.root_agreement_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.root_agreement_ll, LinearLayout::class.java)

public val Activity.root_agreement_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).root_agreement_ll

public val Fragment.root_agreement_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).root_agreement_ll

/**
 * A plain View like view10, so the declared type limits callers to View methods such as
 * visibility.
 */
private inline val AndroidExtensionsBase.bottom_linview: View
    get() = findViewByIdCached(this, R.id.bottom_linview, View::class.java)

public val Activity.bottom_linview: View
    get() = (this as AndroidExtensionsBase).bottom_linview

public val Fragment.bottom_linview: View
    get() = (this as AndroidExtensionsBase).bottom_linview

private inline val AndroidExtensionsBase.commit_btn: Button
    get() = findViewByIdCached(this, R.id.commit_btn, Button::class.java)

/**
 * Like every Activity variant here, this throws ClassCastException when the receiver does not
 * implement AndroidExtensionsBase.
 */
public val Activity.commit_btn: Button
    get() = (this as AndroidExtensionsBase).commit_btn

public val Fragment.commit_btn: Button
    get() = (this as AndroidExtensionsBase).commit_btn
