package kotlinx.android.synthetic.main.http_dialog_notice_fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kace synthetic properties for http_dialog_notice_fragment
 */

public val Activity.notice_container: FrameLayout get() = (this as AndroidExtensionsBase).notice_container

/**
 * The cast throws ClassCastException unless the Fragment implements AndroidExtensionsBase. R here
 * comes from com.vellarex.customize.bus.http, not the widget module.
 */
public val Fragment.notice_container: FrameLayout get() = (this as AndroidExtensionsBase).notice_container

private inline val AndroidExtensionsBase.notice_container: FrameLayout get() = findViewByIdCached(this, R.id.notice_container, FrameLayout::class.java)


public val Activity.ib_close: ImageButton get() = (this as AndroidExtensionsBase).ib_close

public val Fragment.ib_close: ImageButton get() = (this as AndroidExtensionsBase).ib_close

private inline val AndroidExtensionsBase.ib_close: ImageButton get() = findViewByIdCached(this, R.id.ib_close, ImageButton::class.java)
