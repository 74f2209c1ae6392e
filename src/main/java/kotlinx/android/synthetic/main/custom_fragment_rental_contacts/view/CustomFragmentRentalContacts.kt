/*
 * Gives any View nullable, typed extension properties for this layout's ids, each resolved through
 * KaceViewUtils.findViewById. Nothing is stored here, so each read repeats the lookup and callers
 * must handle a null result.
 */
package kotlinx.android.synthetic.main.custom_fragment_rental_contacts.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/** ANDROID EXTENSION PROPERTIES */

public val View.view10: View?
    get() = KaceViewUtils.findViewById(this, R.id.view10, View::class.java)

/**
 * The class argument always matches the declared return type, here TextView; change both together.
 */
public val View.time: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.time, TextView::class.java)

public val View.tv_explain: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_explain, TextView::class.java)

public val View.nestedScrollView: NestedScrollView?
    get() = KaceViewUtils.findViewById(this, R.id.nestedScrollView, NestedScrollView::class.java)

public val View.customer_name_edt: EditText?
    get() = KaceViewUtils.findViewById(this, R.id.customer_name_edt, EditText::class.java)

public val View.telephone_title_edt: EditText?
    get() = KaceViewUtils.findViewById(this, R.id.telephone_title_edt, EditText::class.java)

public val View.telephone_title_edt_1: EditText?
    get() = KaceViewUtils.findViewById(this, R.id.telephone_title_edt_1, EditText::class.java)

public val View.root_agreement_ll: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.root_agreement_ll, LinearLayout::class.java)

public val View.bottom_linview: View?
    get() = KaceViewUtils.findViewById(this, R.id.bottom_linview, View::class.java)

/**
 * tv_explain, bottom_linview and commit_btn also exist in the rental price package for Activity
 * and Fragment receivers; the import and the receiver type decide which one a call uses.
 */
public val View.commit_btn: Button?
    get() = KaceViewUtils.findViewById(this, R.id.commit_btn, Button::class.java)
