/*
 * Gives any View public typed properties for the same four ids. Each one passes the receiver view,
 * its R.id constant and the expected class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.custom_view_commodity_ticket_grid.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * There is no cast to AndroidExtensionsBase here, so these properties work on any View receiver,
 * not only on hosted screens.
 */
public val View.cl_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.`cl_root`, ConstraintLayout::class.java)

public val View.imageView: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.`imageView`, ImageView::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tvTitle`, TextView::class.java)

public val View.tvPrice: TextView
  get() = KaceViewUtils.findViewById(this, R.id.`tvPrice`, TextView::class.java)
