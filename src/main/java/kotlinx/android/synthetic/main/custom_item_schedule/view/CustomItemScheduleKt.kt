/*
 * Gives any View typed tv_name and tv_time properties, and each read looks the child up again
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_item_schedule.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.tv_time: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)
