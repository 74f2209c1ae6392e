/*
 * Typed lookups of the views in one layout, each exposed as an extension property on any View, so
 * code holding a root view can write root.btn_register instead of looking the view up and casting
 * it. Each getter passes its receiver, an id from the app's R class and the expected view class to
 * KaceViewUtils.findViewById, and returns the result under the declared type. Nothing here stores
 * a result, so each read repeats the lookup. No getter depends on another, so they can be read in
 * any order.
 */
package kotlinx.android.synthetic.main.fragment_retrieve_password.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.user.R
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is passed as the starting point of the lookup, so the result depends on which view
 * this is read on, typically the inflated root of the layout.
 */
public val View.cl_root_register: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root_register,
            ConstraintLayout::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.imageView1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView1, ImageView::class.java)

public val View.imageView2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

public val View.imageView3: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)

public val View.til1: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til1, TextInputLayout::class.java)

public val View.ed_phone_num: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_phone_num, AppCompatEditText::class.java)

public val View.ll2: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll2, LinearLayout::class.java)

public val View.ed_verification_code: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_verification_code,
            AppCompatEditText::class.java)

public val View.btn_get_verification_code: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_get_verification_code, Button::class.java)

public val View.til3: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til3, TextInputLayout::class.java)

public val View.ed_set_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_set_password, AppCompatEditText::class.java)

public val View.til4: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til4, TextInputLayout::class.java)

public val View.ed_confirm_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_confirm_password, AppCompatEditText::class.java)

/**
 * Every getter here passes the same class it declares as its return type; if the widget type
 * behind an id changes, both must be updated together.
 */
public val View.btn_register: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_register, Button::class.java)
