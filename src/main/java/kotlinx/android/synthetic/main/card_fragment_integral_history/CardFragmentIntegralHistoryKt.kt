/*
 * Gives Activity and Fragment code typed access to three views by id. Each view has one private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached. It also has two public
 * getters that cast their receiver to AndroidExtensionsBase and reuse that getter, so each lookup
 * is written once.
 */
package kotlinx.android.synthetic.main.card_fragment_integral_history

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, its body is copied into both public getters below.
 */
private inline val AndroidExtensionsBase.textView7: TextView
    get() = findViewByIdCached<TextView>(this, R.id.textView7, TextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.textView7: TextView
    get() = (this as AndroidExtensionsBase).textView7

public val Fragment.textView7: TextView
    get() = (this as AndroidExtensionsBase).textView7

private inline val AndroidExtensionsBase.textView8: TextView
    get() = findViewByIdCached<TextView>(this, R.id.textView8, TextView::class.java)

public val Activity.textView8: TextView
    get() = (this as AndroidExtensionsBase).textView8

public val Fragment.textView8: TextView
    get() = (this as AndroidExtensionsBase).textView8

private inline val AndroidExtensionsBase.divider3: View
    get() = findViewByIdCached<View>(this, R.id.divider3, View::class.java)

public val Activity.divider3: View
    get() = (this as AndroidExtensionsBase).divider3

public val Fragment.divider3: View
    get() = (this as AndroidExtensionsBase).divider3
