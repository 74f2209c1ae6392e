/*
 * Provides View-based getters for the POI search result item's children. Each one runs
 * KaceViewUtils.findViewById on the receiver View with the layout id and expected class, and none
 * needs an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.custom_item_dynamic_poi_search_result.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The icon is typed as AppCompatImageView to match the class requested for it.
 */
public inline fun View.getPoi_item_icon(): AppCompatImageView = KaceViewUtils.findViewById(this,
    R.id.poi_item_icon, AppCompatImageView::class.java)

public inline fun View.getPoi_name_txt(): TextView = KaceViewUtils.findViewById(this, R.id.poi_name_txt,
    TextView::class.java)

public inline fun View.getTv_distance(): TextView = KaceViewUtils.findViewById(this, R.id.tv_distance,
    TextView::class.java)

public inline fun View.getPoi_address_txt(): TextView = KaceViewUtils.findViewById(this, R.id.poi_address_txt,
    TextView::class.java)
