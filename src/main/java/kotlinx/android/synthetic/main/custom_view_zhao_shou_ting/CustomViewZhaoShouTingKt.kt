/*
 * Exposes the tv and view ids of this layout to Activity and Fragment code. Private
 * AndroidExtensionsBase accessors call findViewByIdCached, and the internal wrappers forward to
 * them.
 */
package kotlinx.android.synthetic.main.custom_view_zhao_shou_ting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv: TextView
 get() = findViewByIdCached(this, R.id.tv, android.widget.TextView::class.java)

internal inline val Activity.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

internal inline val Fragment.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.view: View
 get() = findViewByIdCached(this, R.id.view, android.view.View::class.java)

internal inline val Activity.view: View
 get() = (this as AndroidExtensionsBase).view

/**
 * Because the Fragment is cast with as, a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException when read.
 */
internal inline val Fragment.view: View
 get() = (this as AndroidExtensionsBase).view
