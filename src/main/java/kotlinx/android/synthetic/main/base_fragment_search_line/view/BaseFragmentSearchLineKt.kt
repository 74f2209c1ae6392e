/*
 * Gives any View typed properties for the views of a route search line layout. Each getter passes
 * the receiver, an id from the model module's R class and the expected class to
 * KaceViewUtils.findViewById, and returns that result. Nothing is stored here, so every read
 * repeats the call. The properties are declared non-null, so callers count on each id being under
 * the receiver.
 */
package kotlinx.android.synthetic.main.base_fragment_search_line.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * What a read returns when the receiver's hierarchy lacks imageView2, or holds it as another
 * class, depends on KaceViewUtils.findViewById. The declared type gives callers no null to check.
 */
val View.imageView2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

val View.fg_route_search_point_edt: EditText
  get() = KaceViewUtils.findViewById(this, R.id.fg_route_search_point_edt, EditText::class.java)

val View.fg_home: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.fg_home, MaterialButton::class.java)

val View.tv_home_address: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_home_address, TextView::class.java)

val View.view3: View
  get() = KaceViewUtils.findViewById(this, R.id.view3, View::class.java)

val View.fg_company: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.fg_company, MaterialButton::class.java)

val View.tv_home_company: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_home_company, TextView::class.java)

val View.view2: View
  get() = KaceViewUtils.findViewById(this, R.id.view2, View::class.java)

val View.fg_route_search_point_map_view: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.fg_route_search_point_map_view, MaterialButton::class.java)

/**
 * Group is a ConstraintLayout helper, so this returns the helper object, not one of the views it
 * groups.
 */
val View.group_search: Group
  get() = KaceViewUtils.findViewById(this, R.id.group_search, Group::class.java)

val View.fg_route_search_point_current_view: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.fg_route_search_point_current_view, RelativeLayout::class.java)

val View.poi_item_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.poi_item_icon, ImageView::class.java)

val View.poi_name_txt: TextView
  get() = KaceViewUtils.findViewById(this, R.id.poi_name_txt, TextView::class.java)

/**
 * Items come from whatever adapter callers attach; this getter only finds the list view.
 */
val View.fg_route_search_poi_recycler: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.fg_route_search_poi_recycler, RecyclerView::class.java)
