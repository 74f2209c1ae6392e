/*
 * Exposes the views of the user_fragment_edit_passenger layout as typed extension properties on
 * any View, so code that holds the layout's root view can reach each field by its id name. Every
 * getter passes its receiver, an R.id value and the expected class to KaceViewUtils.findViewById.
 * Nothing is stored here, so each read repeats the lookup. The receiver must be a view whose
 * hierarchy holds that id; what happens otherwise is decided inside KaceViewUtils.
 */
package kotlinx.android.synthetic.main.user_fragment_edit_passenger.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.model.widget.UploadPhotoViewV2
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the return type. If the view under this id has another class, the
 * outcome is decided inside KaceViewUtils, not here.
 */
public val View.spinner_passenger_type: Spinner
 get() = KaceViewUtils.findViewById(this, R.id.spinner_passenger_type, Spinner::class.java)

public val View.cdt_user_name: CanClearEditTextView
 get() = KaceViewUtils.findViewById(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

public val View.cdt_user_id_card: CanClearEditTextView
 get() = KaceViewUtils.findViewById(this, R.id.cdt_user_id_card, CanClearEditTextView::class.java)

public val View.ll_upload_user_card: LinearLayout
 get() = KaceViewUtils.findViewById(this, R.id.ll_upload_user_card, LinearLayout::class.java)

/**
 * Typed as UploadPhotoViewV2, so callers get that widget's own members without a cast of their
 * own.
 */
public val View.iv_certificate_photo: UploadPhotoViewV2
 get() = KaceViewUtils.findViewById(this, R.id.iv_certificate_photo, UploadPhotoViewV2::class.java)

public val View.tv_upload_hint: TextView
 get() = KaceViewUtils.findViewById(this, R.id.tv_upload_hint, TextView::class.java)

public val View.cdt_user_phone: CanClearEditTextView
 get() = KaceViewUtils.findViewById(this, R.id.cdt_user_phone, CanClearEditTextView::class.java)

public val View.cdt_user_address: CanClearEditTextView
 get() = KaceViewUtils.findViewById(this, R.id.cdt_user_address, CanClearEditTextView::class.java)

/**
 * The container and spinner_grade are separate lookups. Code that changes the container does not
 * get the spinner from that read, and the same holds for ll_class_container and spinner_class.
 */
public val View.ll_grade_container: LinearLayout
 get() = KaceViewUtils.findViewById(this, R.id.ll_grade_container, LinearLayout::class.java)

public val View.spinner_grade: Spinner
 get() = KaceViewUtils.findViewById(this, R.id.spinner_grade, Spinner::class.java)

public val View.ll_class_container: LinearLayout
 get() = KaceViewUtils.findViewById(this, R.id.ll_class_container, LinearLayout::class.java)

public val View.spinner_class: Spinner
 get() = KaceViewUtils.findViewById(this, R.id.spinner_class, Spinner::class.java)

/**
 * The getter runs on every access, so each read of btn_delete does a fresh lookup. Keep the result
 * in a local when it is used many times.
 */
public val View.btn_delete: Button
 get() = KaceViewUtils.findViewById(this, R.id.btn_delete, Button::class.java)

public val View.btn_submit: Button
 get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)
