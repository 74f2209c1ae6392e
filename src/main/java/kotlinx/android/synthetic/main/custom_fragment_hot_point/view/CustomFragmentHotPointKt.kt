package kotlinx.android.synthetic.main.custom_fragment_hot_point.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.line_map_view: MapView
    get() = KaceViewUtils.findViewById(this, R.id.line_map_view, MapView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.point_details_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.point_details_root, LinearLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.tv_hot_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_name, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.tv_hot_address: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_address, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.tv_hot_telPhone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_telPhone, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.tv_map_link: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_map_link, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.rg_menu: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.rg_menu, RadioGroup::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.edt_search: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edt_search, EditText::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_hot_point.xml
 */
public inline val View.rv_hot: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_hot, RecyclerView::class.java)
