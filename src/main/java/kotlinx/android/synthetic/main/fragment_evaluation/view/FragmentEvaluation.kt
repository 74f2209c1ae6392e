/*
 * Exposes each widget of the evaluation form as a read-only extension property on any View, so
 * code holding the inflated form root can write root.et_event instead of an explicit lookup. Every
 * getter looks up its id with KaceViewUtils.findViewById against the receiver and passes the
 * expected widget class as the result type.
 */
package kotlinx.android.synthetic.main.fragment_evaluation.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.user.R
import com.vellarex.user.widget.UploadPhotoView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.kanyun.kace.KaceViewUtils

/**
 * The property has no backing field, so each read runs a fresh lookup, and reading the same
 * property in a loop repeats the search every time.
 */
val View.rg_evaluation_type: MaterialButtonToggleGroup
    get() = KaceViewUtils.findViewById(this, R.id.rg_evaluation_type, MaterialButtonToggleGroup::class.java)

val View.llType: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llType, LinearLayout::class.java)

val View.edType: TextView
    get() = KaceViewUtils.findViewById(this, R.id.edType, TextView::class.java)

val View.line_name_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_name_ll, LinearLayout::class.java)

val View.et_line_name: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_line_name, EditText::class.java)

val View.bus_name_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.bus_name_ll, LinearLayout::class.java)

val View.et_bus_num: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_bus_num, EditText::class.java)

val View.et_event: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_event, EditText::class.java)

/**
 * The three photo slots share one type and differ only by id, so swapping ids here changes which
 * slot a caller fills.
 */
val View.iv_upload_image1: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image1, UploadPhotoView::class.java)

val View.iv_upload_image2: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image2, UploadPhotoView::class.java)

val View.iv_upload_image3: UploadPhotoView
    get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image3, UploadPhotoView::class.java)

val View.et_contact_information: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_contact_information, EditText::class.java)

val View.btn_submit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)
