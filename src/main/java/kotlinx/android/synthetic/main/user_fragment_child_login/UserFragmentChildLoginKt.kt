/*
 * Exposes constraintLayout1 of the child login layout on activities and fragments. Each getter
 * casts the receiver to AndroidExtensionsBase and asks it for the view through findViewByIdCached.
 * The lookup is keyed by the R.id constant and typed by the ConstraintLayout class.
 */
package kotlinx.android.synthetic.main.user_fragment_child_login

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.constraintLayout1: androidx.constraintlayout.widget.ConstraintLayout
    inline get() = findViewByIdCached(this, R.id.constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.constraintLayout1: androidx.constraintlayout.widget.ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout::class.java) } }

public val Fragment.constraintLayout1: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * The Fragment getter repeats the Activity one. The receiver is both the object called and the
     * owner argument, so the lookup runs against the fragment instance itself.
     */
    inline get() = (this as AndroidExtensionsBase).let { extensionBase -> with(extensionBase) { extensionBase.findViewByIdCached(extensionBase, R.id.constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout::class.java) } }
