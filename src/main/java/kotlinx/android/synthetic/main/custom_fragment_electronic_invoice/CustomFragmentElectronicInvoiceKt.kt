/*
 * Exposes five views of one layout, a RecyclerView, a ConstraintLayout, a CheckBox, a Button and a
 * TextView, as extension properties on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase, passes it to findViewByIdCached with the id and expected
 * class, and casts what comes back to the property type, while the private forms skip the receiver
 * cast. The properties hold no state, and the View-receiver forms sit in the nested view package.
 */
package kotlinx.android.synthetic.main.custom_fragment_electronic_invoice

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.rv_invoice: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_invoice, RecyclerView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.rv_invoice: RecyclerView
  get() {
    // base goes in twice, as the receiver of findViewByIdCached and as its first argument, which
    // is the same shape the private forms use with this.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.rv_invoice, RecyclerView::class.java)
    // If the id resolves to a widget that is not a RecyclerView, this read throws
    // ClassCastException instead of returning a wrong type.
    return view as RecyclerView
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.rv_invoice: RecyclerView
  get() {
    // This compiles for any Fragment, yet it throws ClassCastException at run time unless the
    // concrete fragment class implements AndroidExtensionsBase.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.rv_invoice, RecyclerView::class.java)
    return view as RecyclerView
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.bottom_group: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.bottom_group, ConstraintLayout::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.bottom_group: ConstraintLayout
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.bottom_group, ConstraintLayout::class.java)
    return view as ConstraintLayout
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.bottom_group: ConstraintLayout
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.bottom_group, ConstraintLayout::class.java)
    return view as ConstraintLayout
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.checkBox: CheckBox
  get() = this.findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.checkBox: CheckBox
  get() {
    // Each read repeats this lookup, so code that toggles or queries the checkbox many times can
    // keep the returned CheckBox in a local.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.checkBox, CheckBox::class.java)
    return view as CheckBox
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.checkBox: CheckBox
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.checkBox, CheckBox::class.java)
    return view as CheckBox
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.tv_next: Button
  get() = this.findViewByIdCached(this, R.id.tv_next, Button::class.java)

/**
 * The property is typed Button despite the tv_ prefix, and because the class argument and the
 * final cast both name Button, the two have to change together.
 */
@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.tv_next: Button
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.tv_next, Button::class.java)
    return view as Button
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.tv_next: Button
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.tv_next, Button::class.java)
    return view as Button
  }


@Deprecated(message = "Synthetic properties are deprecated")
private inline val AndroidExtensionsBase.tv_selected_info: TextView
  get() = this.findViewByIdCached(this, R.id.tv_selected_info, TextView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public val Activity.tv_selected_info: TextView
  get() {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.tv_selected_info, TextView::class.java)
    // The result is non-null by declaration, so callers can set text on it without a null check.
    return view as TextView
  }


@Deprecated(message = "Synthetic properties are deprecated")
public val Fragment.tv_selected_info: TextView
  get() {
    // The property adds no lifecycle or view-state check of its own, so what a read finds for a
    // fragment rests entirely on findViewByIdCached.
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    val view: android.view.View = base.findViewByIdCached(base, R.id.tv_selected_info, TextView::class.java)
    return view as TextView
  }
