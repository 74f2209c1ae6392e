/*
 * Gives any View twelve typed child-view properties, each a getter that looks up a fixed R.id
 * under that View and returns it as the declared widget class. Nothing is stored here, so every
 * read of a property runs the lookup again.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment_v2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.findViewById

/**
 * The receiver View is the search root, so reading the same property on different parent views can
 * return different children.
 */
public val View.line_details_parent: ConstraintLayout
  get() = findViewById(this, R.id.line_details_parent, ConstraintLayout::class.java)

public val View.container: FrameLayout
  get() = findViewById(this, R.id.container, FrameLayout::class.java)

public val View.ll_info: LinearLayout
  get() = findViewById(this, R.id.ll_info, LinearLayout::class.java)

public val View.tv_area_name: TextView
  get() = findViewById(this, R.id.tv_area_name, TextView::class.java)

public val View.tv_title: TextView
  get() = findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * This property, btn_transfer and tv_title2 appear only in this View-based file; the Activity and
 * Fragment file has tv_departure_time instead.
 */
public val View.tabLayout: TabLayout
  get() = findViewById(this, R.id.tabLayout, TabLayout::class.java)

public val View.btn_transfer: MaterialButton
  get() = findViewById(this, R.id.btn_transfer, MaterialButton::class.java)

public val View.tv_title2: TextView
  get() = findViewById(this, R.id.tv_title2, TextView::class.java)

public val View.ed_up_bus_station: TextView
  get() = findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

public val View.ed_down_bus_station: TextView
  get() = findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

public val View.btn_operating_area: MaterialButton
  get() = findViewById(this, R.id.btn_operating_area, MaterialButton::class.java)

/**
 * The id named tv_orientation is declared as an ImageView, so callers get ImageView methods and
 * not TextView ones.
 */
public val View.tv_orientation: ImageView
  get() = findViewById(this, R.id.tv_orientation, ImageView::class.java)
