/*
 * Exposes the views of the transfer-history item layout as properties on Activity and Fragment:
 * its container, icon, start and end text, and divider. Each pair of public getters casts the
 * receiver to AndroidExtensionsBase and forwards to one private inline property. That property
 * calls findViewByIdCached with the receiver, the R id and the class to return.
 */
package kotlinx.android.synthetic.main.custom_item_transfer_history

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The container is typed as ConstraintLayout; the other views here are TextView, ImageView or
 * plain View.
 */
val Activity.rl_item: ConstraintLayout get() {
        return (this as AndroidExtensionsBase).rl_item
    }

private inline val AndroidExtensionsBase.rl_item: ConstraintLayout get() {
        return findViewByIdCached(this, R.id.rl_item, ConstraintLayout::class.java)
    }

/**
 * As with the Activity getter, the cast throws ClassCastException for a Fragment that does not
 * implement AndroidExtensionsBase.
 */
val Fragment.rl_item: ConstraintLayout get() {
        return (this as AndroidExtensionsBase).rl_item
    }

val Activity.poi_history_icon: ImageView get() {
        return (this as AndroidExtensionsBase).poi_history_icon
    }

private inline val AndroidExtensionsBase.poi_history_icon: ImageView get() {
        return findViewByIdCached(this, R.id.poi_history_icon, ImageView::class.java)
    }

val Fragment.poi_history_icon: ImageView get() {
        return (this as AndroidExtensionsBase).poi_history_icon
    }

val Activity.start_poi_txt: TextView get() {
        return (this as AndroidExtensionsBase).start_poi_txt
    }

private inline val AndroidExtensionsBase.start_poi_txt: TextView get() {
        return findViewByIdCached(this, R.id.start_poi_txt, TextView::class.java)
    }

val Fragment.start_poi_txt: TextView get() {
        return (this as AndroidExtensionsBase).start_poi_txt
    }

val Activity.end_poi_txt: TextView get() {
        return (this as AndroidExtensionsBase).end_poi_txt
    }

private inline val AndroidExtensionsBase.end_poi_txt: TextView get() {
        return findViewByIdCached(this, R.id.end_poi_txt, TextView::class.java)
    }

val Fragment.end_poi_txt: TextView get() {
        return (this as AndroidExtensionsBase).end_poi_txt
    }

/**
 * The divider is read as a plain View, so callers get only View members, such as visibility,
 * unless they cast it further.
 */
val Activity.divider5: View get() {
        return (this as AndroidExtensionsBase).divider5
    }

private inline val AndroidExtensionsBase.divider5: View get() {
        return findViewByIdCached(this, R.id.divider5, View::class.java)
    }

val Fragment.divider5: View get() {
        return (this as AndroidExtensionsBase).divider5
    }
