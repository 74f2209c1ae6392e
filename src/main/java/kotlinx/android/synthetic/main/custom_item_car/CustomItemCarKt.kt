/*
 * Gives Activities and Fragments typed access to six widgets by id. Each widget has one private
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the id and expected class,
 * and two public getters that cast the Activity or Fragment receiver to AndroidExtensionsBase and
 * reuse it, so both host kinds share one lookup path. The cast is not checked at compile time: a
 * host that does not implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_item_car

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers reach it only through the Activity and Fragment wrappers; every widget below
 * repeats this three-property pattern.
 */
private val AndroidExtensionsBase.image: ImageView
  get() = findViewByIdCached(this, R.id.image,ImageView::class.java)

public val Activity.image: ImageView
  get() = (this as AndroidExtensionsBase).image

/**
 * The Fragment itself, not its root view, goes through the cast, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.image: ImageView
  get() = (this as AndroidExtensionsBase).image

private val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline,Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

private val AndroidExtensionsBase.textView4: TextView
  get() = findViewByIdCached(this, R.id.textView4,TextView::class.java)

public val Activity.textView4: TextView
  get() = (this as AndroidExtensionsBase).textView4

public val Fragment.textView4: TextView
  get() = (this as AndroidExtensionsBase).textView4

private val AndroidExtensionsBase.textView6: TextView
  get() = findViewByIdCached(this, R.id.textView6,TextView::class.java)

public val Activity.textView6: TextView
  get() = (this as AndroidExtensionsBase).textView6

public val Fragment.textView6: TextView
  get() = (this as AndroidExtensionsBase).textView6

private val AndroidExtensionsBase.textView5: TextView
  get() = findViewByIdCached(this, R.id.textView5,TextView::class.java)

public val Activity.textView5: TextView
  get() = (this as AndroidExtensionsBase).textView5

public val Fragment.textView5: TextView
  get() = (this as AndroidExtensionsBase).textView5

private val AndroidExtensionsBase.button: MaterialButton
  get() = findViewByIdCached(this, R.id.button,MaterialButton::class.java)

public val Activity.button: MaterialButton
  get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
  get() = (this as AndroidExtensionsBase).button
