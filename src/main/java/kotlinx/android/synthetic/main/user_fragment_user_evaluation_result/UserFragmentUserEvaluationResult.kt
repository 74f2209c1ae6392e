/*
 * Gives Activities and Fragments typed access to the views of one layout through extension
 * properties. Each view id has three declarations. The first is a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the base object, the id from the user
 * module's R class and the widget class. The other two are public Activity and Fragment getters
 * that cast their receiver to AndroidExtensionsBase and delegate to the private getter. Because
 * the private getter is inline, its body is expanded into both public getters, so Activity and
 * Fragment share one lookup path per id. The cast uses as, so an Activity or Fragment that does
 * not implement AndroidExtensionsBase throws ClassCastException when a property is read.
 */
package kotlinx.android.synthetic.main.user_fragment_user_evaluation_result

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers go through the Activity or Fragment versions. For example, reading
 * tvLineName on a Fragment first casts the Fragment, then calls findViewByIdCached with
 * R.id.tvLineName and TextView::class.java.
 */
private inline val AndroidExtensionsBase.tvLineName: TextView
    get() = findViewByIdCached(this, R.id.tvLineName, TextView::class.java)

/**
 * Shares its name with the Fragment property below. Kotlin picks between them by the static
 * receiver type, so inside an Activity subclass this one is used.
 */
val Activity.tvLineName: TextView
    get() = (this as AndroidExtensionsBase).tvLineName

/**
 * The as cast is not checked at compile time. It fails only at runtime when the property is read,
 * not when the Fragment is created.
 */
val Fragment.tvLineName: TextView
    get() = (this as AndroidExtensionsBase).tvLineName

private inline val AndroidExtensionsBase.tvBusNum: TextView
    get() = findViewByIdCached(this, R.id.tvBusNum, TextView::class.java)

val Activity.tvBusNum: TextView
    get() = (this as AndroidExtensionsBase).tvBusNum

val Fragment.tvBusNum: TextView
    get() = (this as AndroidExtensionsBase).tvBusNum

private inline val AndroidExtensionsBase.tvCompCreated: TextView
    get() = findViewByIdCached(this, R.id.tvCompCreated, TextView::class.java)

val Activity.tvCompCreated: TextView
    get() = (this as AndroidExtensionsBase).tvCompCreated

val Fragment.tvCompCreated: TextView
    get() = (this as AndroidExtensionsBase).tvCompCreated

private inline val AndroidExtensionsBase.tvPhone: TextView
    get() = findViewByIdCached(this, R.id.tvPhone, TextView::class.java)

val Activity.tvPhone: TextView
    get() = (this as AndroidExtensionsBase).tvPhone

val Fragment.tvPhone: TextView
    get() = (this as AndroidExtensionsBase).tvPhone

private inline val AndroidExtensionsBase.tvType: TextView
    get() = findViewByIdCached(this, R.id.tvType, TextView::class.java)

val Activity.tvType: TextView
    get() = (this as AndroidExtensionsBase).tvType

val Fragment.tvType: TextView
    get() = (this as AndroidExtensionsBase).tvType

private inline val AndroidExtensionsBase.tvType1: TextView
    get() = findViewByIdCached(this, R.id.tvType1, TextView::class.java)

val Activity.tvType1: TextView
    get() = (this as AndroidExtensionsBase).tvType1

val Fragment.tvType1: TextView
    get() = (this as AndroidExtensionsBase).tvType1

private inline val AndroidExtensionsBase.tvWorkNumber: TextView
    get() = findViewByIdCached(this, R.id.tvWorkNumber, TextView::class.java)

val Activity.tvWorkNumber: TextView
    get() = (this as AndroidExtensionsBase).tvWorkNumber

val Fragment.tvWorkNumber: TextView
    get() = (this as AndroidExtensionsBase).tvWorkNumber

private inline val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent

/**
 * Typed LinearLayout. If the layout element with id ll changes to another class, the class
 * argument and all three declared types must change together.
 */
private inline val AndroidExtensionsBase.ll: LinearLayout
    get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

/**
 * The three upload image properties differ only in their id suffix. Each further one would need
 * its own private getter plus Activity and Fragment wrappers, as every id here has.
 */
private inline val AndroidExtensionsBase.iv_upload_image1: ImageView
    get() = findViewByIdCached(this, R.id.iv_upload_image1, ImageView::class.java)

val Activity.iv_upload_image1: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image1

val Fragment.iv_upload_image1: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image1

private inline val AndroidExtensionsBase.iv_upload_image2: ImageView
    get() = findViewByIdCached(this, R.id.iv_upload_image2, ImageView::class.java)

val Activity.iv_upload_image2: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image2

val Fragment.iv_upload_image2: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image2

private inline val AndroidExtensionsBase.iv_upload_image3: ImageView
    get() = findViewByIdCached(this, R.id.iv_upload_image3, ImageView::class.java)

val Activity.iv_upload_image3: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image3

val Fragment.iv_upload_image3: ImageView
    get() = (this as AndroidExtensionsBase).iv_upload_image3

private inline val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.tvContent2: TextView
    get() = findViewByIdCached(this, R.id.tvContent2, TextView::class.java)

val Activity.tvContent2: TextView
    get() = (this as AndroidExtensionsBase).tvContent2

val Fragment.tvContent2: TextView
    get() = (this as AndroidExtensionsBase).tvContent2

/**
 * Like the others, this property is typed at compile time through the class argument, so the
 * caller needs no cast to ImageView.
 */
private inline val AndroidExtensionsBase.ivStatus: ImageView
    get() = findViewByIdCached(this, R.id.ivStatus, ImageView::class.java)

val Activity.ivStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivStatus

val Fragment.ivStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivStatus
