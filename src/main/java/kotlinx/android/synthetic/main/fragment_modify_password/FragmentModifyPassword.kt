/*
 * Gives an Activity or Fragment typed, read-only access to six views of the modify-password
 * layout: a TextInputLayout, four AppCompatEditText fields and a Button. Each public property
 * casts its receiver to AndroidExtensionsBase. It then passes that same object to
 * findViewByIdCached as both the receiver and the first argument, along with the view id and the
 * expected class, so the result comes back already typed. Because the getters are inline, every
 * read expands at the call site into that lookup. Nothing is stored in these properties, so any
 * caching rests with the AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.fragment_modify_password

import android.app.Activity
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.til1: TextInputLayout
        get() = findViewByIdCached(this, com.vellarex.user.R.id.til1, TextInputLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase makes the getter throw ClassCastException the first time it is read.
 */
public inline val Activity.til1: TextInputLayout
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.til1, TextInputLayout::class.java) }

/**
 * Same lookup as the Activity version. A Fragment receiver must also implement
 * AndroidExtensionsBase, and the Fragment object itself, not a View from the caller, is what gets
 * passed to findViewByIdCached.
 */
public inline val Fragment.til1: TextInputLayout
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.til1, TextInputLayout::class.java) }

private inline val AndroidExtensionsBase.ed_login_phone_num: AppCompatEditText
        get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_login_phone_num, AppCompatEditText::class.java)

/**
 * The lookup is told to return AppCompatEditText, so the layout's view with this id is expected to
 * be that class or a subclass.
 */
public inline val Activity.ed_login_phone_num: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_login_phone_num, AppCompatEditText::class.java) }

public inline val Fragment.ed_login_phone_num: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_login_phone_num, AppCompatEditText::class.java) }

private inline val AndroidExtensionsBase.ed_old_password: AppCompatEditText
        get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_old_password, AppCompatEditText::class.java)

public inline val Activity.ed_old_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_old_password, AppCompatEditText::class.java) }

public inline val Fragment.ed_old_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_old_password, AppCompatEditText::class.java) }

private inline val AndroidExtensionsBase.ed_new_password: AppCompatEditText
        get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_new_password, AppCompatEditText::class.java)

public inline val Activity.ed_new_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_new_password, AppCompatEditText::class.java) }

public inline val Fragment.ed_new_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_new_password, AppCompatEditText::class.java) }

private inline val AndroidExtensionsBase.ed_confirm_password: AppCompatEditText
        get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_confirm_password, AppCompatEditText::class.java)

public inline val Activity.ed_confirm_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_confirm_password, AppCompatEditText::class.java) }

public inline val Fragment.ed_confirm_password: AppCompatEditText
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.ed_confirm_password, AppCompatEditText::class.java) }

/**
 * These ids come from com.vellarex.user.R, so the layout holding these views must define them in
 * that module's resources.
 */
private inline val AndroidExtensionsBase.btn_modify: Button
        get() = findViewByIdCached(this, com.vellarex.user.R.id.btn_modify, Button::class.java)

/**
 * This accessor is typed as a plain Button, unlike the text fields above. If the view's class
 * changes in the layout, the class argument must change here, in the Fragment variant below and in
 * the View variant as well.
 */
public inline val Activity.btn_modify: Button
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.btn_modify, Button::class.java) }

public inline val Fragment.btn_modify: Button
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.user.R.id.btn_modify, Button::class.java) }
