/*
 * Exposes iv1, tv_station_name, tv_station_info and recyclerView of
 * custom_fragment_virtual_station on Activity and Fragment receivers, repeating one pattern for
 * each id: a private AndroidExtensionsBase getter plus public Activity and Fragment getters. The
 * public getters cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * receiver as owner. Their names overlap those in the unused-tickets package, so the view a call
 * site resolves depends on which package it imports.
 */
package kotlinx.android.synthetic.main.custom_fragment_virtual_station

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv1: ImageView
    get() = findViewByIdCached(this, R.id.iv1, ImageView::class.java)

public val Activity.iv1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

public val Fragment.iv1: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

private val AndroidExtensionsBase.tv_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public val Activity.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public val Fragment.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

private val AndroidExtensionsBase.tv_station_info: TextView
    get() = findViewByIdCached(this, R.id.tv_station_info, TextView::class.java)

public val Activity.tv_station_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_info, TextView::class.java)

public val Fragment.tv_station_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_info, TextView::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * Importing this package and the unused-tickets package by wildcard in one file makes recyclerView
 * ambiguous for the same receiver type, since both declare Activity.recyclerView and
 * Fragment.recyclerView.
 */
public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
