/*
 * Exposes views of the custom_activity_search layout as typed properties on Activity and Fragment.
 * For each id, a private getter on AndroidExtensionsBase calls findViewByIdCached with that id and
 * a view class. Two public getters then cast their receiver to AndroidExtensionsBase and delegate
 * to it, so both routes share one lookup.
 */
package kotlinx.android.synthetic.main.custom_activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_search_cancel]
 */
private val AndroidExtensionsBase.tv_btn_main_search_cancel: ImageView
  get() = findViewByIdCached(this, R.id.tv_btn_main_search_cancel, ImageView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, rather than returning null.
 */
val Activity.tv_btn_main_search_cancel: ImageView
  get() = (this as AndroidExtensionsBase).tv_btn_main_search_cancel

/**
 * Fragment counterpart, with the same AndroidExtensionsBase cast requirement.
 */
val Fragment.tv_btn_main_search_cancel: ImageView
  get() = (this as AndroidExtensionsBase).tv_btn_main_search_cancel

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_near_search]
 */
private val AndroidExtensionsBase.tv_btn_main_near_search: EditText
  get() = findViewByIdCached(this, R.id.tv_btn_main_near_search, EditText::class.java)

/**
 * Typed as EditText because EditText::class.java is the class handed to findViewByIdCached.
 */
val Activity.tv_btn_main_near_search: EditText
  get() = (this as AndroidExtensionsBase).tv_btn_main_near_search

/**
 * Fragment route to the same EditText getter.
 */
val Fragment.tv_btn_main_near_search: EditText
  get() = (this as AndroidExtensionsBase).tv_btn_main_near_search

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_btn_main_search]
 */
private val AndroidExtensionsBase.tv_btn_main_search: TextView
  get() = findViewByIdCached(this, R.id.tv_btn_main_search, TextView::class.java)

/**
 * Delegates to the private TextView getter for R.id.tv_btn_main_search.
 */
val Activity.tv_btn_main_search: TextView
  get() = (this as AndroidExtensionsBase).tv_btn_main_search

/**
 * Changing this type also means changing the private getter's class argument.
 */
val Fragment.tv_btn_main_search: TextView
  get() = (this as AndroidExtensionsBase).tv_btn_main_search

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.search_recyclerView]
 */
private val AndroidExtensionsBase.search_recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.search_recyclerView, RecyclerView::class.java)

/**
 * RecyclerView lookup, reached only through the AndroidExtensionsBase cast.
 */
val Activity.search_recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).search_recyclerView

/**
 * Fragment counterpart sharing the same private getter.
 */
val Fragment.search_recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).search_recyclerView

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.tv_clear_history]
 */
private val AndroidExtensionsBase.tv_clear_history: TextView
  get() = findViewByIdCached(this, R.id.tv_clear_history, TextView::class.java)

/**
 * Activity access to the TextView with id R.id.tv_clear_history.
 */
val Activity.tv_clear_history: TextView
  get() = (this as AndroidExtensionsBase).tv_clear_history

/**
 * Fragment access to the same TextView.
 */
val Fragment.tv_clear_history: TextView
  get() = (this as AndroidExtensionsBase).tv_clear_history

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information]
 */
private val AndroidExtensionsBase.vp_information: LinearLayout
  get() = findViewByIdCached(this, R.id.vp_information, LinearLayout::class.java)

/**
 * Typed as LinearLayout to match LinearLayout::class.java in the private getter.
 */
val Activity.vp_information: LinearLayout
  get() = (this as AndroidExtensionsBase).vp_information

/**
 * Fragment counterpart, cast and delegated like the others.
 */
val Fragment.vp_information: LinearLayout
  get() = (this as AndroidExtensionsBase).vp_information
