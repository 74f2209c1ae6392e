/*
 * Exposes the frameLayout view as a property of any activity or fragment, with both getters
 * sharing one private lookup.
 */
package kotlinx.android.synthetic.main.user_fragment_info_report_home

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.frameLayout: FrameLayout get() = findViewByIdCached(this, R.id.frameLayout, FrameLayout::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 */
public val Activity.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).frameLayout

public val Fragment.frameLayout: FrameLayout get() = (this as AndroidExtensionsBase).frameLayout
