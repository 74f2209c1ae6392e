/*
 * Exposes three ImageViews of the invoice layout as properties on Activity and Fragment, each
 * found by R.id and class through findViewByIdCached. Every public getter first casts its receiver
 * to AndroidExtensionsBase, so it only works on an Activity or Fragment that implements that type.
 * Any other receiver throws ClassCastException on read. Unlike the View-receiver getters in the
 * view subpackage, these are declared non-null.
 */
package kotlinx.android.synthetic.main.user_fragment_invoice

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This does the same lookup with AndroidExtensionsBase itself as the receiver, so it needs no
 * cast. Being private, it can only be read inside this file.
 */
private val AndroidExtensionsBase.invoice_banner: ImageView
    get() = findViewByIdCached(this, R.id.invoice_banner, ImageView::class.java)

public val Activity.invoice_banner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_banner, ImageView::class.java)

public val Fragment.invoice_banner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_banner, ImageView::class.java)

private val AndroidExtensionsBase.invoice_cus: ImageView
    get() = findViewByIdCached(this, R.id.invoice_cus, ImageView::class.java)

public val Activity.invoice_cus: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_cus, ImageView::class.java)

public val Fragment.invoice_cus: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_cus, ImageView::class.java)

private val AndroidExtensionsBase.invoice_ordinary: ImageView
    get() = findViewByIdCached(this, R.id.invoice_ordinary, ImageView::class.java)

public val Activity.invoice_ordinary: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_ordinary, ImageView::class.java)

public val Fragment.invoice_ordinary: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.invoice_ordinary, ImageView::class.java)
