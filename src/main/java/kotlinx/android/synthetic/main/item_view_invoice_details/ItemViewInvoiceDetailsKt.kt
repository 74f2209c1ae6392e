/*
 * Gives Activity and Fragment typed access to an invoice-details layout whose ids come from
 * com.vellarex.user.R: a LinearLayout root, two TextViews and two Buttons. Each public getter
 * casts its receiver to AndroidExtensionsBase and forwards to a private inline getter. That getter
 * calls findViewByIdCached with the id and the expected class. A receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.item_view_invoice_details

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Same names as accessors for other layouts, but typed from this layout and com.vellarex.user.R.
 * Star-importing two such packages makes rootView ambiguous at the call site.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

/**
 * The property has no backing field, so each access resolves the id again.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.tv_company_name: TextView
    get() = findViewByIdCached(this, R.id.tv_company_name, TextView::class.java)

public val Activity.tv_company_name: TextView
    get() = (this as AndroidExtensionsBase).tv_company_name

public val Fragment.tv_company_name: TextView
    get() = (this as AndroidExtensionsBase).tv_company_name

private inline val AndroidExtensionsBase.tv_company_tax: TextView
    get() = findViewByIdCached(this, R.id.tv_company_tax, TextView::class.java)

public val Activity.tv_company_tax: TextView
    get() = (this as AndroidExtensionsBase).tv_company_tax

public val Fragment.tv_company_tax: TextView
    get() = (this as AndroidExtensionsBase).tv_company_tax

/**
 * This follows the same cast-and-forward pattern as the views above. Only the id and the Button
 * class differ, and that class argument sets the returned type.
 */
private inline val AndroidExtensionsBase.btn_delete: Button
    get() = findViewByIdCached(this, R.id.btn_delete, Button::class.java)

public val Activity.btn_delete: Button
    get() = (this as AndroidExtensionsBase).btn_delete

public val Fragment.btn_delete: Button
    get() = (this as AndroidExtensionsBase).btn_delete

private inline val AndroidExtensionsBase.btn_modify: Button
    get() = findViewByIdCached(this, R.id.btn_modify, Button::class.java)

public val Activity.btn_modify: Button
    get() = (this as AndroidExtensionsBase).btn_modify

public val Fragment.btn_modify: Button
    get() = (this as AndroidExtensionsBase).btn_modify
