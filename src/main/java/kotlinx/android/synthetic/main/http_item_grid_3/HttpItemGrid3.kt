/*
 * Gives Activity and Fragment a typed imageView property for the http_item_grid_3 layout. The
 * getter casts the receiver to AndroidExtensionsBase and resolves R.id.imageView through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.http_item_grid_3

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kace synthetic properties for http_item_grid_3
 */

public val Activity.imageView: ImageView get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: ImageView get() = (this as AndroidExtensionsBase).imageView

private inline val AndroidExtensionsBase.imageView: ImageView get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)
