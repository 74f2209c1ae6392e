/*
 * Exposes nine views of a layout as nullable extension properties on any View. Each read runs a
 * lookup through KaceViewUtils, rooted at the receiver, with the id and the expected class passed
 * in, and the properties hold no state of their own.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_xian.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The result is nullable, so callers must handle a child that is absent from the receiver's
 * hierarchy.
 */
public val View.scan_icon: AppCompatImageView?
  get() = KaceViewUtils.findViewById(this, R.id.scan_icon, AppCompatImageView::class.java)

public val View.fragment_home_search_text: MaterialButton?
  get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val View.spread_information: FrameLayout?
  get() = KaceViewUtils.findViewById(this, R.id.spread_information, FrameLayout::class.java)

public val View.rv_menu: FrameLayout?
  get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

public val View.vp_user_notice: FrameLayout?
  get() = KaceViewUtils.findViewById(this, R.id.vp_user_notice, FrameLayout::class.java)

public val View.vp_information: FrameLayout?
  get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.tv1: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

/**
 * The class argument and the declared property type are kept in step by hand here and on every
 * other property.
 */
public val View.button: MaterialButton?
  get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)

public val View.fl_info: LinearLayout?
  get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)
