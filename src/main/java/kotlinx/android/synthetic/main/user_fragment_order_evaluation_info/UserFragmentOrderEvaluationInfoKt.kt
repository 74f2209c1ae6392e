/*
 * Gives Activity and Fragment receivers typed access to this layout's views by id. Each id has a
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with the base object and
 * the id. Each id also has two public getters, which cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter. Because of the cast, these properties
 * work only on hosts that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.user_fragment_order_evaluation_info

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so the lookup is written once per id, and the public Activity and Fragment
 * properties below are its only callers in this file.
 */
private val AndroidExtensionsBase.publish_info_content_edt: EditText
 get() = findViewByIdCached(this, R.id.publish_info_content_edt)

/**
 * The as cast throws ClassCastException, before any lookup, when the activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.publish_info_content_edt: EditText
 get() = (this as AndroidExtensionsBase).publish_info_content_edt

/**
 * Takes the same cast-then-delegate path as the Activity version and throws the same
 * ClassCastException if the fragment lacks AndroidExtensionsBase.
 */
public val Fragment.publish_info_content_edt: EditText
 get() = (this as AndroidExtensionsBase).publish_info_content_edt

private val AndroidExtensionsBase.ll3: LinearLayout
 get() = findViewByIdCached(this, R.id.ll3)

public val Activity.ll3: LinearLayout
 get() = (this as AndroidExtensionsBase).ll3

public val Fragment.ll3: LinearLayout
 get() = (this as AndroidExtensionsBase).ll3

/**
 * The three upload ids are typed as ImageView here, while the View extensions type ids with the
 * same names as UploadPhotoViewV2. The two sets live in separate packages, so the import decides
 * which type a caller gets.
 */
private val AndroidExtensionsBase.iv_upload_image1: ImageView
 get() = findViewByIdCached(this, R.id.iv_upload_image1)

public val Activity.iv_upload_image1: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image1

public val Fragment.iv_upload_image1: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image1

private val AndroidExtensionsBase.iv_upload_image2: ImageView
 get() = findViewByIdCached(this, R.id.iv_upload_image2)

public val Activity.iv_upload_image2: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image2

public val Fragment.iv_upload_image2: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image2

private val AndroidExtensionsBase.iv_upload_image3: ImageView
 get() = findViewByIdCached(this, R.id.iv_upload_image3)

public val Activity.iv_upload_image3: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image3

public val Fragment.iv_upload_image3: ImageView
 get() = (this as AndroidExtensionsBase).iv_upload_image3

private val AndroidExtensionsBase.recycler_view: RecyclerView
 get() = findViewByIdCached(this, R.id.recycler_view)

public val Activity.recycler_view: RecyclerView
 get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: RecyclerView
 get() = (this as AndroidExtensionsBase).recycler_view

private val AndroidExtensionsBase.tv: TextView
 get() = findViewByIdCached(this, R.id.tv)

public val Activity.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

private val AndroidExtensionsBase.tv_time: TextView
 get() = findViewByIdCached(this, R.id.tv_time)

public val Activity.tv_time: TextView
 get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
 get() = (this as AndroidExtensionsBase).tv_time

private val AndroidExtensionsBase.tv1: TextView
 get() = findViewByIdCached(this, R.id.tv1)

public val Activity.tv1: TextView
 get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
 get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.tv_reply_time: TextView
 get() = findViewByIdCached(this, R.id.tv_reply_time)

public val Activity.tv_reply_time: TextView
 get() = (this as AndroidExtensionsBase).tv_reply_time

public val Fragment.tv_reply_time: TextView
 get() = (this as AndroidExtensionsBase).tv_reply_time

/**
 * Like publish_info_content_edt, this is returned as EditText, so callers can read and set the
 * reply text without a further cast.
 */
private val AndroidExtensionsBase.et_reply_content: EditText
 get() = findViewByIdCached(this, R.id.et_reply_content)

public val Activity.et_reply_content: EditText
 get() = (this as AndroidExtensionsBase).et_reply_content

public val Fragment.et_reply_content: EditText
 get() = (this as AndroidExtensionsBase).et_reply_content
