/*
 * Exposes four views of one layout as typed properties on Activity and Fragment. Each private
 * AndroidExtensionsBase property resolves its view through findViewByIdCached, using an R.id
 * constant and the expected class. The Activity and Fragment properties, which are internal and so
 * visible only inside this module, cast their receiver to AndroidExtensionsBase and read that
 * private property.
 */
package kotlinx.android.synthetic.main.custom_view_commodity_ticket_grid

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter has no backing field, so the lookup runs again on every read. Whether a found view
 * is reused depends only on findViewByIdCached.
 */
private val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only screens that implement it can use these properties.
 */
internal val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_root`

internal val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_root`

private val AndroidExtensionsBase.imageView: ImageView
    get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

internal val Activity.imageView: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

internal val Fragment.imageView: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

internal val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).`tvTitle`

internal val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).`tvTitle`

private val AndroidExtensionsBase.tvPrice: TextView
    get() = findViewByIdCached(this, R.id.tvPrice, TextView::class.java)

internal val Activity.tvPrice: TextView
    get() = (this as AndroidExtensionsBase).`tvPrice`

internal val Fragment.tvPrice: TextView
    get() = (this as AndroidExtensionsBase).`tvPrice`
