/*
 * Exposes child views of the middle-info layout as nullable extension properties on any View. Code
 * that holds a root view can reach the name row, photo button, telephone and address inputs, grade
 * and class rows, and the next button by property name. Each getter calls
 * KaceViewUtils.findViewById from the receiver with a fixed R.id and expected class, and this file
 * keeps no state. The nullable type leaves callers to handle a lookup that finds nothing.
 */
@file:JvmName("CustomFragmentMiddleInfoKt")

package kotlinx.android.synthetic.main.custom_fragment_middle_info.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.custom_name_ll: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.custom_name_ll, LinearLayout::class.java)

public inline val View.custom_name_tv: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.custom_name_tv, TextView::class.java)

public inline val View.iv_add_photo: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_add_photo, ImageView::class.java)

/**
 * Typed EditText, so callers get editable input here. The same holds for tv_middle_info_address
 * below.
 */
public inline val View.telephone_tv: EditText?
    get() = KaceViewUtils.findViewById(this, R.id.telephone_tv, EditText::class.java)

public inline val View.ll_grade: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ll_grade, LinearLayout::class.java)

public inline val View.tv_middle_info_grade: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_middle_info_grade, TextView::class.java)

public inline val View.ll_class: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ll_class, LinearLayout::class.java)

public inline val View.tv_middle_info_class: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_middle_info_class, TextView::class.java)

public inline val View.tv_middle_info_address: EditText?
    get() = KaceViewUtils.findViewById(this, R.id.tv_middle_info_address, EditText::class.java)

public inline val View.next_btn: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.next_btn, TextView::class.java)
