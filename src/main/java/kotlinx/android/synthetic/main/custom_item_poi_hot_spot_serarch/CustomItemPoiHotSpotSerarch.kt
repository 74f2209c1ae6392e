/*
 * Gives Activity and Fragment receivers typed properties for four ids: two ImageViews and two
 * TextViews. Each id has one private inline getter on AndroidExtensionsBase, which passes the id
 * and expected class to findViewByIdCached. Two public getters for that id cast their receiver and
 * delegate to it, so each id's lookup call is written once.
 */
package kotlinx.android.synthetic.main.custom_item_poi_hot_spot_serarch

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`imageView`: ImageView
    get() = this.findViewByIdCached(this, R.id.`imageView`, ImageView::class.java)

/**
 * This cast rule holds for every public getter in this file: a receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException.
 */
val Activity.`imageView`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

val Fragment.`imageView`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

private inline val AndroidExtensionsBase.`tv_name`: TextView
    get() = this.findViewByIdCached(this, R.id.`tv_name`, TextView::class.java)

val Activity.`tv_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_name`

val Fragment.`tv_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_name`

private inline val AndroidExtensionsBase.`tv_address`: TextView
    get() = this.findViewByIdCached(this, R.id.`tv_address`, TextView::class.java)

val Activity.`tv_address`: TextView
    get() = (this as AndroidExtensionsBase).`tv_address`

val Fragment.`tv_address`: TextView
    get() = (this as AndroidExtensionsBase).`tv_address`

private inline val AndroidExtensionsBase.`imageView2`: ImageView
    get() = this.findViewByIdCached(this, R.id.`imageView2`, ImageView::class.java)

val Activity.`imageView2`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView2`

val Fragment.`imageView2`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView2`
