/*
 * Gives any View typed read-only properties for the widgets of the map dialog layout. Each getter
 * passes its receiver, one resource ID from the bus module's R class and the expected widget class
 * to KaceViewUtils.findViewById, and returns that result. The getters keep no state of their own,
 * so every read repeats the call, and a caller that uses a widget often can keep it in a local.
 */
package kotlinx.android.synthetic.main.custom_fragment_map_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

val View.textView19: TextView
    /**
     * Because the getter is inline, its body is copied into each call site, so the lookup runs
     * wherever textView19 is read rather than inside one shared function.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.textView19, TextView::class.java)


val View.mapView: MapView
    /**
     * Typed as the AMap MapView, so callers get the map widget directly; the receiver must be a
     * view whose subtree holds R.id.mapView.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)


val View.iv_center: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_center, ImageView::class.java)


val View.ll_station: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_station, LinearLayout::class.java)


val View.cl_distance: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_distance, ConstraintLayout::class.java)


val View.tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)


val View.tv_distance: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_distance, TextView::class.java)


val View.cl: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)


val View.iv_station_image: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_station_image, ImageView::class.java)


val View.tv2: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)


val View.station_name_tv: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)


val View.iv_arrow: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_arrow, ImageView::class.java)


val View.tv_msg: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_msg, TextView::class.java)


val View.btn_cancel: MaterialButton
    /**
     * The class argument matches the declared MaterialButton type, as it does in every getter in
     * this file, so call sites need no cast.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, MaterialButton::class.java)


val View.btn_confirm: MaterialButton
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_confirm, MaterialButton::class.java)
