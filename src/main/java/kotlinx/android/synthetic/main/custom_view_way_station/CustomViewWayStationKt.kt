/*
 * Gives Activity and Fragment code typed access to three views of the way-station layout. Each
 * private accessor on AndroidExtensionsBase passes its id and expected class to
 * findViewByIdCached. The internal Activity and Fragment accessors cast the receiver to
 * AndroidExtensionsBase and forward to that accessor.
 */
package kotlinx.android.synthetic.main.custom_view_way_station

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view1: View
 get() = findViewByIdCached(this, R.id.view1, android.view.View::class.java)

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
internal inline val Activity.view1: View
 get() = (this as AndroidExtensionsBase).view1

internal inline val Fragment.view1: View
 get() = (this as AndroidExtensionsBase).view1

private inline val AndroidExtensionsBase.tvWayStation: TextView
 get() = findViewByIdCached(this, R.id.tvWayStation, android.widget.TextView::class.java)

internal inline val Activity.tvWayStation: TextView
 get() = (this as AndroidExtensionsBase).tvWayStation

internal inline val Fragment.tvWayStation: TextView
 get() = (this as AndroidExtensionsBase).tvWayStation

private inline val AndroidExtensionsBase.view3: View
 get() = findViewByIdCached(this, R.id.view3, android.view.View::class.java)

internal inline val Activity.view3: View
 get() = (this as AndroidExtensionsBase).view3

internal inline val Fragment.view3: View
 get() = (this as AndroidExtensionsBase).view3
