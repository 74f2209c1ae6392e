/*
 * Maps the poi search result item's four views (icon, name, address and cancel button) onto
 * Activity and Fragment properties. Each public getter casts its receiver to AndroidExtensionsBase
 * and reads through a private inline helper that calls findViewByIdCached with the view id and
 * class. Activity and Fragment therefore share one lookup path per view.
 */
package kotlinx.android.synthetic.main.base_item_poi_search_result

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
private inline val AndroidExtensionsBase.poi_item_icon: ImageView
    get() = findViewByIdCached(this, R.id.poi_item_icon, ImageView::class.java)
/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase;
 * there is no fallback lookup.
 */
val Activity.poi_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).poi_item_icon
/**
 * Fragment here is the androidx class, so framework android.app.Fragment instances do not get this
 * property.
 */
val Fragment.poi_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).poi_item_icon
private inline val AndroidExtensionsBase.poi_name_txt: TextView
    get() = findViewByIdCached(this, R.id.poi_name_txt, TextView::class.java)
val Activity.poi_name_txt: TextView
    get() = (this as AndroidExtensionsBase).poi_name_txt
val Fragment.poi_name_txt: TextView
    get() = (this as AndroidExtensionsBase).poi_name_txt
private inline val AndroidExtensionsBase.poi_address_txt: TextView
    get() = findViewByIdCached(this, R.id.poi_address_txt, TextView::class.java)
val Activity.poi_address_txt: TextView
    get() = (this as AndroidExtensionsBase).poi_address_txt
val Fragment.poi_address_txt: TextView
    get() = (this as AndroidExtensionsBase).poi_address_txt
private inline val AndroidExtensionsBase.poi_item_cancel: MaterialButton
    get() = findViewByIdCached(this, R.id.poi_item_cancel, MaterialButton::class.java)
val Activity.poi_item_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).poi_item_cancel
val Fragment.poi_item_cancel: MaterialButton
    get() = (this as AndroidExtensionsBase).poi_item_cancel
