/*
 * Gives Activity and Fragment receivers typed access to four views of the
 * user_fragment_extension_officer layout. Each public property casts the receiver to
 * AndroidExtensionsBase and forwards to a private inline property, which calls findViewByIdCached
 * with the id and the expected class. This way both receiver kinds use one lookup. The receiver
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.user_fragment_extension_officer

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.constraintLayout2: ConstraintLayout
 get() = (this as AndroidExtensionsBase).constraintLayout2

public val Fragment.constraintLayout2: ConstraintLayout
 get() = (this as AndroidExtensionsBase).constraintLayout2

private inline val AndroidExtensionsBase.constraintLayout2: ConstraintLayout
 get() = findViewByIdCached(this, R.id.constraintLayout2, ConstraintLayout::class.java)

/**
 * The property name matches R.id.tv exactly. Renaming the id in the layout means renaming this
 * property, its two siblings and their callers.
 */
public val Activity.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

public val Fragment.tv: TextView
 get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv: TextView
 get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public val Activity.tv_name: TextView
 get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
 get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_name: TextView
 get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.button: Button
 get() = (this as AndroidExtensionsBase).button

public val Fragment.button: Button
 get() = (this as AndroidExtensionsBase).button

/**
 * Private and inline, so it serves only as the shared step behind the two public button getters.
 */
private inline val AndroidExtensionsBase.button: Button
 get() = findViewByIdCached(this, R.id.button, Button::class.java)
