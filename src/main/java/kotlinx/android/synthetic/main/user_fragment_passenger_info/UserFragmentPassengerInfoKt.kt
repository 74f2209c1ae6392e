/*
 * Exposes the views of one screen as read-only properties on any Activity or Fragment, so calling
 * code writes tv_name instead of looking the view up by id itself. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private extension property of the same name. That
 * private getter is inlined and calls findViewByIdCached with the receiver, an R.id constant and
 * the view's class. No property here has a backing field, so nothing is stored in this file and
 * every read goes through that call. The one precondition is that the receiver implements
 * AndroidExtensionsBase; otherwise the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.user_fragment_passenger_info

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches looked-up views.

public val Activity.ll_title: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_title

/**
 * This is the Fragment twin of the Activity property above and reaches the same private getter.
 * The Fragment object itself must implement AndroidExtensionsBase, not just its host Activity,
 * because the cast is applied to the Fragment.
 */
public val Fragment.ll_title: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_title

/**
 * (this as AndroidExtensionsBase).iv_back resolves to the private AndroidExtensionsBase extension,
 * not back to this public one. The cast's static type is AndroidExtensionsBase, which is not an
 * Activity, so the getter cannot recurse into itself.
 */
public val Activity.iv_back: ImageView 
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: ImageView 
    get() = (this as AndroidExtensionsBase).iv_back

/**
 * The as cast is checked only at run time. The compiler accepts casting an Activity to an
 * interface, so a receiver that lacks AndroidExtensionsBase fails with ClassCastException on the
 * first read of any of these properties.
 */
public val Activity.tv_recording: TextView 
    get() = (this as AndroidExtensionsBase).tv_recording

public val Fragment.tv_recording: TextView 
    get() = (this as AndroidExtensionsBase).tv_recording

/**
 * The public return type RelativeLayout must stay compatible with the type of the private rl1
 * getter further down. That getter's value is returned as-is, so a mismatch stops compilation.
 */
public val Activity.rl1: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl1

public val Fragment.rl1: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl1

/**
 * btn_modify_info is declared as TextView, so callers see only the TextView API through it, for
 * example setText and setOnClickListener.
 */
public val Activity.btn_modify_info: TextView 
    get() = (this as AndroidExtensionsBase).btn_modify_info

public val Fragment.btn_modify_info: TextView 
    get() = (this as AndroidExtensionsBase).btn_modify_info

/**
 * Members win over extensions in Kotlin. An Activity or Fragment subclass that declares its own
 * scrollView member would shadow this property inside that class, and the lookup here would then
 * never be reached.
 */
public val Activity.scrollView: ScrollView 
    get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: ScrollView 
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * linearLayout1 through linearLayout5 each map to an R.id constant with exactly the same name.
 * Renaming an id therefore means renaming the Activity property, the Fragment property and the
 * private getter together.
 */
public val Activity.linearLayout1: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout1

public val Fragment.linearLayout1: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout1

/**
 * textView3 and the other numbered textViewN properties follow the same cast-then-lookup path. The
 * number is part of the name only and is not computed from anything.
 */
public val Activity.textView3: TextView 
    get() = (this as AndroidExtensionsBase).textView3

public val Fragment.textView3: TextView 
    get() = (this as AndroidExtensionsBase).textView3

public val Activity.tv_name: TextView 
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView 
    get() = (this as AndroidExtensionsBase).tv_name

/**
 * Each clear icon, such as iv_clear_name, is exposed as a plain ImageView. Any click handling for
 * it has to be attached by the caller, since nothing in this file sets a listener.
 */
public val Activity.iv_clear_name: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_name

public val Fragment.iv_clear_name: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_name

public val Activity.linearLayout2: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout2

public val Fragment.linearLayout2: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout2

public val Activity.textView6: TextView 
    get() = (this as AndroidExtensionsBase).textView6

public val Fragment.textView6: TextView 
    get() = (this as AndroidExtensionsBase).textView6

public val Activity.tv_gender: TextView 
    get() = (this as AndroidExtensionsBase).tv_gender

public val Fragment.tv_gender: TextView 
    get() = (this as AndroidExtensionsBase).tv_gender

public val Activity.iv_clear_gender: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_gender

public val Fragment.iv_clear_gender: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_gender

public val Activity.linearLayout3: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout3

public val Fragment.linearLayout3: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout3

public val Activity.textView10: TextView 
    get() = (this as AndroidExtensionsBase).textView10

public val Fragment.textView10: TextView 
    get() = (this as AndroidExtensionsBase).textView10

/**
 * tv_certificate_type and tv_certificate_num are separate properties with separate ids, so each is
 * looked up on its own even though both are TextViews.
 */
public val Activity.tv_certificate_type: TextView 
    get() = (this as AndroidExtensionsBase).tv_certificate_type

public val Fragment.tv_certificate_type: TextView 
    get() = (this as AndroidExtensionsBase).tv_certificate_type

public val Activity.iv_clear_certificate_type: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_certificate_type

public val Fragment.iv_clear_certificate_type: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_certificate_type

public val Activity.linearLayout4: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout4

public val Fragment.linearLayout4: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout4

public val Activity.textView12: TextView 
    get() = (this as AndroidExtensionsBase).textView12

public val Fragment.textView12: TextView 
    get() = (this as AndroidExtensionsBase).textView12

public val Activity.tv_certificate_num: TextView 
    get() = (this as AndroidExtensionsBase).tv_certificate_num

public val Fragment.tv_certificate_num: TextView 
    get() = (this as AndroidExtensionsBase).tv_certificate_num

public val Activity.iv_clear_certificate_num: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_certificate_num

public val Fragment.iv_clear_certificate_num: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_certificate_num

public val Activity.linearLayout5: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout5

public val Fragment.linearLayout5: LinearLayout 
    get() = (this as AndroidExtensionsBase).linearLayout5

public val Activity.textView14: TextView 
    get() = (this as AndroidExtensionsBase).textView14

public val Fragment.textView14: TextView 
    get() = (this as AndroidExtensionsBase).textView14

/**
 * tv_phone_num is exposed as a TextView, not an EditText, so through this property a caller gets
 * only the TextView API for it.
 */
public val Activity.tv_phone_num: TextView 
    get() = (this as AndroidExtensionsBase).tv_phone_num

public val Fragment.tv_phone_num: TextView 
    get() = (this as AndroidExtensionsBase).tv_phone_num

public val Activity.iv_clear_phone_num: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_phone_num

public val Fragment.iv_clear_phone_num: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear_phone_num

/**
 * cdt_bus_line is typed as LinearLayout, while cdt_bus_num further down is a CanClearEditTextView.
 * The declared type decides which API a caller gets without a further cast.
 */
public val Activity.cdt_bus_line: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_bus_line

public val Fragment.cdt_bus_line: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_bus_line

public val Activity.tv_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * et_content is declared as TextView, so through this property callers see only the TextView API,
 * not any editing API.
 */
public val Activity.et_content: TextView 
    get() = (this as AndroidExtensionsBase).et_content

public val Fragment.et_content: TextView 
    get() = (this as AndroidExtensionsBase).et_content

public val Activity.iv_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear

public val Fragment.iv_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_clear

public val Activity.cdt_up_bus_station: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_up_bus_station

public val Fragment.cdt_up_bus_station: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_up_bus_station

public val Activity.tv_up_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_up_title

public val Fragment.tv_up_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_up_title

/**
 * et_up_content is typed as AppCompatAutoCompleteTextView, so callers can call setAdapter and
 * setThreshold on it directly, with no cast.
 */
public val Activity.et_up_content: AppCompatAutoCompleteTextView 
    get() = (this as AndroidExtensionsBase).et_up_content

public val Fragment.et_up_content: AppCompatAutoCompleteTextView 
    get() = (this as AndroidExtensionsBase).et_up_content

public val Activity.iv_up_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_up_clear

public val Fragment.iv_up_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_up_clear

public val Activity.cdt_down_bus_station: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_down_bus_station

public val Fragment.cdt_down_bus_station: LinearLayout 
    get() = (this as AndroidExtensionsBase).cdt_down_bus_station

public val Activity.tv_down_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_down_title

public val Fragment.tv_down_title: TextView 
    get() = (this as AndroidExtensionsBase).tv_down_title

/**
 * et_down_content mirrors et_up_content with its own id. Changes to the up field's type need the
 * same change here only if both are meant to stay alike.
 */
public val Activity.et_down_content: AppCompatAutoCompleteTextView 
    get() = (this as AndroidExtensionsBase).et_down_content

public val Fragment.et_down_content: AppCompatAutoCompleteTextView 
    get() = (this as AndroidExtensionsBase).et_down_content

public val Activity.iv_down_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_down_clear

public val Fragment.iv_down_clear: ImageView 
    get() = (this as AndroidExtensionsBase).iv_down_clear

/**
 * cdt_bus_num has the type CanClearEditTextView, imported from
 * com.vellarex.ibd.base.model.weidget, so this file compiles only when that class is on the
 * classpath.
 */
public val Activity.cdt_bus_num: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_bus_num

public val Fragment.cdt_bus_num: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_bus_num

/**
 * cdt_body_temperature is returned as a CanClearEditTextView object. Nothing in this file converts
 * or validates its text; any number parsing happens in the caller.
 */
public val Activity.cdt_body_temperature: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_body_temperature

public val Fragment.cdt_body_temperature: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_body_temperature

public val Activity.cdt_note: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_note

public val Fragment.cdt_note: CanClearEditTextView 
    get() = (this as AndroidExtensionsBase).cdt_note

public val Activity.textView9: TextView 
    get() = (this as AndroidExtensionsBase).textView9

public val Fragment.textView9: TextView 
    get() = (this as AndroidExtensionsBase).textView9

/**
 * FloatingActionButton comes from the Material Components library, so that dependency is needed
 * for this file to compile.
 */
public val Activity.floatingActionButton: FloatingActionButton 
    get() = (this as AndroidExtensionsBase).floatingActionButton

public val Fragment.floatingActionButton: FloatingActionButton 
    get() = (this as AndroidExtensionsBase).floatingActionButton

/**
 * btn_submit is the only property typed as Button. Its Fragment twin follows, and after that the
 * private lookups begin.
 */
public val Activity.btn_submit: Button 
    get() = (this as AndroidExtensionsBase).btn_submit

public val Fragment.btn_submit: Button 
    get() = (this as AndroidExtensionsBase).btn_submit

/**
 * private keeps the AndroidExtensionsBase extensions inside this file, so outside code can reach a
 * view only through the Activity or Fragment properties. inline get copies this body into each
 * public getter that reads it.
 */
private val AndroidExtensionsBase.ll_title: LinearLayout 
    /**
     * The class literal passed here equals the property's declared type, LinearLayout. When a
     * view's type changes, the class literal, the private property type and both public property
     * types must all change together.
     */
    inline get() = findViewByIdCached(this, R.id.ll_title, LinearLayout::class.java)

private val AndroidExtensionsBase.iv_back: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)

private val AndroidExtensionsBase.tv_recording: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_recording, TextView::class.java)

private val AndroidExtensionsBase.rl1: RelativeLayout 
    inline get() = findViewByIdCached(this, R.id.rl1, RelativeLayout::class.java)

private val AndroidExtensionsBase.btn_modify_info: TextView 
    inline get() = findViewByIdCached(this, R.id.btn_modify_info, TextView::class.java)

private val AndroidExtensionsBase.scrollView: ScrollView 
    inline get() = findViewByIdCached(this, R.id.scrollView, ScrollView::class.java)

private val AndroidExtensionsBase.linearLayout1: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.linearLayout1, LinearLayout::class.java)

private val AndroidExtensionsBase.textView3: TextView 
    inline get() = findViewByIdCached(this, R.id.textView3, TextView::class.java)

private val AndroidExtensionsBase.tv_name: TextView 
    /**
     * The same three arguments are passed every time: the receiver, the view's R.id constant and
     * the class literal. Only the id and the class vary between properties.
     */
    inline get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.iv_clear_name: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear_name, ImageView::class.java)

private val AndroidExtensionsBase.linearLayout2: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.linearLayout2, LinearLayout::class.java)

private val AndroidExtensionsBase.textView6: TextView 
    inline get() = findViewByIdCached(this, R.id.textView6, TextView::class.java)

private val AndroidExtensionsBase.tv_gender: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_gender, TextView::class.java)

private val AndroidExtensionsBase.iv_clear_gender: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear_gender, ImageView::class.java)

private val AndroidExtensionsBase.linearLayout3: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.linearLayout3, LinearLayout::class.java)

private val AndroidExtensionsBase.textView10: TextView 
    inline get() = findViewByIdCached(this, R.id.textView10, TextView::class.java)

private val AndroidExtensionsBase.tv_certificate_type: TextView 
    /**
     * The lookup key is the id constant, not the property name. Pointing a property at a different
     * R.id constant changes which view is returned while every caller stays the same.
     */
    inline get() = findViewByIdCached(this, R.id.tv_certificate_type, TextView::class.java)

private val AndroidExtensionsBase.iv_clear_certificate_type: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear_certificate_type, ImageView::class.java)

private val AndroidExtensionsBase.linearLayout4: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.linearLayout4, LinearLayout::class.java)

private val AndroidExtensionsBase.textView12: TextView 
    inline get() = findViewByIdCached(this, R.id.textView12, TextView::class.java)

private val AndroidExtensionsBase.tv_certificate_num: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_certificate_num, TextView::class.java)

private val AndroidExtensionsBase.iv_clear_certificate_num: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear_certificate_num, ImageView::class.java)

private val AndroidExtensionsBase.linearLayout5: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.linearLayout5, LinearLayout::class.java)

private val AndroidExtensionsBase.textView14: TextView 
    inline get() = findViewByIdCached(this, R.id.textView14, TextView::class.java)

private val AndroidExtensionsBase.tv_phone_num: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_phone_num, TextView::class.java)

private val AndroidExtensionsBase.iv_clear_phone_num: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear_phone_num, ImageView::class.java)

private val AndroidExtensionsBase.cdt_bus_line: LinearLayout 
    /**
     * cdt_bus_line is looked up as LinearLayout::class.java. Its public properties return that
     * type unchanged.
     */
    inline get() = findViewByIdCached(this, R.id.cdt_bus_line, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_title: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.et_content: TextView 
    /**
     * et_content uses TextView::class.java, which matches its TextView declaration above.
     */
    inline get() = findViewByIdCached(this, R.id.et_content, TextView::class.java)

private val AndroidExtensionsBase.iv_clear: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_clear, ImageView::class.java)

private val AndroidExtensionsBase.cdt_up_bus_station: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.cdt_up_bus_station, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_up_title: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_up_title, TextView::class.java)

private val AndroidExtensionsBase.et_up_content: AppCompatAutoCompleteTextView 
    /**
     * The class passed is AppCompatAutoCompleteTextView::class.java. That matches the declared
     * type, so the public getters can return the result as that type.
     */
    inline get() = findViewByIdCached(this, R.id.et_up_content, AppCompatAutoCompleteTextView::class.java)

private val AndroidExtensionsBase.iv_up_clear: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_up_clear, ImageView::class.java)

private val AndroidExtensionsBase.cdt_down_bus_station: LinearLayout 
    inline get() = findViewByIdCached(this, R.id.cdt_down_bus_station, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_down_title: TextView 
    inline get() = findViewByIdCached(this, R.id.tv_down_title, TextView::class.java)

private val AndroidExtensionsBase.et_down_content: AppCompatAutoCompleteTextView 
    inline get() = findViewByIdCached(this, R.id.et_down_content, AppCompatAutoCompleteTextView::class.java)

private val AndroidExtensionsBase.iv_down_clear: ImageView 
    inline get() = findViewByIdCached(this, R.id.iv_down_clear, ImageView::class.java)

private val AndroidExtensionsBase.cdt_bus_num: CanClearEditTextView 
    /**
     * CanClearEditTextView::class.java is passed for cdt_bus_num, matching its declared type. The
     * same pattern repeats for cdt_body_temperature and cdt_note just below.
     */
    inline get() = findViewByIdCached(this, R.id.cdt_bus_num, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.cdt_body_temperature: CanClearEditTextView 
    inline get() = findViewByIdCached(this, R.id.cdt_body_temperature, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.cdt_note: CanClearEditTextView 
    inline get() = findViewByIdCached(this, R.id.cdt_note, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.textView9: TextView 
    inline get() = findViewByIdCached(this, R.id.textView9, TextView::class.java)

private val AndroidExtensionsBase.floatingActionButton: FloatingActionButton 
    /**
     * FloatingActionButton::class.java matches the declared type of floatingActionButton.
     */
    inline get() = findViewByIdCached(this, R.id.floatingActionButton, FloatingActionButton::class.java)

private val AndroidExtensionsBase.btn_submit: Button 
    /**
     * btn_submit uses Button::class.java, the last lookup in the file. Adding a new view means
     * adding a private getter like this one plus an Activity and a Fragment property above.
     */
    inline get() = findViewByIdCached(this, R.id.btn_submit, Button::class.java)
