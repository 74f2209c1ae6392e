/*
 * Adds properties on Activity and Fragment that return the main screen's views through the cached
 * lookup of AndroidExtensionsBase. For each id, one private inline property on
 * AndroidExtensionsBase calls findViewByIdCached with the id and class. Two public properties then
 * cast their receiver to AndroidExtensionsBase and delegate to that property. The cast throws
 * ClassCastException, before any lookup runs, when the Activity or Fragment does not implement the
 * interface.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.huainan.intelligence.travel.R
import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.bgImageView: ImageView
  get() = findViewByIdCached(this, R.id.bgImageView, ImageView::class.java)

/**
 * The cast is checked only at runtime, so an Activity without AndroidExtensionsBase compiles but
 * fails on first access.
 */
public val Activity.bgImageView: ImageView
  get() = (this as AndroidExtensionsBase).bgImageView

public val Fragment.bgImageView: ImageView
  get() = (this as AndroidExtensionsBase).bgImageView

private inline val AndroidExtensionsBase.mainViewPager: NoScrollerViewPager
  get() = findViewByIdCached(this, R.id.mainViewPager, NoScrollerViewPager::class.java)

public val Activity.mainViewPager: NoScrollerViewPager
  get() = (this as AndroidExtensionsBase).mainViewPager

public val Fragment.mainViewPager: NoScrollerViewPager
  get() = (this as AndroidExtensionsBase).mainViewPager

private inline val AndroidExtensionsBase.view: View
  get() = findViewByIdCached(this, R.id.view, View::class.java)

public val Activity.view: View
  get() = (this as AndroidExtensionsBase).view

public val Fragment.view: View
  get() = (this as AndroidExtensionsBase).view

private inline val AndroidExtensionsBase.cl: ConstraintLayout
  get() = findViewByIdCached(this, com.vellarex.ibd.model.pandaad.R.id.cl, ConstraintLayout::class.java)

public val Activity.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

public val Fragment.cl: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

private inline val AndroidExtensionsBase.nav_view: BottomNavigationView
  get() = findViewByIdCached(this, R.id.nav_view, BottomNavigationView::class.java)

public val Activity.nav_view: BottomNavigationView
  get() = (this as AndroidExtensionsBase).nav_view

public val Fragment.nav_view: BottomNavigationView
  get() = (this as AndroidExtensionsBase).nav_view

/**
 * fab is typed only as View, so callers must cast to a concrete widget class to use more than the
 * View API.
 */
private inline val AndroidExtensionsBase.fab: View
  get() = findViewByIdCached(this, R.id.fab, View::class.java)

public val Activity.fab: View
  get() = (this as AndroidExtensionsBase).fab

public val Fragment.fab: View
  get() = (this as AndroidExtensionsBase).fab
