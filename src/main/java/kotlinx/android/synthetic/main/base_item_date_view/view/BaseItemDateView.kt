/*
 * Adds a View getter that looks up the tv_name TextView under the receiver on each read.
 */
package kotlinx.android.synthetic.main.base_item_date_view.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)
