/*
 * Gives any View typed, read-only shortcuts to eight children of one layout. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an id from the imported R class and the Java class
 * of the declared type. These properties keep no field of their own, so every read calls the
 * lookup again. Because they are inline, each body is copied into the calling code.
 */
package kotlinx.android.synthetic.main.widget_item_information_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.KaceViewUtils

/**
 * The JvmName gives Java callers the getter getCon_item_root, with the underscore kept. The
 * Suppress entries silence the spelling and naming inspections that such underscored names raise.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getCon_item_root")
public inline val View.con_item_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.con_item_root, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getImage")
public inline val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

/**
 * Guideline is the ConstraintLayout helper type, so this lookup asks for Guideline::class.java
 * instead of a plain View.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getGuideline")
public inline val View.guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getTv_title")
public inline val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getTv_publish_time")
public inline val View.tv_publish_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getTv_read_count")
public inline val View.tv_read_count: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_read_count, TextView::class.java)

/**
 * This property is declared as plain View, so callers get no subclass methods without a cast of
 * their own. Any view under this id is an instance of the View class requested here.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getDivider2")
public inline val View.divider2: View
  get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getImageView3")
public inline val View.imageView3: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)
