/*
 * Gives any View typed properties that find a child widget by resource id, each getter calling
 * KaceViewUtils.findViewById with the receiver, the id and the expected class. Nothing is stored
 * here, so every read repeats the lookup under that receiver. A caller that reads the same
 * property many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_huainan.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument always equals the declared property type, so the lookup is told which widget
 * type the caller expects. Changing a widget's type means changing both in step.
 */
public val View.scan_icon: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.scan_icon, AppCompatImageView::class.java)

public val View.fragment_home_search_text: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val View.spread_information: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.spread_information, FrameLayout::class.java)

public val View.rv_menu: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

public val View.vp_user_notice: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.vp_user_notice, FrameLayout::class.java)

public val View.vp_information: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.button: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)

public val View.fl_info: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)
