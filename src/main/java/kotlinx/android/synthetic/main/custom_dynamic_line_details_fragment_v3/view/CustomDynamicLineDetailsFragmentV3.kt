/*
 * Gives any View typed properties for the widgets of the line-details layout, and each getter
 * passes this, an R.id constant and the expected class to KaceViewUtils.findViewById. No getter
 * keeps its result, so every read of a property repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment_v3.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.line_details_parent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_details_parent, ConstraintLayout::class.java)

public val View.container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)

public val View.ll_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_info, LinearLayout::class.java)

public val View.tv_area_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_area_name, TextView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_departure_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_departure_time, TextView::class.java)

public val View.ed_up_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

public val View.ed_down_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

/**
 * Typed as MaterialButton here, while the home-layout accessor of the same name expects a
 * ConstraintLayout, so the imported package decides which class the lookup asks for.
 */
public val View.btn_operating_area: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_operating_area, MaterialButton::class.java)

/**
 * The home-layout package declares the same View.tv_orientation, so a file that imports both gets
 * an ambiguous name unless one import is aliased.
 */
public val View.tv_orientation: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_orientation, ImageView::class.java)
