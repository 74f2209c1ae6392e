/*
 * Covers the same four poi result views as the Activity and Fragment variants, but makes them
 * reachable from any View, for example one holding this item layout. Each getter calls
 * KaceViewUtils.findViewById on the receiver at every read.
 */
package kotlinx.android.synthetic.main.base_item_poi_search_result.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

val View.poi_item_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.poi_item_icon, ImageView::class.java)
val View.poi_name_txt: TextView
    get() = KaceViewUtils.findViewById(this, R.id.poi_name_txt, TextView::class.java)
val View.poi_address_txt: TextView
    get() = KaceViewUtils.findViewById(this, R.id.poi_address_txt, TextView::class.java)
val View.poi_item_cancel: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.poi_item_cancel, MaterialButton::class.java)
