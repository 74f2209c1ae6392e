/*
 * Gives an Activity or Fragment a rootView property for the home layout's frame, routed through a
 * private property on AndroidExtensionsBase that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_home

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase as _AndroidExtensionsBase

private val _AndroidExtensionsBase.rootView: FrameLayout
  get() = findViewByIdCached(this, R.id.rootView, FrameLayout::class.java)

/**
 * The cast throws ClassCastException if the Activity does not also implement
 * AndroidExtensionsBase.
 */
public val Activity.rootView: FrameLayout
  get() = (this as _AndroidExtensionsBase).rootView

public val Fragment.rootView: FrameLayout
  get() = (this as _AndroidExtensionsBase).rootView
