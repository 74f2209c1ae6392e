/*
 * Exposes the views of the evaluation form layout as typed extension properties on Activity and
 * Fragment, so screen code reads and fills the form by property name. Every view follows one
 * pattern: a private getter on AndroidExtensionsBase, plus public Activity and Fragment getters.
 * The public getters cast the receiver to AndroidExtensionsBase and hand it to findViewByIdCached
 * with an R.id value and the expected class. A host that does not implement AndroidExtensionsBase
 * makes every public getter throw ClassCastException. Nothing is stored in this file; each read
 * repeats the lookup.
 */
@file:JvmName("FragmentEvaluationKt")

package kotlinx.android.synthetic.main.fragment_evaluation

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.vellarex.user.widget.UploadPhotoView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The evaluation type is held by a MaterialButtonToggleGroup, so the current choice is read
 * through that group's checked-button API rather than through a RadioGroup's.
 */
private val AndroidExtensionsBase.rg_evaluation_type: MaterialButtonToggleGroup
    get() = this.findViewByIdCached(this, R.id.rg_evaluation_type,MaterialButtonToggleGroup::class.java)

public val Activity.rg_evaluation_type: MaterialButtonToggleGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_evaluation_type,MaterialButtonToggleGroup::class.java)
    }

/**
 * The cast targets the Fragment object, not its Activity, so the Fragment class itself has to
 * implement AndroidExtensionsBase for this getter to work.
 */
public val Fragment.rg_evaluation_type: MaterialButtonToggleGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_evaluation_type,MaterialButtonToggleGroup::class.java)
    }

private val AndroidExtensionsBase.llType: LinearLayout
    get() = this.findViewByIdCached(this, R.id.llType,LinearLayout::class.java)

public val Activity.llType: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llType,LinearLayout::class.java)
    }

public val Fragment.llType: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llType,LinearLayout::class.java)
    }

/**
 * This view is requested as TextView, unlike the EditText fields further down. The class argument
 * and the declared property type have to change together, because the getter returns whatever the
 * lookup yields for that class.
 */
private val AndroidExtensionsBase.edType: TextView
    get() = this.findViewByIdCached(this, R.id.edType,TextView::class.java)

public val Activity.edType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.edType,TextView::class.java)
    }

public val Fragment.edType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.edType,TextView::class.java)
    }

/**
 * The row container and the input next to it have separate ids and separate properties. Reading
 * line_name_ll does not resolve et_line_name, and the same holds for bus_name_ll and et_bus_num.
 */
private val AndroidExtensionsBase.line_name_ll: LinearLayout
    get() = this.findViewByIdCached(this, R.id.line_name_ll,LinearLayout::class.java)

public val Activity.line_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_name_ll,LinearLayout::class.java)
    }

public val Fragment.line_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_name_ll,LinearLayout::class.java)
    }

/**
 * et_line_name, et_bus_num, et_event and et_contact_information all resolve as EditText, so their
 * text can be read and set directly through that class.
 */
private val AndroidExtensionsBase.et_line_name: EditText
    get() = this.findViewByIdCached(this, R.id.et_line_name,EditText::class.java)

public val Activity.et_line_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_line_name,EditText::class.java)
    }

public val Fragment.et_line_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_line_name,EditText::class.java)
    }

private val AndroidExtensionsBase.bus_name_ll: LinearLayout
    get() = this.findViewByIdCached(this, R.id.bus_name_ll,LinearLayout::class.java)

public val Activity.bus_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bus_name_ll,LinearLayout::class.java)
    }

public val Fragment.bus_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bus_name_ll,LinearLayout::class.java)
    }

private val AndroidExtensionsBase.et_bus_num: EditText
    get() = this.findViewByIdCached(this, R.id.et_bus_num,EditText::class.java)

public val Activity.et_bus_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_bus_num,EditText::class.java)
    }

public val Fragment.et_bus_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_bus_num,EditText::class.java)
    }

/**
 * The event field follows the same three-getter pattern. Only the R.id value distinguishes it from
 * the other EditText properties, so a wrong id here silently binds another field.
 */
private val AndroidExtensionsBase.et_event: EditText
    get() = this.findViewByIdCached(this, R.id.et_event,EditText::class.java)

public val Activity.et_event: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_event,EditText::class.java)
    }

public val Fragment.et_event: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_event,EditText::class.java)
    }

/**
 * The three photo slots share the UploadPhotoView type and differ only in their R.id value. Adding
 * a fourth slot needs a new id in the layout and a new set of private, Activity and Fragment
 * getters here.
 */
private val AndroidExtensionsBase.iv_upload_image1: UploadPhotoView
    get() = this.findViewByIdCached(this, R.id.iv_upload_image1,UploadPhotoView::class.java)

public val Activity.iv_upload_image1: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image1,UploadPhotoView::class.java)
    }

public val Fragment.iv_upload_image1: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image1,UploadPhotoView::class.java)
    }

private val AndroidExtensionsBase.iv_upload_image2: UploadPhotoView
    get() = this.findViewByIdCached(this, R.id.iv_upload_image2,UploadPhotoView::class.java)

public val Activity.iv_upload_image2: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image2,UploadPhotoView::class.java)
    }

public val Fragment.iv_upload_image2: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image2,UploadPhotoView::class.java)
    }

private val AndroidExtensionsBase.iv_upload_image3: UploadPhotoView
    get() = this.findViewByIdCached(this, R.id.iv_upload_image3,UploadPhotoView::class.java)

public val Activity.iv_upload_image3: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image3,UploadPhotoView::class.java)
    }

public val Fragment.iv_upload_image3: UploadPhotoView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_upload_image3,UploadPhotoView::class.java)
    }

/**
 * The contact field is typed as EditText like the other inputs. Its id must exist in the layout
 * referenced by R.id for the lookup to find it.
 */
private val AndroidExtensionsBase.et_contact_information: EditText
    get() = this.findViewByIdCached(this, R.id.et_contact_information,EditText::class.java)

public val Activity.et_contact_information: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_contact_information,EditText::class.java)
    }

public val Fragment.et_contact_information: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_contact_information,EditText::class.java)
    }

/**
 * The submit button is resolved like every other property here. Callers get the platform Button
 * type, not the custom IconButton classes used on the customer-service screen.
 */
private val AndroidExtensionsBase.btn_submit: Button
    get() = this.findViewByIdCached(this, R.id.btn_submit,Button::class.java)

public val Activity.btn_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_submit,Button::class.java)
    }

/**
 * This is the last Fragment getter. As with the rest, each read performs a fresh call, so callers
 * that use the button repeatedly can keep the returned reference while the view is alive.
 */
public val Fragment.btn_submit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_submit,Button::class.java)
    }
