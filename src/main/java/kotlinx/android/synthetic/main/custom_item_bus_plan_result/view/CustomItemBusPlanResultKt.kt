/*
 * Exposes four widgets of a list-item layout as extension properties on any View, so code holding
 * an inflated row reads them by name; each getter runs a new KaceViewUtils lookup with the id and
 * class.
 */
package kotlinx.android.synthetic.main.custom_item_bus_plan_result.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_item: RelativeLayout
  get() =  KaceViewUtils.findViewById(this, R.id.ll_item,RelativeLayout::class.java)

public val View.plan_name_txt: TextView
  get() =  KaceViewUtils.findViewById(this, R.id.plan_name_txt,TextView::class.java)

public val View.plan_details_txt: TextView
  get() =  KaceViewUtils.findViewById(this, R.id.plan_details_txt,TextView::class.java)

public val View.imageView: ImageView
  get() =  KaceViewUtils.findViewById(this, R.id.imageView,ImageView::class.java)
