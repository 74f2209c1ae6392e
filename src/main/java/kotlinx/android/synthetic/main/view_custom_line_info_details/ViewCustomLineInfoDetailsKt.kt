/*
 * Lets an Activity or a Fragment reach five views of a line-info details layout by id, typed as
 * ConstraintLayout or TextView. Each of the five names comes in three forms: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. Every public getter casts its
 * receiver to AndroidExtensionsBase. It then calls findViewByIdCached with that base as both the
 * receiver and the first argument, plus the id and the class to return. Callers pick a form by the
 * receiver type they hold.
 */
package kotlinx.android.synthetic.main.view_custom_line_info_details

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the object the call runs on and as its first argument, the same
 * shape the public getters build by casting.
 */
private inline val AndroidExtensionsBase.mapView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.mapView, ConstraintLayout::class.java)

public inline val Activity.mapView: ConstraintLayout
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so this getter only works in activities that do.
        val base = this as AndroidExtensionsBase
        // A public inline getter may not reach the private property above, so it repeats the
        // lookup call. Being inline, this body is also copied into every caller.
        return base.findViewByIdCached(base, R.id.mapView, ConstraintLayout::class.java)
    }

public inline val Fragment.mapView: ConstraintLayout
    get() {
        // The same cast rule holds for Fragments: one that does not implement
        // AndroidExtensionsBase fails on the first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The long-term ticket package declares an Activity.tv_line_name too, so importing both packages
 * into one file makes the name ambiguous.
 */
public inline val Activity.tv_line_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java)
    }

public inline val Fragment.tv_line_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_direction_info: TextView
    get() = findViewByIdCached(this, R.id.tv_direction_info, TextView::class.java)

public inline val Activity.tv_direction_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_direction_info, TextView::class.java)
    }

public inline val Fragment.tv_direction_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_direction_info, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_exchange: TextView
    get() = findViewByIdCached(this, R.id.tv_exchange, TextView::class.java)

public inline val Activity.tv_exchange: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_exchange, TextView::class.java)
    }

public inline val Fragment.tv_exchange: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_exchange, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_other_info: TextView
    get() = findViewByIdCached(this, R.id.tv_other_info, TextView::class.java)

public inline val Activity.tv_other_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_other_info, TextView::class.java)
    }

/**
 * The set ends here. Adding a view means adding all three forms, so that each receiver type can
 * reach it.
 */
public inline val Fragment.tv_other_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_other_info, TextView::class.java)
    }
