/*
 * Lets any View read tv_shift_time by passing itself, the id and TextView::class.java to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_view_shift_time.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_shift_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_shift_time, TextView::class.java)
