/*
 * Exposes three views of one layout as typed extension properties on Activity and Fragment: a
 * RadioGroup, a RadioButton and a NoScrollerViewPager. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the view's R.id and class. If the host
 * does not implement that interface, the first read throws ClassCastException. A private
 * AndroidExtensionsBase getter sits with each pair and does the same lookup without the cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_apply_invoice

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.radioGroup: RadioGroup
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)
      }

private val AndroidExtensionsBase.radioGroup: RadioGroup
    get() = findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)

/**
 * The Fragment itself, not its view, is cast and passed as the first argument to the lookup.
 */
public val Fragment.radioGroup: RadioGroup
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)
      }

public val Activity.left_rb: RadioButton
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_rb, RadioButton::class.java)
      }

private val AndroidExtensionsBase.left_rb: RadioButton
    get() = findViewByIdCached(this, R.id.left_rb, RadioButton::class.java)

public val Fragment.left_rb: RadioButton
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_rb, RadioButton::class.java)
      }

/**
 * Typed as the project's NoScrollerViewPager, so the lookup is asked for that class.
 */
public val Activity.vb_invoice: NoScrollerViewPager
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vb_invoice, NoScrollerViewPager::class.java)
      }

private val AndroidExtensionsBase.vb_invoice: NoScrollerViewPager
    get() = findViewByIdCached(this, R.id.vb_invoice, NoScrollerViewPager::class.java)

public val Fragment.vb_invoice: NoScrollerViewPager
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vb_invoice, NoScrollerViewPager::class.java)
      }
