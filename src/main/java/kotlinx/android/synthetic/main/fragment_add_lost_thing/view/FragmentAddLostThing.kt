/*
 * Exposes typed lookups for the widgets of one layout: a RadioGroup with two RadioButtons, five
 * EditText fields, three UploadPhotoView slots and a Button. Each getter passes its receiver, an
 * id from com.vellarex.user.R and the expected class to KaceViewUtils.findViewById, and returns
 * that result as the declared type. None of the getters has a backing field, so every read repeats
 * the lookup. Call them on the inflated view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.fragment_add_lost_thing.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import com.vellarex.user.R
import com.vellarex.user.widget.UploadPhotoView
import com.kanyun.kace.KaceViewUtils

/**
 * radio_roup is used here exactly as spelled in R.id, so this getter compiles only while the id
 * keeps that name.
 */
inline val View.radio_roup: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_roup, RadioGroup::class.java)

/**
 * left_rb1 and left_rb2 are exposed apart from their group, so a caller can check or read one
 * button without going through radio_roup.
 */
inline val View.left_rb1: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.left_rb1, RadioButton::class.java)

inline val View.left_rb2: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.left_rb2, RadioButton::class.java)

inline val View.publish_info_user_edt: EditText
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_user_edt, EditText::class.java)

inline val View.publish_info_tel_edt: EditText
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_tel_edt, EditText::class.java)

inline val View.publish_info_address: EditText
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_address, EditText::class.java)

/**
 * publish_info_time is typed as EditText, so its value is read and set as editable text like the
 * other four fields.
 */
inline val View.publish_info_time: EditText
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_time, EditText::class.java)

inline val View.publish_info_content_edt: EditText
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_content_edt, EditText::class.java)

/**
 * The class passed to the lookup must match the view type the layout declares for this id in
 * com.vellarex.user.R.
 */
inline val View.iv_upload_image1: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image1, UploadPhotoView::class.java)

/**
 * The three upload slots differ only in their id, so each one resolves to its own UploadPhotoView.
 */
inline val View.iv_upload_image2: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image2, UploadPhotoView::class.java)

inline val View.iv_upload_image3: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image3, UploadPhotoView::class.java)

inline val View.publish_info_ok_btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.publish_info_ok_btn, Button::class.java)
