/*
 * Exposes the order-evaluation layout's widgets as properties on Activity and Fragment: two
 * LinearLayout containers, a text field, three UploadPhotoViewV2 slots, a RecyclerView and a
 * Button. Every id gets three definitions. One is a private property on AndroidExtensionsBase. The
 * other two are public properties for Activity and Fragment that cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached on it. The host class has to implement
 * AndroidExtensionsBase, or the first property read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.user_fragment_order_evaluation

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * ll1 and ll2 both return LinearLayout and differ only in the id they pass.
 */
private val AndroidExtensionsBase.ll1: LinearLayout get() = findViewByIdCached(this, R.id.ll1, LinearLayout::class.java)

public val Activity.ll1: LinearLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll1, LinearLayout::class.java) }

public val Fragment.ll1: LinearLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll1, LinearLayout::class.java) }

/**
 * The compiler cannot check that this id names an EditText, because R.id values are plain ints.
 * The EditText class passed here is the only link between the id and the type.
 */
private val AndroidExtensionsBase.publish_info_content_edt: EditText get() = findViewByIdCached(this, R.id.publish_info_content_edt, EditText::class.java)

public val Activity.publish_info_content_edt: EditText get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.publish_info_content_edt, EditText::class.java) }

public val Fragment.publish_info_content_edt: EditText get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.publish_info_content_edt, EditText::class.java) }

private val AndroidExtensionsBase.ll2: LinearLayout get() = findViewByIdCached(this, R.id.ll2, LinearLayout::class.java)

public val Activity.ll2: LinearLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll2, LinearLayout::class.java) }

public val Fragment.ll2: LinearLayout get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll2, LinearLayout::class.java) }

/**
 * The three upload slots differ only in id, iv_upload_image1 to 3. Each reads its own
 * UploadPhotoViewV2, a widget class imported from outside the Android SDK.
 */
private val AndroidExtensionsBase.iv_upload_image1: UploadPhotoViewV2 get() = findViewByIdCached(this, R.id.iv_upload_image1, UploadPhotoViewV2::class.java)

public val Activity.iv_upload_image1: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image1, UploadPhotoViewV2::class.java) }

public val Fragment.iv_upload_image1: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image1, UploadPhotoViewV2::class.java) }

private val AndroidExtensionsBase.iv_upload_image2: UploadPhotoViewV2 get() = findViewByIdCached(this, R.id.iv_upload_image2, UploadPhotoViewV2::class.java)

public val Activity.iv_upload_image2: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image2, UploadPhotoViewV2::class.java) }

public val Fragment.iv_upload_image2: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image2, UploadPhotoViewV2::class.java) }

private val AndroidExtensionsBase.iv_upload_image3: UploadPhotoViewV2 get() = findViewByIdCached(this, R.id.iv_upload_image3, UploadPhotoViewV2::class.java)

public val Activity.iv_upload_image3: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image3, UploadPhotoViewV2::class.java) }

public val Fragment.iv_upload_image3: UploadPhotoViewV2 get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_upload_image3, UploadPhotoViewV2::class.java) }

/**
 * The getter returns the RecyclerView as found and attaches no adapter or layout manager.
 */
private val AndroidExtensionsBase.recycler_view: RecyclerView get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

public val Activity.recycler_view: RecyclerView get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java) }

public val Fragment.recycler_view: RecyclerView get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java) }

/**
 * btn is typed as the plain android.widget.Button, so any Button subclass placed at this id, such
 * as a MaterialButton, still fits the declared type.
 */
private val AndroidExtensionsBase.btn: Button get() = findViewByIdCached(this, R.id.btn, Button::class.java)

public val Activity.btn: Button get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.btn, Button::class.java) }

/**
 * For a Fragment, the searched views have to exist at the moment the property is read. Which tree
 * that is, and when it is valid, is left to findViewByIdCached.
 */
public val Fragment.btn: Button get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.btn, Button::class.java) }
