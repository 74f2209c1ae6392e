/*
 * Gives Activities and Fragments typed access to the QR ticket layout's views: the root
 * LinearLayout, four TextViews, the QR ImageView and two Buttons. Each view has one private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the id and the expected
 * class, and two public getters that cast the Activity or Fragment to AndroidExtensionsBase and
 * forward to it. That cast is the precondition for every public getter here: a host that does not
 * implement AndroidExtensionsBase makes the access throw ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_qr_ticket_cut

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the base itself with the id and the LinearLayout class, so the helper can return the view
 * already typed; every other private getter below follows this pattern with its own id and class.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

/**
 * Hard cast with as: an Activity that does not implement AndroidExtensionsBase fails here with
 * ClassCastException rather than returning null.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Same cast for Fragments, so the Fragment subclass must implement AndroidExtensionsBase as well.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_line_validity: TextView
    get() = findViewByIdCached(this, R.id.tv_line_validity, TextView::class.java)

public val Activity.tv_line_validity: TextView
    get() = (this as AndroidExtensionsBase).tv_line_validity

public val Fragment.tv_line_validity: TextView
    get() = (this as AndroidExtensionsBase).tv_line_validity

private inline val AndroidExtensionsBase.tv_buy_date: TextView
    get() = findViewByIdCached(this, R.id.tv_buy_date, TextView::class.java)

public val Activity.tv_buy_date: TextView
    get() = (this as AndroidExtensionsBase).tv_buy_date

public val Fragment.tv_buy_date: TextView
    get() = (this as AndroidExtensionsBase).tv_buy_date

private inline val AndroidExtensionsBase.tv_buy_price: TextView
    get() = findViewByIdCached(this, R.id.tv_buy_price, TextView::class.java)

public val Activity.tv_buy_price: TextView
    get() = (this as AndroidExtensionsBase).tv_buy_price

public val Fragment.tv_buy_price: TextView
    get() = (this as AndroidExtensionsBase).tv_buy_price

private inline val AndroidExtensionsBase.iv_qr_code: ImageView
    get() = findViewByIdCached(this, R.id.iv_qr_code, ImageView::class.java)

public val Activity.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).iv_qr_code

public val Fragment.iv_qr_code: ImageView
    get() = (this as AndroidExtensionsBase).iv_qr_code

private inline val AndroidExtensionsBase.btn_save: Button
    get() = findViewByIdCached(this, R.id.btn_save, Button::class.java)

public val Activity.btn_save: Button
    get() = (this as AndroidExtensionsBase).btn_save

public val Fragment.btn_save: Button
    get() = (this as AndroidExtensionsBase).btn_save

private inline val AndroidExtensionsBase.btn_download: Button
    get() = findViewByIdCached(this, R.id.btn_download, Button::class.java)

public val Activity.btn_download: Button
    get() = (this as AndroidExtensionsBase).btn_download

public val Fragment.btn_download: Button
    get() = (this as AndroidExtensionsBase).btn_download
