/*
 * Adds read-only extension properties on any View, one per widget of the dynamic-line layout, each
 * resolving its child by R.id through KaceViewUtils.findViewById with the expected widget class.
 * Nothing is stored in these properties: every read calls the lookup again on the receiver view.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_line_v2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument and the declared FrameLayout type describe the same widget, so changing one
 * means changing the other.
 */
public val View.container: FrameLayout
    get()  {
        return KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
    }


public val View.ll_info: LinearLayout
    get()  {
        return KaceViewUtils.findViewById(this, R.id.ll_info, LinearLayout::class.java)
    }


public val View.tv_area_name: TextView
    get()  {
        return KaceViewUtils.findViewById(this, R.id.tv_area_name, TextView::class.java)
    }


public val View.tv_title: TextView
    get()  {
        return KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
    }


public val View.ed_up_bus_station: TextView
    get()  {
        return KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)
    }


public val View.ed_down_bus_station: TextView
    get()  {
        return KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)
    }


public val View.btn_operating_area: MaterialButton
    get()  {
        return KaceViewUtils.findViewById(this, R.id.btn_operating_area, MaterialButton::class.java)
    }


/**
 * Despite the tv prefix, this is typed and looked up as an ImageView, so callers must treat it as
 * one.
 */
public val View.tv_orientation: ImageView
    get()  {
        return KaceViewUtils.findViewById(this, R.id.tv_orientation, ImageView::class.java)
    }
