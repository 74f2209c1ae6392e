/*
 * Lets an Activity or Fragment reach the station image and station name views of one layout by
 * name. Each public getter casts its receiver to AndroidExtensionsBase and goes through a private
 * inline property that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_item_hot_station

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this property is inline, its body is copied into both public getters below, so an edit
 * here changes the Activity and Fragment paths alike.
 */
private inline val AndroidExtensionsBase.iv2: ImageView
    get() = findViewByIdCached(this, R.id.iv2, ImageView::class.java)
val Activity.iv2: ImageView
    get() = (this as AndroidExtensionsBase).iv2
val Fragment.iv2: ImageView
    get() = (this as AndroidExtensionsBase).iv2
private inline val AndroidExtensionsBase.tv_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)
val Activity.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name
val Fragment.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name
