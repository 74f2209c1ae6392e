/*
 * Gives any View typed access to the ll, ivIcon and name views of the http_item_grid_5 layout.
 * Every read calls KaceViewUtils.findViewById with that View as receiver, and no result is kept in
 * a field.
 */
package kotlinx.android.synthetic.main.http_item_grid_5.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.ll: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)
  }

public val View.ivIcon: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.ivIcon, ImageView::class.java)
  }

public val View.name: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)
  }
