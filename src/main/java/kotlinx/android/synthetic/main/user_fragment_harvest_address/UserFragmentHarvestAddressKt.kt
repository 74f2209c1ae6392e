/*
 * Gives Activities and Fragments typed access to five widgets of the harvest address form: two
 * CanClearEditTextView fields, an EditText and two Buttons. Each widget is declared three times.
 * The public Activity and Fragment getters cast their receiver to AndroidExtensionsBase, then call
 * findViewByIdCached with the receiver itself, the id and the expected class. The private
 * AndroidExtensionsBase variant makes the same call without a cast. Because of the cast, only
 * receivers that also extend AndroidExtensionsBase can read these properties.
 */
package kotlinx.android.synthetic.main.user_fragment_harvest_address

import android.app.Activity
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cdt_user_name: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

/**
 * The cast is unchecked at compile time. Reading this from an Activity that is not an
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val Activity.cdt_user_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

/**
 * Same cast rule as the Activity getter, with the Fragment itself passed as the lookup owner.
 */
public val Fragment.cdt_user_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.cdt_user_id_card: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

public val Activity.cdt_user_id_card: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

public val Fragment.cdt_user_id_card: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.ed_address: EditText
    get() = findViewByIdCached(this, R.id.ed_address, EditText::class.java)

public val Activity.ed_address: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_address, EditText::class.java)

public val Fragment.ed_address: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_address, EditText::class.java)

private val AndroidExtensionsBase.btn_delete: Button
    get() = findViewByIdCached(this, R.id.btn_delete, Button::class.java)

public val Activity.btn_delete: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_delete, Button::class.java)

public val Fragment.btn_delete: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_delete, Button::class.java)

private val AndroidExtensionsBase.btn_submit: Button
    get() = findViewByIdCached(this, R.id.btn_submit, Button::class.java)

public val Activity.btn_submit: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_submit, Button::class.java)

public val Fragment.btn_submit: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_submit, Button::class.java)
