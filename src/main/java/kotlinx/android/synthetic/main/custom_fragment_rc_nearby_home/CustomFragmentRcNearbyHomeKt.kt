/*
 * Makes five views available as typed properties on Activity and Fragment: tv_location_error_hint,
 * tv_stationName, item_station_ll, tv_more and recyclerView. For every view there is a private
 * getter on AndroidExtensionsBase and a public pair for Activity and Fragment. All three call
 * findViewByIdCached with the owner object, the R.id constant and the expected Java class. The
 * public getters reach that call only by casting the receiver, so they work only on activities and
 * fragments that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_fragment_rc_nearby_home

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver serves both as the object queried and as the owner argument, so no cast is needed
 * here.
 */
private val AndroidExtensionsBase.tv_location_error_hint: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_location_error_hint,
      TextView::class.java)

val Activity.tv_location_error_hint: TextView
  get() {
    // The as-cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, and nothing is looked up in that case.
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions,
        R.id.tv_location_error_hint, TextView::class.java)
  }

val Fragment.tv_location_error_hint: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions,
        R.id.tv_location_error_hint, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_stationName: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_stationName, TextView::class.java)

val Activity.tv_stationName: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_stationName,
        TextView::class.java)
  }

val Fragment.tv_stationName: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_stationName,
        TextView::class.java)
  }

/**
 * The class argument is LinearLayout, so the view with id item_station_ll is expected to have that
 * type.
 */
private val AndroidExtensionsBase.item_station_ll: LinearLayout
  get() = this.findViewByIdCached<LinearLayout>(this, R.id.item_station_ll,
      LinearLayout::class.java)

val Activity.item_station_ll: LinearLayout
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<LinearLayout>(activityExtensions,
        R.id.item_station_ll, LinearLayout::class.java)
  }

val Fragment.item_station_ll: LinearLayout
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<LinearLayout>(activityExtensions,
        R.id.item_station_ll, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.tv_more: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tv_more, TextView::class.java)

val Activity.tv_more: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_more,
        TextView::class.java)
  }

val Fragment.tv_more: TextView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TextView>(activityExtensions, R.id.tv_more,
        TextView::class.java)
  }

/**
 * Uses the same R.id.recyclerView constant as the custom_fragment_pre_sale_line package. Which
 * getter a caller gets depends on the package it imports.
 */
private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = this.findViewByIdCached<RecyclerView>(this, R.id.recyclerView,
      RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<RecyclerView>(activityExtensions, R.id.recyclerView,
        RecyclerView::class.java)
  }

val Fragment.recyclerView: RecyclerView
  get() {
    // Casting the Fragment itself means the fragment class, not its host Activity, must implement
    // AndroidExtensionsBase.
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<RecyclerView>(activityExtensions, R.id.recyclerView,
        RecyclerView::class.java)
  }
