/*
 * Lets any View look up the home layout's frame by R.id.rootView, and repeats the lookup on every
 * read.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_home.view

import android.view.View
import android.widget.FrameLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, FrameLayout::class.java)
