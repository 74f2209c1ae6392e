/*
 * Gives activities and fragments typed access to the views of a line-details layout through
 * extension properties, so code inside the screen can read a property such as tv_title directly.
 * Each view has three properties: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase. They then
 * call its findViewByIdCached, passing that same object as receiver and as first argument, plus
 * the R.id constant and the expected class. The Activity or Fragment must therefore implement
 * AndroidExtensionsBase. This file holds no state, so any reuse of found views lives behind
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment_v2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private variant calls findViewByIdCached with itself as the holder, which is the same call
 * the public getters build after their cast.
 */
private val AndroidExtensionsBase.line_details_parent:
        ConstraintLayout
    get() = findViewByIdCached(this, R.id.line_details_parent, ConstraintLayout::class.java)

/**
 * This property compiles for any Activity, but the cast below is checked only at run time.
 */
public val Activity.line_details_parent:
        ConstraintLayout
    get() {
        // This is an unchecked-at-compile-time cast: if the activity does not implement
        // AndroidExtensionsBase, it throws ClassCastException rather than yielding null.
        val base = this as AndroidExtensionsBase
        // The explicit type argument matches the class literal, so the result comes back typed as
        // ConstraintLayout without a further cast.
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.line_details_parent, ConstraintLayout::class.java)
    }

/**
 * This does the same lookup as the Activity getter, but the fragment itself, not its host
 * activity, is cast and passed as the holder, so the fragment must implement
 * AndroidExtensionsBase.
 */
public val Fragment.line_details_parent:
        ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.line_details_parent, ConstraintLayout::class.java)
    }

/**
 * container repeats the three-property pattern of line_details_parent with FrameLayout as the
 * expected class; the later views differ only in id and class.
 */
private val AndroidExtensionsBase.container: FrameLayout
    get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

public val Activity.container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<FrameLayout>(base, R.id.container, FrameLayout::class.java)
    }

public val Fragment.container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<FrameLayout>(base, R.id.container, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.ll_info: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_info, LinearLayout::class.java)

public val Activity.ll_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_info, LinearLayout::class.java)
    }

public val Fragment.ll_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_info, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.tv_area_name: TextView
    get() = findViewByIdCached(this, R.id.tv_area_name, TextView::class.java)

public val Activity.tv_area_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_area_name, TextView::class.java)
    }

public val Fragment.tv_area_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_area_name, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title, TextView::class.java)
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.tabLayout: TabLayout
    get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

public val Activity.tabLayout: TabLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TabLayout>(base, R.id.tabLayout, TabLayout::class.java)
    }

public val Fragment.tabLayout: TabLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TabLayout>(base, R.id.tabLayout, TabLayout::class.java)
    }

private val AndroidExtensionsBase.btn_transfer: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_transfer, MaterialButton::class.java)

/**
 * If the widget in the layout changes, both the class literal and the declared MaterialButton type
 * here must change together.
 */
public val Activity.btn_transfer: MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MaterialButton>(base, R.id.btn_transfer, MaterialButton::class.java)
    }

public val Fragment.btn_transfer: MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MaterialButton>(base, R.id.btn_transfer, MaterialButton::class.java)
    }

/**
 * tv_title2 is a separate id from tv_title, so the two properties resolve to different views even
 * though both are TextView.
 */
private val AndroidExtensionsBase.tv_title2: TextView
    get() = findViewByIdCached(this, R.id.tv_title2, TextView::class.java)

public val Activity.tv_title2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title2, TextView::class.java)
    }

public val Fragment.tv_title2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title2, TextView::class.java)
    }

/**
 * ed_up_bus_station and ed_down_bus_station are typed TextView here, matching the View-based
 * accessors for the same ids in the view package.
 */
private val AndroidExtensionsBase.ed_up_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

public val Activity.ed_up_bus_station: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.ed_up_bus_station, TextView::class.java)
    }

public val Fragment.ed_up_bus_station: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.ed_up_bus_station, TextView::class.java)
    }

private val AndroidExtensionsBase.ed_down_bus_station: TextView
    get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Activity.ed_down_bus_station: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.ed_down_bus_station, TextView::class.java)
    }

public val Fragment.ed_down_bus_station: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.ed_down_bus_station, TextView::class.java)
    }

private val AndroidExtensionsBase.btn_operating_area: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_operating_area, MaterialButton::class.java)

public val Activity.btn_operating_area: MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MaterialButton>(base, R.id.btn_operating_area, MaterialButton::class.java)
    }

public val Fragment.btn_operating_area: MaterialButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MaterialButton>(base, R.id.btn_operating_area, MaterialButton::class.java)
    }

/**
 * Despite its prefix, tv_orientation is requested and typed as ImageView, so TextView members are
 * not available on it.
 */
private val AndroidExtensionsBase.tv_orientation: ImageView
    get() = findViewByIdCached(this, R.id.tv_orientation, ImageView::class.java)

public val Activity.tv_orientation: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.tv_orientation, ImageView::class.java)
    }

public val Fragment.tv_orientation: ImageView
    get() {
        // As with every Fragment getter here, the cast runs on each read, so a fragment that does
        // not implement AndroidExtensionsBase fails the first time any of these properties is
        // accessed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.tv_orientation, ImageView::class.java)
    }
