/*
 * View-based lookup of the same frameLayout ID, for code that holds a view from the parent layout
 * rather than its Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket_parent.view

import android.view.View
import android.widget.FrameLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE")
inline val View.frameLayout: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.frameLayout, FrameLayout::class.java)
