/*
 * Gives activities and fragments typed properties for three views: tv1, vp_information and
 * linearLayout. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the id and the expected class. The public Activity and
 * Fragment getters cast their receiver to that type and reuse this getter, so the lookup is
 * written once per view.
 */
package kotlinx.android.synthetic.main.user_fragment_information_rc

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv1: TextView get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.vp_information: FrameLayout get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information

private inline val AndroidExtensionsBase.linearLayout: LinearLayout get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

public val Activity.linearLayout: LinearLayout get() = (this as AndroidExtensionsBase).linearLayout

public val Fragment.linearLayout: LinearLayout get() = (this as AndroidExtensionsBase).linearLayout
