/*
 * Gives Activities and Fragments typed access to three TextViews and one plain View of the
 * chartered-bus info layout. Each widget pairs a private AndroidExtensionsBase getter that calls
 * findViewByIdCached with public Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase, so a host lacking that type throws ClassCastException when a property is
 * read.
 */
package kotlinx.android.synthetic.main.custom_item_chartered_bus_info

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvNumber: TextView
  get() = findViewByIdCached(this, R.id.tvNumber,TextView::class.java)

public val Activity.tvNumber: TextView
  get() = (this as AndroidExtensionsBase).tvNumber

public val Fragment.tvNumber: TextView
  get() = (this as AndroidExtensionsBase).tvNumber

private val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R.id.tvName,TextView::class.java)

public val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

/**
 * Typed only as View, so callers get no subclass methods and must cast it themselves.
 */
private val AndroidExtensionsBase.view8: View
  get() = findViewByIdCached(this, R.id.view8,View::class.java)

public val Activity.view8: View
  get() = (this as AndroidExtensionsBase).view8

public val Fragment.view8: View
  get() = (this as AndroidExtensionsBase).view8

private val AndroidExtensionsBase.tvPhone: TextView
  get() = findViewByIdCached(this, R.id.tvPhone,TextView::class.java)

public val Activity.tvPhone: TextView
  get() = (this as AndroidExtensionsBase).tvPhone

public val Fragment.tvPhone: TextView
  get() = (this as AndroidExtensionsBase).tvPhone
