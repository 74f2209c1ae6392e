/*
 * Typed lookups for a horizontal scroller and two containers in one layout; each property searches
 * under the receiving View on every read, keeping no reference of its own.
 */
package kotlinx.android.synthetic.main.custom_view_virtual_station.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.horizontal_scroll_view: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.horizontal_scroll_view,
      HorizontalScrollView::class.java)

public inline val View.fl_bus: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_bus, FrameLayout::class.java)

/**
 * Declared as LinearLayout, so callers get LinearLayout methods for this id.
 */
public inline val View.fl_station: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_station, LinearLayout::class.java)
