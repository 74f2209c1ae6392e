/*
 * Exposes the widgets of the custom_fragment_originate_recruit_info layout as properties on
 * Activity and Fragment. For each widget, a private property on AndroidExtensionsBase passes the
 * id and class to the base's findViewByIdCached. Two public properties then cast an Activity or
 * Fragment receiver to AndroidExtensionsBase and read that private property. A read therefore
 * works only when the Activity or Fragment also implements AndroidExtensionsBase; otherwise the
 * cast throws ClassCastException. The same names also exist in the view package for View
 * receivers, and the import decides which one a call resolves to.
 */
package kotlinx.android.synthetic.main.custom_fragment_originate_recruit_info

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This property is private, so callers go through the Activity or Fragment forms. The base is
 * passed both as the receiver and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.mapView: MapView get() {
  return this.findViewByIdCached(this, R.id.mapView, MapView::class.java) }

/**
 * If an Activity subclass declares its own member named mapView, that member takes precedence over
 * this extension inside the class.
 */
public val Activity.mapView: MapView get() {
  return (this as AndroidExtensionsBase).mapView }

public val Fragment.mapView: MapView get() {
  return (this as AndroidExtensionsBase).mapView }

private val AndroidExtensionsBase.iv_icon: ShapeableImageView get() {
  return this.findViewByIdCached(this, R.id.iv_icon, ShapeableImageView::class.java) }

public val Activity.iv_icon: ShapeableImageView get() {
  return (this as AndroidExtensionsBase).iv_icon }

public val Fragment.iv_icon: ShapeableImageView get() {
  return (this as AndroidExtensionsBase).iv_icon }

private val AndroidExtensionsBase.tv_start_line: TextView get() {
  return this.findViewByIdCached(this, R.id.tv_start_line, TextView::class.java) }

public val Activity.tv_start_line: TextView get() {
  return (this as AndroidExtensionsBase).tv_start_line }

public val Fragment.tv_start_line: TextView get() {
  return (this as AndroidExtensionsBase).tv_start_line }

private val AndroidExtensionsBase.tv_end_line: TextView get() {
  return this.findViewByIdCached(this, R.id.tv_end_line, TextView::class.java) }

public val Activity.tv_end_line: TextView get() {
  return (this as AndroidExtensionsBase).tv_end_line }

public val Fragment.tv_end_line: TextView get() {
  return (this as AndroidExtensionsBase).tv_end_line }

private val AndroidExtensionsBase.tv_time: TextView get() {
  return this.findViewByIdCached(this, R.id.tv_time, TextView::class.java) }

public val Activity.tv_time: TextView get() {
  return (this as AndroidExtensionsBase).tv_time }

public val Fragment.tv_time: TextView get() {
  return (this as AndroidExtensionsBase).tv_time }

private val AndroidExtensionsBase.tv_num: TextView get() {
  return this.findViewByIdCached(this, R.id.tv_num, TextView::class.java) }

public val Activity.tv_num: TextView get() {
  return (this as AndroidExtensionsBase).tv_num }

public val Fragment.tv_num: TextView get() {
  return (this as AndroidExtensionsBase).tv_num }

private val AndroidExtensionsBase.btn_sign_up: Button get() {
  return this.findViewByIdCached(this, R.id.btn_sign_up, Button::class.java) }

public val Activity.btn_sign_up: Button get() {
  return (this as AndroidExtensionsBase).btn_sign_up }

public val Fragment.btn_sign_up: Button get() {
  return (this as AndroidExtensionsBase).btn_sign_up }

/**
 * The id is named button, a broad name that may clash with other imported extensions of the same
 * name on Activity or Fragment; an explicit import or an alias picks one.
 */
private val AndroidExtensionsBase.button: Button get() {
  return this.findViewByIdCached(this, R.id.button, Button::class.java) }

public val Activity.button: Button get() {
  return (this as AndroidExtensionsBase).button }

public val Fragment.button: Button get() {
  return (this as AndroidExtensionsBase).button }
