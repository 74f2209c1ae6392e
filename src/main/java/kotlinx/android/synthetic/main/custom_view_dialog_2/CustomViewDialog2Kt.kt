/*
 * Exposes the root layout, three TextViews and two MaterialButtons of one layout as typed
 * properties on Activity and Fragment. Each private AndroidExtensionsBase property finds its view
 * through findViewByIdCached with its id and class. The internal Activity and Fragment variants
 * cast the receiver to AndroidExtensionsBase and forward to it, so a host that does not implement
 * that type fails with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_view_dialog_2

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The name root refers only to the ConstraintLayout with id R.id.root. It is a plain extension
 * property with no special meaning.
 */
private val AndroidExtensionsBase.root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.root, ConstraintLayout::class.java)

internal val Activity.root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`root`

internal val Fragment.root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`root`

/**
 * Each access repeats the lookup; any reuse of a found view comes only from findViewByIdCached.
 */
private val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

internal val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).`tv`

internal val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).`tv`

private val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

internal val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).`tv2`

internal val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).`tv2`

/**
 * The declared type and the class argument are both TextView. Changing the view in the layout to
 * another type means changing both of them.
 */
private val AndroidExtensionsBase.card_iv_qr_code: TextView
    get() = findViewByIdCached(this, R.id.card_iv_qr_code, TextView::class.java)

internal val Activity.card_iv_qr_code: TextView
    get() = (this as AndroidExtensionsBase).`card_iv_qr_code`

internal val Fragment.card_iv_qr_code: TextView
    get() = (this as AndroidExtensionsBase).`card_iv_qr_code`

/**
 * MaterialButton belongs to the Material Components library, so this file needs that dependency
 * alongside ConstraintLayout and AndroidX Fragment.
 */
private val AndroidExtensionsBase.btn_cancel: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_cancel, MaterialButton::class.java)

internal val Activity.btn_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).`btn_cancel`

internal val Fragment.btn_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).`btn_cancel`

private val AndroidExtensionsBase.btn_affirm: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_affirm, MaterialButton::class.java)

internal val Activity.btn_affirm: MaterialButton
    get() = (this as AndroidExtensionsBase).`btn_affirm`

/**
 * As with every Fragment property here, the cast assumes the Fragment implements
 * AndroidExtensionsBase.
 */
internal val Fragment.btn_affirm: MaterialButton
    get() = (this as AndroidExtensionsBase).`btn_affirm`
