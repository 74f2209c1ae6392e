/*
 * Gives activities and fragments typed properties for four views of this layout. Every public
 * getter casts its receiver to AndroidExtensionsBase and takes the view from a private inline
 * getter. That getter calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.user_fragment_information_rc_two

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * tv1 and vp_information repeat names from the user_fragment_information_rc package, so the import
 * decides which layout's id a caller reads.
 */
private inline val AndroidExtensionsBase.tv1: TextView get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * Throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.vp_information: FrameLayout get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information

private inline val AndroidExtensionsBase.ll1: FrameLayout get() = findViewByIdCached(this, R.id.ll1, FrameLayout::class.java)

public val Activity.ll1: FrameLayout get() = (this as AndroidExtensionsBase).ll1

public val Fragment.ll1: FrameLayout get() = (this as AndroidExtensionsBase).ll1

private inline val AndroidExtensionsBase.fl_banner: FrameLayout get() = findViewByIdCached(this, R.id.fl_banner, FrameLayout::class.java)

public val Activity.fl_banner: FrameLayout get() = (this as AndroidExtensionsBase).fl_banner

public val Fragment.fl_banner: FrameLayout get() = (this as AndroidExtensionsBase).fl_banner
