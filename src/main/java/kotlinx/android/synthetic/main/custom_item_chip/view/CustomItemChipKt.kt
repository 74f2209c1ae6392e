/*
 * Looks up ivClose, tvContent and divider11 beneath any View receiver through
 * KaceViewUtils.findViewById. No result is stored, so each property read searches again.
 */
package kotlinx.android.synthetic.main.custom_item_chip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ivClose: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)

public val View.tvContent: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

public val View.divider11: View
  get() = KaceViewUtils.findViewById(this, R.id.divider11, View::class.java)
