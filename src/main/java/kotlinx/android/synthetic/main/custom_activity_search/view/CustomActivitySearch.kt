package kotlinx.android.synthetic.main.custom_activity_search.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_search_cancel]
 */
val View.tv_btn_main_search_cancel: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.tv_btn_main_search_cancel, ImageView::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_near_search]
 */
val View.tv_btn_main_near_search: EditText
  get() = KaceViewUtils.findViewById(this, R.id.tv_btn_main_near_search, EditText::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_search]
 */
val View.tv_btn_main_search: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_btn_main_search, TextView::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.search_recyclerView]
 */
val View.search_recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.search_recyclerView, RecyclerView::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_clear_history]
 */
val View.tv_clear_history: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_clear_history, TextView::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information]
 */
val View.vp_information: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.vp_information, LinearLayout::class.java)
