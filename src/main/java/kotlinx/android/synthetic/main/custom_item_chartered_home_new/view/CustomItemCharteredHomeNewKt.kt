/*
 * Resolves imageView, guideline, tv_bus_name, tv_subtitle and tv_yuyue under any View receiver,
 * such as an inflated item view. Each getter calls KaceViewUtils.findViewById with the R.id and
 * expected class.
 */
package kotlinx.android.synthetic.main.custom_item_chartered_home_new.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * No value is kept between reads, so each access repeats the search from this View.
 */
public val View.imageView: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

public val View.guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.tv_bus_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_bus_name, TextView::class.java)

public val View.tv_subtitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, TextView::class.java)

public val View.tv_yuyue: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_yuyue, TextView::class.java)
