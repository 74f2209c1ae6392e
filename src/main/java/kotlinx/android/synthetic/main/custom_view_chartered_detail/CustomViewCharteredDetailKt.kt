/*
 * Gives Activity and Fragment hosts typed TextView properties for the labels and price fields of
 * the custom_view_chartered_detail layout. Each public getter casts its receiver to
 * AndroidExtensionsBase. It then calls that object's findViewByIdCached with itself as owner, one
 * R.id constant and TextView::class.java, and returns the result. The Activity and Fragment
 * versions of each name use the same id and the same call, and only the receiver type differs.
 */
package kotlinx.android.synthetic.main.custom_view_chartered_detail

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase
public inline val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv1, TextView::class.java) }

private inline val AndroidExtensionsBase.tv1: TextView get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The Fragment version casts the Fragment itself, not its Activity, so the Fragment class must
 * implement AndroidExtensionsBase. Otherwise the cast throws ClassCastException on the first read.
 */
public inline val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv1, TextView::class.java) }

/**
 * let lets the cast result serve both as the receiver of findViewByIdCached and as its first
 * argument, so the host is passed as the lookup owner.
 */
public inline val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv2, TextView::class.java) }

private inline val AndroidExtensionsBase.tv2: TextView get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public inline val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv2, TextView::class.java) }

/**
 * Same shape as every other getter here, with only the R.id constant changed. Adding a view means
 * adding one Activity and one Fragment pair with the new id.
 */
public inline val Activity.tvStartPrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvStartPrice, TextView::class.java) }

private inline val AndroidExtensionsBase.tvStartPrice: TextView get() = findViewByIdCached(this, R.id.tvStartPrice, TextView::class.java)

public inline val Fragment.tvStartPrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvStartPrice, TextView::class.java) }

/**
 * For example, reading tvMileage on an Activity that does not implement AndroidExtensionsBase
 * fails at the cast, before any lookup is made.
 */
public inline val Activity.tvMileage: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMileage, TextView::class.java) }

private inline val AndroidExtensionsBase.tvMileage: TextView get() = findViewByIdCached(this, R.id.tvMileage, TextView::class.java)

public inline val Fragment.tvMileage: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMileage, TextView::class.java) }

/**
 * The declared type is non-null TextView, so the type gives callers no null check. What happens
 * when the id is absent from the current layout is decided by findViewByIdCached.
 */
public inline val Activity.tvMileagePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMileagePrice, TextView::class.java) }

private inline val AndroidExtensionsBase.tvMileagePrice: TextView get() = findViewByIdCached(this, R.id.tvMileagePrice, TextView::class.java)

public inline val Fragment.tvMileagePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMileagePrice, TextView::class.java) }

/**
 * The numbered labels use separate ids and are resolved one per read. Reading tv3 does not look up
 * tv4 or any other view.
 */
public inline val Activity.tv3: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv3, TextView::class.java) }

private inline val AndroidExtensionsBase.tv3: TextView get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public inline val Fragment.tv3: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv3, TextView::class.java) }

public inline val Activity.tv4: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv4, TextView::class.java) }

private inline val AndroidExtensionsBase.tv4: TextView get() = findViewByIdCached(this, R.id.tv4, TextView::class.java)

public inline val Fragment.tv4: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv4, TextView::class.java) }

public inline val Activity.tv5: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv5, TextView::class.java) }

private inline val AndroidExtensionsBase.tv5: TextView get() = findViewByIdCached(this, R.id.tv5, TextView::class.java)

public inline val Fragment.tv5: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv5, TextView::class.java) }

public inline val Activity.tv6: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv6, TextView::class.java) }

private inline val AndroidExtensionsBase.tv6: TextView get() = findViewByIdCached(this, R.id.tv6, TextView::class.java)

public inline val Fragment.tv6: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv6, TextView::class.java) }

/**
 * Follows the same cast-then-lookup path as the other price fields, keyed only by
 * R.id.tvFavorablePrice.
 */
public inline val Activity.tvFavorablePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvFavorablePrice, TextView::class.java) }

private inline val AndroidExtensionsBase.tvFavorablePrice: TextView get() = findViewByIdCached(this, R.id.tvFavorablePrice, TextView::class.java)

public inline val Fragment.tvFavorablePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvFavorablePrice, TextView::class.java) }

public inline val Activity.tv7: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv7, TextView::class.java) }

private inline val AndroidExtensionsBase.tv7: TextView get() = findViewByIdCached(this, R.id.tv7, TextView::class.java)

public inline val Fragment.tv7: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv7, TextView::class.java) }

/**
 * Because the getter is inline, its cast and call are copied into each caller. Changing the id or
 * type here takes effect only in code compiled against the new version.
 */
public inline val Activity.tvSinglePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvSinglePrice, TextView::class.java) }

private inline val AndroidExtensionsBase.tvSinglePrice: TextView get() = findViewByIdCached(this, R.id.tvSinglePrice, TextView::class.java)

public inline val Fragment.tvSinglePrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvSinglePrice, TextView::class.java) }

public inline val Activity.tv8: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv8, TextView::class.java) }

private inline val AndroidExtensionsBase.tv8: TextView get() = findViewByIdCached(this, R.id.tv8, TextView::class.java)

public inline val Fragment.tv8: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv8, TextView::class.java) }

/**
 * The Fragment counterpart just below repeats this lookup with the Fragment as owner instead of
 * the Activity.
 */
public inline val Activity.tvTotalPrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvTotalPrice, TextView::class.java) }

private inline val AndroidExtensionsBase.tvTotalPrice: TextView get() = findViewByIdCached(this, R.id.tvTotalPrice, TextView::class.java)

/**
 * Resolves through the Fragment's own AndroidExtensionsBase implementation, which is a different
 * object from the hosting Activity's.
 */
public inline val Fragment.tvTotalPrice: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvTotalPrice, TextView::class.java) }
