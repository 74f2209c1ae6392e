/*
 * Exposes the views of one layout as extension properties, each reading a single resource id
 * through findViewByIdCached with the receiver, that id and the Class of the view type the
 * property declares. Every id comes in three forms: a private one on AndroidExtensionsBase, and
 * public ones on Activity and Fragment that cast the receiver to AndroidExtensionsBase and make
 * the same call. No state lives here. Every getter is inline, so each property read expands into a
 * fresh call at the place where it is used. Callers get these accessors by importing this package.
 */
package kotlinx.android.synthetic.main.fragment_about

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.weidget.IconButton
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This form is declared on AndroidExtensionsBase, so the call needs no cast, and being private it
 * is visible only inside this file. NOTHING_TO_INLINE silences the warning for an inline member
 * that has no lambda parameters. EXTENSION_SHADOWED_BY_MEMBER silences the warning raised when a
 * receiver already has a member of the same name, and in that case callers get the member.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.about_fg_test_btn: TextView get() = findViewByIdCached(this, R.id.about_fg_test_btn, TextView::class.java)

/**
 * The Activity form repeats the body instead of reading the private property, because a public
 * inline getter may not reference a private declaration. The `as` cast throws ClassCastException
 * when the Activity does not implement AndroidExtensionsBase, so only such Activities can use it.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.about_fg_test_btn: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.about_fg_test_btn, TextView::class.java) }

/**
 * A read such as fragment.about_fg_test_btn inlines the cast and then findViewByIdCached(fragment,
 * R.id.about_fg_test_btn, TextView::class.java) at that call site. The Fragment subclass itself
 * must implement AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.about_fg_test_btn: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.about_fg_test_btn, TextView::class.java) }

/**
 * Typed as RelativeLayout, so the Class passed along is RelativeLayout. When editing, keep the
 * class argument equal to the declared property type.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.version_btn: RelativeLayout get() = findViewByIdCached(this, R.id.version_btn, RelativeLayout::class.java)

/**
 * Activity form of version_btn, under the same cast requirement as every Activity accessor here.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.version_btn: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.version_btn, RelativeLayout::class.java) }

/**
 * Fragment form of version_btn, passing the same RelativeLayout class argument.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.version_btn: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.version_btn, RelativeLayout::class.java) }

/**
 * Property names equal their R.id names verbatim. Renaming an id in the layout therefore means
 * renaming all three properties and their R.id references, or the file stops compiling.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.view_icon_btn_title_tv: TextView get() = findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java)

/**
 * Activity form of view_icon_btn_title_tv, returning a TextView.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.view_icon_btn_title_tv: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java) }

/**
 * Fragment form of view_icon_btn_title_tv, with the same id and class.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.view_icon_btn_title_tv: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java) }

/**
 * Typed as ImageView, so ImageView::class.java travels with the id.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.view_icon_btn_right_iv: ImageView get() = findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

/**
 * Activity form of view_icon_btn_right_iv.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.view_icon_btn_right_iv: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java) }

/**
 * Fragment form of view_icon_btn_right_iv.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.view_icon_btn_right_iv: ImageView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java) }

/**
 * Exposes tv_version_name as a TextView. Writing its text is left to the caller.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_version_name: TextView get() = findViewByIdCached(this, R.id.tv_version_name, TextView::class.java)

/**
 * Activity form of tv_version_name.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.tv_version_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_version_name, TextView::class.java) }

/**
 * Fragment form of tv_version_name.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.tv_version_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_version_name, TextView::class.java) }

/**
 * Exposes tv_new as a TextView, using the same lookup as the other text views.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_new: TextView get() = findViewByIdCached(this, R.id.tv_new, TextView::class.java)

/**
 * Activity form of tv_new.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.tv_new: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_new, TextView::class.java) }

/**
 * Fragment form of tv_new.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.tv_new: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_new, TextView::class.java) }

/**
 * IconButton comes from the app's own widget package rather than the platform, yet its Class
 * object is passed the same way as for framework views.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.user_book_btn: IconButton get() = findViewByIdCached(this, R.id.user_book_btn, IconButton::class.java)

/**
 * Activity form of user_book_btn, typed IconButton.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.user_book_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.user_book_btn, IconButton::class.java) }

/**
 * Fragment form of user_book_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.user_book_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.user_book_btn, IconButton::class.java) }

/**
 * A second IconButton accessor, differing from user_book_btn only in its id.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.user_private_btn: IconButton get() = findViewByIdCached(this, R.id.user_private_btn, IconButton::class.java)

/**
 * Activity form of user_private_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.user_private_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.user_private_btn, IconButton::class.java) }

/**
 * Fragment form of user_private_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.user_private_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.user_private_btn, IconButton::class.java) }

/**
 * A third IconButton accessor, keyed by permission_manage_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.permission_manage_btn: IconButton get() = findViewByIdCached(this, R.id.permission_manage_btn, IconButton::class.java)

/**
 * Activity form of permission_manage_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.permission_manage_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.permission_manage_btn, IconButton::class.java) }

/**
 * Fragment form of permission_manage_btn.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.permission_manage_btn: IconButton get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.permission_manage_btn, IconButton::class.java) }

/**
 * Exposes rl_personal_content as a RelativeLayout, a separate id from the switch declared below.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.rl_personal_content: RelativeLayout get() = findViewByIdCached(this, R.id.rl_personal_content, RelativeLayout::class.java)

/**
 * Activity form of rl_personal_content.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.rl_personal_content: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.rl_personal_content, RelativeLayout::class.java) }

/**
 * Fragment form of rl_personal_content.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.rl_personal_content: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.rl_personal_content, RelativeLayout::class.java) }

/**
 * SwitchCompat comes from androidx.appcompat. The getter only returns the view, so reading or
 * changing its checked state is up to the caller.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.switch_personal_content: SwitchCompat get() = findViewByIdCached(this, R.id.switch_personal_content, SwitchCompat::class.java)

/**
 * Activity form of switch_personal_content.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.switch_personal_content: SwitchCompat get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.switch_personal_content, SwitchCompat::class.java) }

/**
 * Fragment form of switch_personal_content.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.switch_personal_content: SwitchCompat get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.switch_personal_content, SwitchCompat::class.java) }

/**
 * RelativeLayout accessor for rl_personal_ad, mirroring rl_personal_content with its own id.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.rl_personal_ad: RelativeLayout get() = findViewByIdCached(this, R.id.rl_personal_ad, RelativeLayout::class.java)

/**
 * Activity form of rl_personal_ad.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.rl_personal_ad: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.rl_personal_ad, RelativeLayout::class.java) }

/**
 * Fragment form of rl_personal_ad.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.rl_personal_ad: RelativeLayout get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.rl_personal_ad, RelativeLayout::class.java) }

/**
 * SwitchCompat accessor for switch_personal_ad, separate from switch_personal_content.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.switch_personal_ad: SwitchCompat get() = findViewByIdCached(this, R.id.switch_personal_ad, SwitchCompat::class.java)

/**
 * Activity form of switch_personal_ad.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.switch_personal_ad: SwitchCompat get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.switch_personal_ad, SwitchCompat::class.java) }

/**
 * Fragment form of switch_personal_ad.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.switch_personal_ad: SwitchCompat get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.switch_personal_ad, SwitchCompat::class.java) }

/**
 * Exposes tv_company_name as a TextView.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_company_name: TextView get() = findViewByIdCached(this, R.id.tv_company_name, TextView::class.java)

/**
 * Activity form of tv_company_name.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.tv_company_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_company_name, TextView::class.java) }

/**
 * Fragment form of tv_company_name.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.tv_company_name: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_company_name, TextView::class.java) }

/**
 * Exposes test_info as a TextView, the last id in this file.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.test_info: TextView get() = findViewByIdCached(this, R.id.test_info, TextView::class.java)

/**
 * Activity form of test_info, under the same cast rule as every Activity accessor.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Activity.test_info: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.test_info, TextView::class.java) }

/**
 * Fragment form of test_info. Like every accessor here, it does its lookup anew on each read.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER", "UNCHECKED_CAST")
inline val Fragment.test_info: TextView get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.test_info, TextView::class.java) }
