/*
 * Provides View-receiver versions of time and recyclerView. Each is looked up through
 * KaceViewUtils.findViewById on the receiver with its expected class, and no AndroidExtensionsBase
 * cast is used.
 */
package kotlinx.android.synthetic.main.custom_fragment_rental_car_info.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time, TextView::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
