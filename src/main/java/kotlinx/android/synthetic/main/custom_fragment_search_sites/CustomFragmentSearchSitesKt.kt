/*
 * Gives Activity and Fragment receivers typed properties for six views of one layout: a map, a
 * constraint layout, an image, an edit field, a text view and a list. Each public getter casts its
 * receiver to AndroidExtensionsBase and asks it for the view by resource id and expected class
 * through findViewByIdCached. Because the getters are inline, the cast and the lookup run at every
 * call site on every access. A receiver that does not implement AndroidExtensionsBase makes the
 * cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_sites

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form is for a receiver already typed as AndroidExtensionsBase, and it passes itself
 * both as the call target and as the base argument.
 */
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

public inline val Activity.mapView: MapView
    get() {
        // The same base object is both the receiver and the first argument of findViewByIdCached,
        // which matches the call shape of the private variant.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

public inline val Fragment.mapView: MapView
    get() {
        // A Fragment receiver goes through the same cast, so the Fragment class itself, and not
        // its host Activity, must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

private inline val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

public inline val Activity.cl: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl, ConstraintLayout::class.java)
    }

public inline val Fragment.cl: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.imageView2: ImageView
    get() = findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

public inline val Activity.imageView2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imageView2, ImageView::class.java)
    }

public inline val Fragment.imageView2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imageView2, ImageView::class.java)
    }

/**
 * The requested class here is EditText, so the view stored under this id is expected to be an
 * EditText.
 */
private inline val AndroidExtensionsBase.fg_route_search_point_edt: EditText
    get() = findViewByIdCached(this, R.id.fg_route_search_point_edt, EditText::class.java)

public inline val Activity.fg_route_search_point_edt: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fg_route_search_point_edt, EditText::class.java)
    }

public inline val Fragment.fg_route_search_point_edt: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fg_route_search_point_edt, EditText::class.java)
    }

private inline val AndroidExtensionsBase.rl_clean: TextView
    get() = findViewByIdCached(this, R.id.rl_clean, TextView::class.java)

public inline val Activity.rl_clean: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_clean, TextView::class.java)
    }

public inline val Fragment.rl_clean: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_clean, TextView::class.java)
    }

/**
 * The list is returned as a RecyclerView, and nothing here sets up its adapter or layout manager.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public inline val Activity.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }

public inline val Fragment.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        // This is the last of the six groups, and each view has its own private, Activity and
        // Fragment getter that share one id and one class.
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }
