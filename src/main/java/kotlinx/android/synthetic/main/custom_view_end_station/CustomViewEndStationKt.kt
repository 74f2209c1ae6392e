/*
 * Gives an Activity or Fragment typed access to the end-station layout's view1 and tvEndStation by
 * id, through findViewByIdCached on the host cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_view_end_station

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view1
  get() = findViewByIdCached(this, R.id.view1, View::class.java)
/**
 * view1 is typed as a bare View, so only generic View members such as visibility are reachable
 * without a further cast.
 */
val Activity.view1
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view1, View::class.java) }
val Fragment.view1
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view1, View::class.java) }
private val AndroidExtensionsBase.tvEndStation
  get() = findViewByIdCached(this, R.id.tvEndStation, TextView::class.java)
/**
 * The cast throws ClassCastException if the host is not an AndroidExtensionsBase.
 */
val Activity.tvEndStation
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvEndStation, TextView::class.java) }
val Fragment.tvEndStation
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvEndStation, TextView::class.java) }
