/*
 * Binds the widgets of the edit passenger form to activities and fragments as typed, read-only
 * properties. These cover a passenger type spinner; clearable text fields for name, ID card, phone
 * and address; an upload block with a photo view and hint; grade and class spinners with their
 * containers; and delete and submit buttons. Every widget comes in three forms: a private
 * AndroidExtensionsBase getter and public Activity and Fragment getters. The public ones cast the
 * receiver to AndroidExtensionsBase and pass it, the R.id constant and the expected class to
 * findViewByIdCached. The owner must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.user_fragment_edit_passenger

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private form calls findViewByIdCached with this as the owner directly, because its receiver
 * is already AndroidExtensionsBase and needs no cast. Being private, it is visible only inside
 * this file.
 */
private val AndroidExtensionsBase.spinner_passenger_type: android.widget.Spinner
    inline get() = findViewByIdCached(this, R.id.spinner_passenger_type, android.widget.Spinner::class.java)

public val Activity.spinner_passenger_type: android.widget.Spinner
    /**
     * Because the getter is inline, its body is copied into each caller, so a change to the id or
     * class reaches callers only once they are rebuilt. The declared type is a non-null Spinner.
     */
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_passenger_type, android.widget.Spinner::class.java) } }

public val Fragment.spinner_passenger_type: android.widget.Spinner
    /**
     * Fragment receivers go through the same cast as activities. A Fragment that does not
     * implement AndroidExtensionsBase throws ClassCastException here before any lookup happens.
     */
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_passenger_type, android.widget.Spinner::class.java) } }

/**
 * CanClearEditTextView comes from the ibd base widget package. The class literal passed here fixes
 * the type the caller gets back for R.id.cdt_user_name.
 */
private val AndroidExtensionsBase.cdt_user_name: CanClearEditTextView
    inline get() = findViewByIdCached(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

public val Activity.cdt_user_name: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_name, CanClearEditTextView::class.java) } }

public val Fragment.cdt_user_name: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_name, CanClearEditTextView::class.java) } }

/**
 * The ID card field shares the CanClearEditTextView type with the name, phone and address fields.
 * Only the R.id constant tells the four lookups apart.
 */
private val AndroidExtensionsBase.cdt_user_id_card: CanClearEditTextView
    inline get() = findViewByIdCached(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

public val Activity.cdt_user_id_card: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_id_card, CanClearEditTextView::class.java) } }

public val Fragment.cdt_user_id_card: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_id_card, CanClearEditTextView::class.java) } }

/**
 * ll_upload_user_card is looked up as a plain LinearLayout, separately from the photo view and
 * hint below, so each of the three can be fetched on its own.
 */
private val AndroidExtensionsBase.ll_upload_user_card: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_upload_user_card, android.widget.LinearLayout::class.java)

public val Activity.ll_upload_user_card: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_upload_user_card, android.widget.LinearLayout::class.java) } }

public val Fragment.ll_upload_user_card: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_upload_user_card, android.widget.LinearLayout::class.java) } }

/**
 * The photo view is typed as UploadPhotoViewV2 from the ibd widget package, so callers can use its
 * own members without casting the result.
 */
private val AndroidExtensionsBase.iv_certificate_photo: UploadPhotoViewV2
    inline get() = findViewByIdCached(this, R.id.iv_certificate_photo, UploadPhotoViewV2::class.java)

public val Activity.iv_certificate_photo: UploadPhotoViewV2
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.iv_certificate_photo, UploadPhotoViewV2::class.java) } }

public val Fragment.iv_certificate_photo: UploadPhotoViewV2
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.iv_certificate_photo, UploadPhotoViewV2::class.java) } }

/**
 * tv_upload_hint is read as a TextView. These getters keep no backing field, so every property
 * read asks findViewByIdCached again instead of holding the view.
 */
private val AndroidExtensionsBase.tv_upload_hint: android.widget.TextView
    inline get() = findViewByIdCached(this, R.id.tv_upload_hint, android.widget.TextView::class.java)

public val Activity.tv_upload_hint: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.tv_upload_hint, android.widget.TextView::class.java) } }

public val Fragment.tv_upload_hint: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.tv_upload_hint, android.widget.TextView::class.java) } }

/**
 * The phone field accessors follow the same three-form pattern. The Activity and Fragment getters
 * below differ only in their receiver type.
 */
private val AndroidExtensionsBase.cdt_user_phone: CanClearEditTextView
    inline get() = findViewByIdCached(this, R.id.cdt_user_phone, CanClearEditTextView::class.java)

public val Activity.cdt_user_phone: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_phone, CanClearEditTextView::class.java) } }

public val Fragment.cdt_user_phone: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_phone, CanClearEditTextView::class.java) } }

/**
 * For the address field, the private getter skips the cast that the public ones need, since its
 * receiver is declared as AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.cdt_user_address: CanClearEditTextView
    inline get() = findViewByIdCached(this, R.id.cdt_user_address, CanClearEditTextView::class.java)

public val Activity.cdt_user_address: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_address, CanClearEditTextView::class.java) } }

public val Fragment.cdt_user_address: CanClearEditTextView
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.cdt_user_address, CanClearEditTextView::class.java) } }

/**
 * ll_grade_container and spinner_grade are distinct ids, so the container and the grade spinner
 * are reached through separate lookups.
 */
private val AndroidExtensionsBase.ll_grade_container: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_grade_container, android.widget.LinearLayout::class.java)

public val Activity.ll_grade_container: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_grade_container, android.widget.LinearLayout::class.java) } }

public val Fragment.ll_grade_container: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_grade_container, android.widget.LinearLayout::class.java) } }

/**
 * spinner_grade returns a Spinner, as spinner_passenger_type and spinner_class do. Callers choose
 * among the three only by property name, and each name is bound to its own R.id constant.
 */
private val AndroidExtensionsBase.spinner_grade: android.widget.Spinner
    inline get() = findViewByIdCached(this, R.id.spinner_grade, android.widget.Spinner::class.java)

public val Activity.spinner_grade: android.widget.Spinner
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_grade, android.widget.Spinner::class.java) } }

public val Fragment.spinner_grade: android.widget.Spinner
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_grade, android.widget.Spinner::class.java) } }

/**
 * ll_class_container mirrors the grade container pairing: it is typed as LinearLayout and looked
 * up by R.id.ll_class_container.
 */
private val AndroidExtensionsBase.ll_class_container: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_class_container, android.widget.LinearLayout::class.java)

public val Activity.ll_class_container: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_class_container, android.widget.LinearLayout::class.java) } }

public val Fragment.ll_class_container: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.ll_class_container, android.widget.LinearLayout::class.java) } }

/**
 * The Activity and Fragment getters for the class spinner each wrap the cast result in let and
 * with. findViewByIdCached is then called on the cast value, with that same value as the owner
 * argument.
 */
private val AndroidExtensionsBase.spinner_class: android.widget.Spinner
    inline get() = findViewByIdCached(this, R.id.spinner_class, android.widget.Spinner::class.java)

public val Activity.spinner_class: android.widget.Spinner
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_class, android.widget.Spinner::class.java) } }

public val Fragment.spinner_class: android.widget.Spinner
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.spinner_class, android.widget.Spinner::class.java) } }

/**
 * The Button class literal sets the type handed back for btn_delete, the same type used for
 * btn_submit below.
 */
private val AndroidExtensionsBase.btn_delete: android.widget.Button
    inline get() = findViewByIdCached(this, R.id.btn_delete, android.widget.Button::class.java)

public val Activity.btn_delete: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.btn_delete, android.widget.Button::class.java) } }

public val Fragment.btn_delete: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.btn_delete, android.widget.Button::class.java) } }

/**
 * The submit button accessors keep the order used throughout: the private form first, then the
 * Activity form, then the Fragment form.
 */
private val AndroidExtensionsBase.btn_submit: android.widget.Button
    inline get() = findViewByIdCached(this, R.id.btn_submit, android.widget.Button::class.java)

public val Activity.btn_submit: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.btn_submit, android.widget.Button::class.java) } }

/**
 * Like every public getter in this file, this one has no check around the as cast, so a Fragment
 * that does not implement AndroidExtensionsBase fails at the cast rather than yielding null.
 */
public val Fragment.btn_submit: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.btn_submit, android.widget.Button::class.java) } }
