/*
 * Activity and Fragment receivers reach the parent layout's frameLayout by being cast to
 * AndroidExtensionsBase, which then calls findViewByIdCached with itself, the ID and FrameLayout's
 * class.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket_parent

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE")
inline val Activity.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.frameLayout, FrameLayout::class.java) }

@Suppress("NOTHING_TO_INLINE")
inline val Fragment.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.frameLayout, FrameLayout::class.java) }

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.frameLayout: FrameLayout get() = findViewByIdCached(this, R.id.frameLayout, FrameLayout::class.java)
