/*
 * Gives Activity and Fragment code typed, named access to views by resource id from R, so callers
 * read a property instead of calling findViewById. Every id follows one three-part pattern: a
 * private inline getter on AndroidExtensionsBase hands the id and the expected view class to
 * findViewByIdCached, and two public getters on Activity and Fragment cast their receiver to
 * AndroidExtensionsBase and delegate to it. No state is held in this file; any stored lookups live
 * behind findViewByIdCached and the receiver. The receiver must implement AndroidExtensionsBase,
 * because the `as` cast otherwise throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_fragment_select_station_v2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class literal passed here fixes the static type that both public getters below expose, so it
 * has to stay in step with the kind of view that carries R.id.mapView. Being private and inline,
 * the getter's body is expanded inside the callers in this file.
 */
private inline val AndroidExtensionsBase.mapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * Activity has no compile-time link to AndroidExtensionsBase, so the cast is the only check. An
 * Activity that does not implement it compiles fine and fails with ClassCastException when this
 * property is first read.
 */
public val Activity.mapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * The Fragment itself is the object passed on after the cast, so the lookup runs through the
 * Fragment's own AndroidExtensionsBase implementation, not the hosting Activity's.
 */
public val Fragment.mapView
    get() = (this as AndroidExtensionsBase).mapView

/**
 * Same three-part pattern as mapView. Only the id and the TextView class change, and callers see
 * the property typed as TextView.
 */
private inline val AndroidExtensionsBase.tv_search
    get() = findViewByIdCached(this, R.id.tv_search, TextView::class.java)

public val Activity.tv_search
    get() = (this as AndroidExtensionsBase).tv_search

public val Fragment.tv_search
    get() = (this as AndroidExtensionsBase).tv_search

private inline val AndroidExtensionsBase.iv_center
    get() = findViewByIdCached(this, R.id.iv_center, ImageView::class.java)

public val Activity.iv_center
    get() = (this as AndroidExtensionsBase).iv_center

public val Fragment.iv_center
    get() = (this as AndroidExtensionsBase).iv_center

/**
 * LinearLayout is taken from this getter's class literal. Code that needs LinearLayout-specific
 * members relies on that type staying the same.
 */
private inline val AndroidExtensionsBase.ll_station
    get() = findViewByIdCached(this, R.id.ll_station, LinearLayout::class.java)

public val Activity.ll_station
    get() = (this as AndroidExtensionsBase).ll_station

public val Fragment.ll_station
    get() = (this as AndroidExtensionsBase).ll_station

private inline val AndroidExtensionsBase.cl_distance
    get() = findViewByIdCached(this, R.id.cl_distance, ConstraintLayout::class.java)

public val Activity.cl_distance
    get() = (this as AndroidExtensionsBase).cl_distance

public val Fragment.cl_distance
    get() = (this as AndroidExtensionsBase).cl_distance

/**
 * Short ids such as tv, cl, tv2 and iv2 are still separate R.id entries. Each gets its own getter
 * trio and is looked up independently of the others.
 */
private inline val AndroidExtensionsBase.tv
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv
    get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv
    get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv_distance
    get() = findViewByIdCached(this, R.id.tv_distance, TextView::class.java)

public val Activity.tv_distance
    get() = (this as AndroidExtensionsBase).tv_distance

public val Fragment.tv_distance
    get() = (this as AndroidExtensionsBase).tv_distance

/**
 * These are top-level extension properties. If another imported package declares a property with
 * the same name, such as cl or tv on Activity, the call becomes ambiguous at compile time.
 */
private inline val AndroidExtensionsBase.cl
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

public val Activity.cl
    get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl
    get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.iv_station_image
    get() = findViewByIdCached(this, R.id.iv_station_image, ImageView::class.java)

public val Activity.iv_station_image
    get() = (this as AndroidExtensionsBase).iv_station_image

public val Fragment.iv_station_image
    get() = (this as AndroidExtensionsBase).iv_station_image

private inline val AndroidExtensionsBase.tv2
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.station_name_tv
    get() = findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)

public val Activity.station_name_tv
    get() = (this as AndroidExtensionsBase).station_name_tv

public val Fragment.station_name_tv
    get() = (this as AndroidExtensionsBase).station_name_tv

private inline val AndroidExtensionsBase.iv_arrow
    get() = findViewByIdCached(this, R.id.iv_arrow, ImageView::class.java)

public val Activity.iv_arrow
    get() = (this as AndroidExtensionsBase).iv_arrow

public val Fragment.iv_arrow
    get() = (this as AndroidExtensionsBase).iv_arrow

/**
 * cl_hot_station and cl_hot_station_list are different ids with separate getters. Reading one does
 * not resolve or affect the other.
 */
private inline val AndroidExtensionsBase.cl_hot_station
    get() = findViewByIdCached(this, R.id.cl_hot_station, ConstraintLayout::class.java)

public val Activity.cl_hot_station
    get() = (this as AndroidExtensionsBase).cl_hot_station

public val Fragment.cl_hot_station
    get() = (this as AndroidExtensionsBase).cl_hot_station

private inline val AndroidExtensionsBase.iv2
    get() = findViewByIdCached(this, R.id.iv2, ImageView::class.java)

public val Activity.iv2
    get() = (this as AndroidExtensionsBase).iv2

public val Fragment.iv2
    get() = (this as AndroidExtensionsBase).iv2

private inline val AndroidExtensionsBase.tv_station_name
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public val Activity.tv_station_name
    get() = (this as AndroidExtensionsBase).tv_station_name

public val Fragment.tv_station_name
    get() = (this as AndroidExtensionsBase).tv_station_name

/**
 * Typed as MaterialButton, so callers get MaterialButton members without casting, as long as the
 * view behind R.id.btn_more really is one.
 */
private inline val AndroidExtensionsBase.btn_more
    get() = findViewByIdCached(this, R.id.btn_more, MaterialButton::class.java)

public val Activity.btn_more
    get() = (this as AndroidExtensionsBase).btn_more

public val Fragment.btn_more
    get() = (this as AndroidExtensionsBase).btn_more

private inline val AndroidExtensionsBase.ll_hot
    get() = findViewByIdCached(this, R.id.ll_hot, LinearLayout::class.java)

public val Activity.ll_hot
    get() = (this as AndroidExtensionsBase).ll_hot

public val Fragment.ll_hot
    get() = (this as AndroidExtensionsBase).ll_hot

private inline val AndroidExtensionsBase.cl_hot_station_list
    get() = findViewByIdCached(this, R.id.cl_hot_station_list, ConstraintLayout::class.java)

public val Activity.cl_hot_station_list
    get() = (this as AndroidExtensionsBase).cl_hot_station_list

public val Fragment.cl_hot_station_list
    get() = (this as AndroidExtensionsBase).cl_hot_station_list

private inline val AndroidExtensionsBase.tv_recommend_station_title
    get() = findViewByIdCached(this, R.id.tv_recommend_station_title, TextView::class.java)

public val Activity.tv_recommend_station_title
    get() = (this as AndroidExtensionsBase).tv_recommend_station_title

public val Fragment.tv_recommend_station_title
    get() = (this as AndroidExtensionsBase).tv_recommend_station_title

/**
 * Only the view is returned. Any adapter or layout manager has to be attached by the caller after
 * this lookup.
 */
private inline val AndroidExtensionsBase.rv_hot_station
    get() = findViewByIdCached(this, R.id.rv_hot_station, RecyclerView::class.java)

public val Activity.rv_hot_station
    get() = (this as AndroidExtensionsBase).rv_hot_station

public val Fragment.rv_hot_station
    get() = (this as AndroidExtensionsBase).rv_hot_station

private inline val AndroidExtensionsBase.btn_close
    get() = findViewByIdCached(this, R.id.btn_close, MaterialButton::class.java)

public val Activity.btn_close
    get() = (this as AndroidExtensionsBase).btn_close

public val Fragment.btn_close
    get() = (this as AndroidExtensionsBase).btn_close

/**
 * linearLayout6 is used exactly as named, with the same Activity and Fragment delegation as every
 * other id here.
 */
private inline val AndroidExtensionsBase.linearLayout6
    get() = findViewByIdCached(this, R.id.linearLayout6, LinearLayout::class.java)

public val Activity.linearLayout6
    get() = (this as AndroidExtensionsBase).linearLayout6

public val Fragment.linearLayout6
    get() = (this as AndroidExtensionsBase).linearLayout6

private inline val AndroidExtensionsBase.tv_station
    get() = findViewByIdCached(this, R.id.tv_station, TextView::class.java)

public val Activity.tv_station
    get() = (this as AndroidExtensionsBase).tv_station

public val Fragment.tv_station
    get() = (this as AndroidExtensionsBase).tv_station

/**
 * The declared type here is ConstraintLayout, and that class literal, not the id's name, decides
 * what callers receive as ll_btn.
 */
private inline val AndroidExtensionsBase.ll_btn
    get() = findViewByIdCached(this, R.id.ll_btn, ConstraintLayout::class.java)

public val Activity.ll_btn
    get() = (this as AndroidExtensionsBase).ll_btn

public val Fragment.ll_btn
    get() = (this as AndroidExtensionsBase).ll_btn

/**
 * btn_collected and btn_collect resolve to two distinct ids through separate getters. Nothing here
 * relates their state, so any coordination between them is up to the caller.
 */
private inline val AndroidExtensionsBase.btn_collected
    get() = findViewByIdCached(this, R.id.btn_collected, MaterialButton::class.java)

public val Activity.btn_collected
    get() = (this as AndroidExtensionsBase).btn_collected

public val Fragment.btn_collected
    get() = (this as AndroidExtensionsBase).btn_collected

private inline val AndroidExtensionsBase.btn_collect
    get() = findViewByIdCached(this, R.id.btn_collect, MaterialButton::class.java)

public val Activity.btn_collect
    get() = (this as AndroidExtensionsBase).btn_collect

public val Fragment.btn_collect
    get() = (this as AndroidExtensionsBase).btn_collect

/**
 * tv_commit is typed as MaterialButton despite its prefix. Changing this class literal changes the
 * type every Activity and Fragment caller sees.
 */
private inline val AndroidExtensionsBase.tv_commit
    get() = findViewByIdCached(this, R.id.tv_commit, MaterialButton::class.java)

public val Activity.tv_commit
    get() = (this as AndroidExtensionsBase).tv_commit

public val Fragment.tv_commit
    get() = (this as AndroidExtensionsBase).tv_commit

/**
 * cl_progress, progress and tv_progress_msg each perform their own lookup. Fetching the container
 * does not fetch the bar or the message view.
 */
private inline val AndroidExtensionsBase.cl_progress
    get() = findViewByIdCached(this, R.id.cl_progress, ConstraintLayout::class.java)

public val Activity.cl_progress
    get() = (this as AndroidExtensionsBase).cl_progress

public val Fragment.cl_progress
    get() = (this as AndroidExtensionsBase).cl_progress

/**
 * The ProgressBar class literal gives callers ProgressBar members such as progress values without
 * a cast. The property name progress is the extension's name, not the bar's progress value.
 */
private inline val AndroidExtensionsBase.progress
    get() = findViewByIdCached(this, R.id.progress, ProgressBar::class.java)

public val Activity.progress
    get() = (this as AndroidExtensionsBase).progress

public val Fragment.progress
    get() = (this as AndroidExtensionsBase).progress

/**
 * Last getter trio, same shape as the rest. A new id is added by copying this pattern with its own
 * R.id and view class.
 */
private inline val AndroidExtensionsBase.tv_progress_msg
    get() = findViewByIdCached(this, R.id.tv_progress_msg, TextView::class.java)

public val Activity.tv_progress_msg
    get() = (this as AndroidExtensionsBase).tv_progress_msg

public val Fragment.tv_progress_msg
    get() = (this as AndroidExtensionsBase).tv_progress_msg
