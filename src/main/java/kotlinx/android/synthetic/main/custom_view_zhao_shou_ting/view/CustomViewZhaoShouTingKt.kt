/*
 * View-receiver variants of the tv and view lookups, resolved under the receiving View without
 * needing an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.custom_view_zhao_shou_ting.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public inline val View.view: View
  get() = KaceViewUtils.findViewById(this, R.id.view, View::class.java)
