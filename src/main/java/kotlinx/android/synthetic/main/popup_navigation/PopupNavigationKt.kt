/*
 * Exposes the views of the popup_navigation layout as typed properties on Activity and Fragment: a
 * menu container, three map buttons, a cancel button and a cover view. Each getter casts its
 * receiver to AndroidExtensionsBase and asks findViewByIdCached for a given id and class. Activity
 * and Fragment getters that share a name are distinct extensions, selected by the receiver's type.
 */
package kotlinx.android.synthetic.main.popup_navigation

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids come from com.vellarex.ibd.base.model.R, not the pay module's R, so these getters resolve
 * against that module's resources. The receiver must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
public val Activity.menu: LinearLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.menu, LinearLayout::class.java)

/**
 * The Fragment, not its host Activity, is cast and passed as owner, so the Fragment class itself
 * must implement AndroidExtensionsBase.
 */
public val Fragment.menu: LinearLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.menu, LinearLayout::class.java)

public val Activity.popup_baidu_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_baidu_map, Button::class.java)

public val Fragment.popup_baidu_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_baidu_map, Button::class.java)

public val Activity.popup_gaode_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_gaode_map, Button::class.java)

public val Fragment.popup_gaode_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_gaode_map, Button::class.java)

public val Activity.popup_tx_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_tx_map, Button::class.java)

public val Fragment.popup_tx_map: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.popup_tx_map, Button::class.java)

public val Activity.cancel: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancel, Button::class.java)

public val Fragment.cancel: Button
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cancel, Button::class.java)

/**
 * cover is typed as plain View, so callers see only View members, such as visibility or click
 * listeners, without a further cast.
 */
public val Activity.cover: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cover, View::class.java)

public val Fragment.cover: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cover, View::class.java)
