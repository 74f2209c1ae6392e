/*
 * Provides typed accessors for a transfer-search layout: an ImageView, start and end location
 * TextViews, four plain Views, a FloatingActionButton, another TextView, a RecyclerView and a
 * LinearLayout. Every view has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with its R id and class. Public Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and delegate to that getter. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException, and the class named at each call
 * has to match the widget declared in the layout.
 */
package kotlinx.android.synthetic.main.custom_fragment_transfer_search

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed ImageView, so clicks are wired through the View listener methods rather than anything
 * specific to Button.
 */
private inline val AndroidExtensionsBase.btn_line_search: ImageView
  get() {
    return findViewByIdCached(this,
        R.id.btn_line_search, ImageView::class.java)
  }


val Activity.btn_line_search: ImageView
  get() {
    return (this as AndroidExtensionsBase).btn_line_search
  }

/**
 * The Fragment form goes through the same cast, so the Fragment subclass itself must implement
 * AndroidExtensionsBase, not only its host Activity.
 */
val Fragment.btn_line_search: ImageView
  get() {
    return (this as AndroidExtensionsBase).btn_line_search
  }

/**
 * The start and end location getters below follow the same pattern, so they return TextViews whose
 * text can be read or swapped directly.
 */
private inline val AndroidExtensionsBase.tv_line_search_start_location: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tv_line_search_start_location, TextView::class.java)
  }


val Activity.tv_line_search_start_location: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_line_search_start_location
  }

val Fragment.tv_line_search_start_location: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_line_search_start_location
  }

private inline val AndroidExtensionsBase.tv_line_search_end_location: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tv_line_search_end_location, TextView::class.java)
  }


val Activity.tv_line_search_end_location: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_line_search_end_location
  }

val Fragment.tv_line_search_end_location: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_line_search_end_location
  }

/**
 * Declared as plain View, so only View members such as visibility are reachable; view2, view3 and
 * divider4 are typed the same way.
 */
private inline val AndroidExtensionsBase.view1: View
  get() {
    return findViewByIdCached(this,
        R.id.view1, View::class.java)
  }


val Activity.view1: View
  get() {
    return (this as AndroidExtensionsBase).view1
  }

val Fragment.view1: View
  get() {
    return (this as AndroidExtensionsBase).view1
  }

private inline val AndroidExtensionsBase.view2: View
  get() {
    return findViewByIdCached(this,
        R.id.view2, View::class.java)
  }


val Activity.view2: View
  get() {
    return (this as AndroidExtensionsBase).view2
  }

val Fragment.view2: View
  get() {
    return (this as AndroidExtensionsBase).view2
  }

private inline val AndroidExtensionsBase.view3: View
  get() {
    return findViewByIdCached(this,
        R.id.view3, View::class.java)
  }


val Activity.view3: View
  get() {
    return (this as AndroidExtensionsBase).view3
  }

val Fragment.view3: View
  get() {
    return (this as AndroidExtensionsBase).view3
  }

/**
 * FloatingActionButton comes from the Material components library, so the layout must use that
 * class under this id.
 */
private inline val AndroidExtensionsBase.fab_search_swap_location: FloatingActionButton
  get() {
    return findViewByIdCached(this,
        R.id.fab_search_swap_location, FloatingActionButton::class.java)
  }


val Activity.fab_search_swap_location: FloatingActionButton
  get() {
    return (this as AndroidExtensionsBase).fab_search_swap_location
  }

val Fragment.fab_search_swap_location: FloatingActionButton
  get() {
    return (this as AndroidExtensionsBase).fab_search_swap_location
  }

private inline val AndroidExtensionsBase.divider4: View
  get() {
    return findViewByIdCached(this,
        R.id.divider4, View::class.java)
  }


val Activity.divider4: View
  get() {
    return (this as AndroidExtensionsBase).divider4
  }

val Fragment.divider4: View
  get() {
    return (this as AndroidExtensionsBase).divider4
  }

/**
 * Typed TextView, so its text and click listener can be set without a further cast.
 */
private inline val AndroidExtensionsBase.rl_clean: TextView
  get() {
    return findViewByIdCached(this,
        R.id.rl_clean, TextView::class.java)
  }


val Activity.rl_clean: TextView
  get() {
    return (this as AndroidExtensionsBase).rl_clean
  }

val Fragment.rl_clean: TextView
  get() {
    return (this as AndroidExtensionsBase).rl_clean
  }

/**
 * Returned as RecyclerView, so a caller can attach an adapter and layout manager to it directly.
 */
private inline val AndroidExtensionsBase.transfer_recyclerView: RecyclerView
  get() {
    return findViewByIdCached(this,
        R.id.transfer_recyclerView, RecyclerView::class.java)
  }


val Activity.transfer_recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).transfer_recyclerView
  }

val Fragment.transfer_recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).transfer_recyclerView
  }

/**
 * Typed LinearLayout, so only LinearLayout and ViewGroup members such as adding or removing
 * children are available.
 */
private inline val AndroidExtensionsBase.vp_information: LinearLayout
  get() {
    return findViewByIdCached(this,
        R.id.vp_information, LinearLayout::class.java)
  }


val Activity.vp_information: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).vp_information
  }

/**
 * The last Fragment getter casts exactly as the others do, so the same AndroidExtensionsBase
 * requirement holds for every accessor here.
 */
val Fragment.vp_information: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).vp_information
  }
