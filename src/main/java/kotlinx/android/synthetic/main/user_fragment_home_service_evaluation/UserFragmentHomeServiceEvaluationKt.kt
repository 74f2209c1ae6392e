/*
 * Provides typed Activity and Fragment access to the service evaluation screen's tv1 text and its
 * two image buttons. For each id there is a private AndroidExtensionsBase getter plus public
 * Activity and Fragment getters. All three call findViewByIdCached with the receiver, the id from
 * com.vellarex.user.R and the widget class.
 */
package kotlinx.android.synthetic.main.user_fragment_home_service_evaluation

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The cast to AndroidExtensionsBase is unchecked. Reading this from an Activity that is not of
 * that type throws ClassCastException.
 */
public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

private val AndroidExtensionsBase.btn_service_evaluation: ImageButton
    get() = findViewByIdCached(this, R.id.btn_service_evaluation, ImageButton::class.java)

public val Activity.btn_service_evaluation: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_service_evaluation, ImageButton::class.java)

/**
 * Fragment variant; it has the same cast requirement as the Activity getter above.
 */
public val Fragment.btn_service_evaluation: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_service_evaluation, ImageButton::class.java)

private val AndroidExtensionsBase.btn_feedback: ImageButton
    get() = findViewByIdCached(this, R.id.btn_feedback, ImageButton::class.java)

public val Activity.btn_feedback: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_feedback, ImageButton::class.java)

public val Fragment.btn_feedback: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_feedback, ImageButton::class.java)
