/*
 * Gives Activity and Fragment receivers typed properties for the widgets of the add-lost-thing
 * form: a radio group and its buttons, contact, address, time and description fields, three photo
 * slots and a submit button. Each widget has three declarations. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and widget class. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and read that private getter.
 * Because the private getter is inline, its call is copied into each public getter.
 */
package kotlinx.android.synthetic.main.fragment_add_lost_thing

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.vellarex.user.widget.UploadPhotoView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every private getter passes the receiver, an R id and the matching Class object. Only the id and
 * the type change between widgets, so adding a widget means copying this triple with the new id
 * and class.
 */
private inline val AndroidExtensionsBase.radio_roup: RadioGroup
    get() = findViewByIdCached<RadioGroup>(this, R.id.radio_roup, RadioGroup::class.java)

/**
 * The unchecked cast only succeeds when the Activity implements AndroidExtensionsBase. On any
 * other Activity it throws ClassCastException before any lookup happens.
 */
public val Activity.radio_roup: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_roup

/**
 * The same rule holds for fragments: a Fragment that does not implement AndroidExtensionsBase
 * fails this cast with ClassCastException.
 */
public val Fragment.radio_roup: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_roup

/**
 * left_rb1 and left_rb2 are looked up on their own, and nothing here ties them to radio_roup, so
 * which button is checked must be read from the views themselves.
 */
private inline val AndroidExtensionsBase.left_rb1: RadioButton
    get() = findViewByIdCached<RadioButton>(this, R.id.left_rb1, RadioButton::class.java)

public val Activity.left_rb1: RadioButton
    get() = (this as AndroidExtensionsBase).left_rb1

public val Fragment.left_rb1: RadioButton
    get() = (this as AndroidExtensionsBase).left_rb1

private inline val AndroidExtensionsBase.left_rb2: RadioButton
    get() = findViewByIdCached<RadioButton>(this, R.id.left_rb2, RadioButton::class.java)

public val Activity.left_rb2: RadioButton
    get() = (this as AndroidExtensionsBase).left_rb2

public val Fragment.left_rb2: RadioButton
    get() = (this as AndroidExtensionsBase).left_rb2

private inline val AndroidExtensionsBase.publish_info_user_edt: EditText
    get() = findViewByIdCached<EditText>(this, R.id.publish_info_user_edt, EditText::class.java)

public val Activity.publish_info_user_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_user_edt

public val Fragment.publish_info_user_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_user_edt

private inline val AndroidExtensionsBase.publish_info_tel_edt: EditText
    get() = findViewByIdCached<EditText>(this, R.id.publish_info_tel_edt, EditText::class.java)

public val Activity.publish_info_tel_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_tel_edt

public val Fragment.publish_info_tel_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_tel_edt

private inline val AndroidExtensionsBase.publish_info_address: EditText
    get() = findViewByIdCached<EditText>(this, R.id.publish_info_address, EditText::class.java)

public val Activity.publish_info_address: EditText
    get() = (this as AndroidExtensionsBase).publish_info_address

public val Fragment.publish_info_address: EditText
    get() = (this as AndroidExtensionsBase).publish_info_address

/**
 * publish_info_time is typed EditText, so the widget with this id in the layout must be an
 * EditText or a subclass of it.
 */
private inline val AndroidExtensionsBase.publish_info_time: EditText
    get() = findViewByIdCached<EditText>(this, R.id.publish_info_time, EditText::class.java)

public val Activity.publish_info_time: EditText
    get() = (this as AndroidExtensionsBase).publish_info_time

public val Fragment.publish_info_time: EditText
    get() = (this as AndroidExtensionsBase).publish_info_time

private inline val AndroidExtensionsBase.publish_info_content_edt: EditText
    get() = findViewByIdCached<EditText>(this, R.id.publish_info_content_edt, EditText::class.java)

public val Activity.publish_info_content_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_content_edt

public val Fragment.publish_info_content_edt: EditText
    get() = (this as AndroidExtensionsBase).publish_info_content_edt

/**
 * UploadPhotoView is a widget from com.vellarex.user.widget. The three upload slots differ only by
 * id, iv_upload_image1 through iv_upload_image3.
 */
private inline val AndroidExtensionsBase.iv_upload_image1: UploadPhotoView
    get() = findViewByIdCached<UploadPhotoView>(this, R.id.iv_upload_image1, UploadPhotoView::class.java)

public val Activity.iv_upload_image1: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image1

public val Fragment.iv_upload_image1: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image1

private inline val AndroidExtensionsBase.iv_upload_image2: UploadPhotoView
    get() = findViewByIdCached<UploadPhotoView>(this, R.id.iv_upload_image2, UploadPhotoView::class.java)

public val Activity.iv_upload_image2: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image2

public val Fragment.iv_upload_image2: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image2

private inline val AndroidExtensionsBase.iv_upload_image3: UploadPhotoView
    get() = findViewByIdCached<UploadPhotoView>(this, R.id.iv_upload_image3, UploadPhotoView::class.java)

public val Activity.iv_upload_image3: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image3

public val Fragment.iv_upload_image3: UploadPhotoView
    get() = (this as AndroidExtensionsBase).iv_upload_image3

/**
 * If this id is renamed, only the R reference in the private getter needs to change, since both
 * public getters delegate to it.
 */
private inline val AndroidExtensionsBase.publish_info_ok_btn: Button
    get() = findViewByIdCached<Button>(this, R.id.publish_info_ok_btn, Button::class.java)

public val Activity.publish_info_ok_btn: Button
    get() = (this as AndroidExtensionsBase).publish_info_ok_btn

public val Fragment.publish_info_ok_btn: Button
    get() = (this as AndroidExtensionsBase).publish_info_ok_btn
