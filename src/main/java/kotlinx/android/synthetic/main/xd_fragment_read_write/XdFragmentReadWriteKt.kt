/*
 * Turns a fixed set of view ids into typed extension properties, so an Activity or Fragment can
 * read tv4 or iv instead of calling findViewById. Each id gets three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment that cast the receiver to
 * AndroidExtensionsBase. The public getters then call findViewByIdCached with that base, the id
 * from the imported R and the expected class. Nothing is stored here, so every read repeats the
 * cast and call, and any reuse of earlier lookups happens inside AndroidExtensionsBase. A receiver
 * that does not implement AndroidExtensionsBase fails at the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.xd_fragment_read_write

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the object called on and as the first argument of
 * findViewByIdCached, with TextView::class.java matching the declared property type.
 */
private inline val AndroidExtensionsBase.tv4: TextView
    get() {
        return findViewByIdCached(this, R.id.tv4, TextView::class.java)
    }

/**
 * A public inline getter may not call the private extension above, so the cast and call are
 * written out again here. Because the getter is inlined, a change to the id or class reaches
 * callers only after they are recompiled.
 */
public inline val Activity.tv4: TextView
    get() {
        // A checked cast that throws ClassCastException when an Activity not implementing
        // AndroidExtensionsBase reads this property.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv4, TextView::class.java)
    }

/**
 * The Fragment itself is cast and passed as the base, not its host Activity.
 */
public inline val Fragment.tv4: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv4, TextView::class.java)
    }

/**
 * Typed as plain View, with View::class.java passed, so callers get only View members from it.
 */
private inline val AndroidExtensionsBase.divider1: View
    get() {
        return findViewByIdCached(this, R.id.divider1, View::class.java)
    }

public inline val Activity.divider1: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider1, View::class.java)
    }

public inline val Fragment.divider1: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider1, View::class.java)
    }

private inline val AndroidExtensionsBase.tv5: TextView
    get() {
        return findViewByIdCached(this, R.id.tv5, TextView::class.java)
    }

public inline val Activity.tv5: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv5, TextView::class.java)
    }

public inline val Fragment.tv5: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv5, TextView::class.java)
    }

private inline val AndroidExtensionsBase.divider2: View
    get() {
        return findViewByIdCached(this, R.id.divider2, View::class.java)
    }

public inline val Activity.divider2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider2, View::class.java)
    }

public inline val Fragment.divider2: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider2, View::class.java)
    }

private inline val AndroidExtensionsBase.tv6: TextView
    get() {
        return findViewByIdCached(this, R.id.tv6, TextView::class.java)
    }

public inline val Activity.tv6: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv6, TextView::class.java)
    }

public inline val Fragment.tv6: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv6, TextView::class.java)
    }

/**
 * The id comes from the R of com.vellarex.customize.bus.model.xd.nfc, so it must stay declared in
 * that module's resources.
 */
private inline val AndroidExtensionsBase.tv1: TextView
    get() {
        return findViewByIdCached(this, R.id.tv1, TextView::class.java)
    }

public inline val Activity.tv1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv1, TextView::class.java)
    }

public inline val Fragment.tv1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv1, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv2: TextView
    get() {
        return findViewByIdCached(this, R.id.tv2, TextView::class.java)
    }

public inline val Activity.tv2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv2, TextView::class.java)
    }

public inline val Fragment.tv2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv2, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv3: TextView
    get() {
        return findViewByIdCached(this, R.id.tv3, TextView::class.java)
    }

public inline val Activity.tv3: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv3, TextView::class.java)
    }

public inline val Fragment.tv3: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv3, TextView::class.java)
    }

/**
 * The only ImageView here; passing ImageView::class.java gives callers the ImageView type without
 * a further cast.
 */
private inline val AndroidExtensionsBase.iv: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv, ImageView::class.java)
    }

public inline val Activity.iv: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv, ImageView::class.java)
    }

public inline val Fragment.iv: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_nfc_msg: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_nfc_msg, TextView::class.java)
    }

/**
 * Each read runs the cast and lookup again, so code that uses it many times in a row can keep the
 * result in a local.
 */
public inline val Activity.tv_nfc_msg: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_nfc_msg, TextView::class.java)
    }

public inline val Fragment.tv_nfc_msg: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_nfc_msg, TextView::class.java)
    }
