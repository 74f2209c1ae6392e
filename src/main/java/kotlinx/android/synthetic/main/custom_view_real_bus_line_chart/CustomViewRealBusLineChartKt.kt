/*
 * Exposes four children of the line-chart layout to Activities and Fragments. Each goes through a
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id
 * and the expected class. The public getters only cast their receiver to AndroidExtensionsBase.
 * Any Activity or Fragment reading them must therefore implement that interface, or the cast
 * throws ClassCastException at the first read.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_line_chart

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.scrollView: HorizontalScrollView get() = findViewByIdCached(this, R.id.scrollView, HorizontalScrollView::class.java)

/**
 * This is not declared inline because a public inline getter may not call the private one, and the
 * cast runs again on every read.
 */
public val Activity.scrollView: HorizontalScrollView get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: HorizontalScrollView get() = (this as AndroidExtensionsBase).scrollView

private inline val AndroidExtensionsBase.bus_position_rl: RelativeLayout get() =
    findViewByIdCached(this, R.id.bus_position_rl, RelativeLayout::class.java)

public val Activity.bus_position_rl: RelativeLayout get() = (this as AndroidExtensionsBase).bus_position_rl

public val Fragment.bus_position_rl: RelativeLayout get() = (this as AndroidExtensionsBase).bus_position_rl

private inline val AndroidExtensionsBase.station_name_ll: LinearLayout get() =
    findViewByIdCached(this, R.id.station_name_ll, LinearLayout::class.java)

public val Activity.station_name_ll: LinearLayout get() = (this as AndroidExtensionsBase).station_name_ll

public val Fragment.station_name_ll: LinearLayout get() = (this as AndroidExtensionsBase).station_name_ll

private inline val AndroidExtensionsBase.rl_zhaoShouTing: RelativeLayout get() =
    findViewByIdCached(this, R.id.rl_zhaoShouTing, RelativeLayout::class.java)

public val Activity.rl_zhaoShouTing: RelativeLayout get() = (this as AndroidExtensionsBase).rl_zhaoShouTing

public val Fragment.rl_zhaoShouTing: RelativeLayout get() = (this as AndroidExtensionsBase).rl_zhaoShouTing
