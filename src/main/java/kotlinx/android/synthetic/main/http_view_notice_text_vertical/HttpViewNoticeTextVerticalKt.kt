package kotlinx.android.synthetic.main.http_view_notice_text_vertical

import android.app.Activity
import android.widget.ViewFlipper

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R here comes from com.vellarex.ibd.smart.model.custom.bus, not the http module used by the other
 * notice files.
 */
private val AndroidExtensionsBase.view_flipper: ViewFlipper get() = findViewByIdCached(this, R.id.view_flipper, ViewFlipper::class.java)

/**
 * The cast fails unless the Activity implements AndroidExtensionsBase.
 */
val Activity.view_flipper: ViewFlipper get() = (this as AndroidExtensionsBase).view_flipper

val Fragment.view_flipper: ViewFlipper get() = (this as AndroidExtensionsBase).view_flipper
