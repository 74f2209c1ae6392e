/*
 * Adds typed view shortcuts to Activity and Fragment for the views of one layout, keyed by ids in
 * R.id, with an AMap MapView among them. Each id gets three getters: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment. The public getters cast the
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the receiver, the id and
 * the expected class. They therefore work only on activities and fragments that also implement
 * AndroidExtensionsBase. Being inline, each read expands to that call where it is used.
 */
package kotlinx.android.synthetic.main.custom_fragment_delivery_select_station

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter takes AndroidExtensionsBase directly and needs no cast. A public inline getter may
 * not call a private declaration, so the public Activity and Fragment versions below repeat this
 * body instead of delegating to it.
 */
private inline val AndroidExtensionsBase.layer1: Layer
    get() = findViewByIdCached(this, R.id.layer1, Layer::class.java)

/**
 * The as cast throws ClassCastException at run time if this Activity does not implement
 * AndroidExtensionsBase. The receiver is passed both as the call target and as the first argument.
 */
inline val Activity.layer1: Layer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layer1, Layer::class.java)

/**
 * This is the same lookup for a Fragment receiver. The Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase for the cast to succeed.
 */
inline val Fragment.layer1: Layer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layer1, Layer::class.java)

private inline val AndroidExtensionsBase.view1: View
    get() = findViewByIdCached(this, R.id.view1, View::class.java)

/**
 * Activity and Fragment receivers sit side by side, so the same name works in either kind of
 * screen. Both lead to the same findViewByIdCached call.
 */
inline val Activity.view1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view1, View::class.java)

inline val Fragment.view1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view1, View::class.java)

private inline val AndroidExtensionsBase.iv1: ImageView
    get() = findViewByIdCached(this, R.id.iv1, ImageView::class.java)

inline val Activity.iv1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

inline val Fragment.iv1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

inline val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

inline val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * Guideline is a ConstraintLayout positioning helper that is not drawn. It is returned only so
 * code can read or move it.
 */
private inline val AndroidExtensionsBase.guideline5: Guideline
    get() = findViewByIdCached(this, R.id.guideline5, Guideline::class.java)

inline val Activity.guideline5: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline5, Guideline::class.java)

inline val Fragment.guideline5: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline5, Guideline::class.java)

private inline val AndroidExtensionsBase.view2: View
    get() = findViewByIdCached(this, R.id.view2, View::class.java)

inline val Activity.view2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view2, View::class.java)

inline val Fragment.view2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view2, View::class.java)

private inline val AndroidExtensionsBase.iv2: ImageView
    get() = findViewByIdCached(this, R.id.iv2, ImageView::class.java)

inline val Activity.iv2: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2, ImageView::class.java)

inline val Fragment.iv2: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2, ImageView::class.java)

/**
 * The name tv2 also exists in the other file as a View extension, and the receiver type keeps the
 * two apart. With both packages imported, a bare tv2 inside an Activity picks this one, while
 * someView.tv2 picks the View version.
 */
private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

inline val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, TextView::class.java)

inline val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, TextView::class.java)

private inline val AndroidExtensionsBase.constraintLayout2: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraintLayout2, ConstraintLayout::class.java)

inline val Activity.constraintLayout2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.constraintLayout2, ConstraintLayout::class.java)

inline val Fragment.constraintLayout2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.constraintLayout2, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.tv_line_search_start_location: TextView
    get() = findViewByIdCached(this, R.id.tv_line_search_start_location, TextView::class.java)

inline val Activity.tv_line_search_start_location: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_search_start_location, TextView::class.java)

inline val Fragment.tv_line_search_start_location: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_search_start_location, TextView::class.java)

private inline val AndroidExtensionsBase.tv_line_search_end_location: TextView
    get() = findViewByIdCached(this, R.id.tv_line_search_end_location, TextView::class.java)

inline val Activity.tv_line_search_end_location: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_search_end_location, TextView::class.java)

inline val Fragment.tv_line_search_end_location: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_search_end_location, TextView::class.java)

/**
 * FloatingActionButton is requested, so callers can use its show and hide methods on the result
 * without a further cast.
 */
private inline val AndroidExtensionsBase.fab_search_swap_location: FloatingActionButton
    get() = findViewByIdCached(this, R.id.fab_search_swap_location, FloatingActionButton::class.java)

inline val Activity.fab_search_swap_location: FloatingActionButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fab_search_swap_location, FloatingActionButton::class.java)

inline val Fragment.fab_search_swap_location: FloatingActionButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fab_search_swap_location, FloatingActionButton::class.java)

private inline val AndroidExtensionsBase.divider4: View
    get() = findViewByIdCached(this, R.id.divider4, View::class.java)

inline val Activity.divider4: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider4, View::class.java)

inline val Fragment.divider4: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider4, View::class.java)

/**
 * This returns the AMap MapView. The getter only finds the view and does not forward the lifecycle
 * calls such as onCreate, onResume, onPause and onDestroy, which the map view expects from its
 * owner.
 */
private inline val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

inline val Activity.mapView: MapView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView, MapView::class.java)

inline val Fragment.mapView: MapView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * Layer is a ConstraintLayout helper that applies transforms and a background to the views it
 * references. layer and layer1 are separate ids with separate helpers.
 */
private inline val AndroidExtensionsBase.layer: Layer
    get() = findViewByIdCached(this, R.id.layer, Layer::class.java)

inline val Activity.layer: Layer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layer, Layer::class.java)

inline val Fragment.layer: Layer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layer, Layer::class.java)

/**
 * Because the name button is generic, a local or parameter called button hides this property. Use
 * this.button to reach it in that case.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

inline val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button, MaterialButton::class.java)

/**
 * This is the last of the trios. To add a new id, write the same three getters with its R.id
 * constant and its view class, keeping the class argument equal to the declared type.
 */
inline val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button, MaterialButton::class.java)
