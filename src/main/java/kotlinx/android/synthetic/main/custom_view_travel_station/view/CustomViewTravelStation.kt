/*
 * Lets any View look up the travel station children ll_title_name, title, name and iv_marker. Each
 * getter calls KaceViewUtils.findViewById on the receiver with the resource id and the class the
 * result is returned as.
 */
package kotlinx.android.synthetic.main.custom_view_travel_station.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_title_name: android.widget.LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.ll_title_name, LinearLayout::class.java)
    }

public val View.title: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)
    }

public val View.name: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)
    }

public val View.iv_marker: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_marker, ImageView::class.java)
    }
