/*
 * Exposes three views of this layout as properties on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to one private inline getter. That
 * getter calls findViewByIdCached with the id and the widget class, so the Activity and Fragment
 * forms of a name follow the same lookup path.
 */
package kotlinx.android.synthetic.main.user_item_viewpager_zq_information

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.banner_image: ImageView
	get() = findViewByIdCached(this, R.id.banner_image, ImageView::class.java)

public val Activity.banner_image: ImageView  
	get() {
	 	// The cast is unchecked: an Activity that does not implement AndroidExtensionsBase fails
	 	// here with ClassCastException before any lookup runs.
	 	val base = this as AndroidExtensionsBase
	 	return base.banner_image
	}

public val Fragment.banner_image: ImageView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.banner_image
	}

private inline val AndroidExtensionsBase.ll_title: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_title, LinearLayout::class.java)

public val Activity.ll_title: LinearLayout  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.ll_title
	}

public val Fragment.ll_title: LinearLayout  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.ll_title
	}

private inline val AndroidExtensionsBase.tv_describe: TextView
	get() = findViewByIdCached(this, R.id.tv_describe, TextView::class.java)

public val Activity.tv_describe: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_describe
	}

public val Fragment.tv_describe: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_describe
	}
