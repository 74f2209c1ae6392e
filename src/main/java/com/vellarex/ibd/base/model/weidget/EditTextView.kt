/*
 * Wraps a material TextInputLayout inflated from a layout and checks text length, driven by XML
 * attributes read in init. The view registers itself as the text watcher through showTextError,
 * which setMaxLength also calls. afterTextChanged then either writes error text or turns error
 * display off. isThroughVerification reports the result by checking whether error display is off.
 * The setters look up the layout and its editText by id on every call and assert that editText is
 * non-null.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatEditText

import com.vellarex.ibd.base.model.R
import com.google.android.material.textfield.TextInputLayout

class EditTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Upper length bound checked by afterTextChanged and shown by the counter. It stays 500 until
     * setMaxLength changes it.
     */
    private var mMaxLength = 500
    /**
     * Lower length bound, read from min_length in init. It is public so callers can change it.
     */
    var minLength = 0
    /**
     * Last non-empty text passed to setTextHint or setTextString, whichever of the two ran last.
     */
    private var mText: String? = ""


    /**
     * Turns on the watcher and the character counter. The counter limit is mMaxLength, the same
     * bound the watcher checks.
     */
    fun setMaxLength(maxLength: Int) {
        mMaxLength = maxLength
        showTextError()
        findViewById<TextInputLayout>(R.id.textInputLayout).setCounterEnabled(true)
        findViewById<TextInputLayout>(R.id.textInputLayout).counterMaxLength = mMaxLength
    }

    /**
     * Focuses the field and shows the given error. Because error display is then on,
     * isThroughVerification returns false until a valid edit turns it off.
     */
    fun setShowError(error: String) {
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.isFocusableInTouchMode =
            true
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.requestFocus()
        findViewById<TextInputLayout>(R.id.textInputLayout).isErrorEnabled = true
        findViewById<TextInputLayout>(R.id.textInputLayout).error = error
    }

    fun setTextHint(text: String?) {
        // Null or empty hints are ignored, leaving any earlier hint in place.
        if (text == null || text.isEmpty()) {
            return
        }
        mText = text
        findViewById<TextInputLayout>(R.id.textInputLayout).hint = mText
    }

    /**
     * 设置文本字符串
     * @param text
     */
    fun setTextString(text: String?) {
        // Empty input is ignored, so this cannot clear the field. For non-empty text, the cursor
        // moves to the end and the field takes focus.
        if (text == null || text.isEmpty()) {
            return
        }
        mText = text
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!
            .setText(mText)
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!
            .setSelection(mText!!.length)
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!
            .isFocusableInTouchMode = true
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.requestFocus()
    }

    /**
     * Registers this view as the editText's watcher, so afterTextChanged checks every later edit.
     */
    fun showTextError() {
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.addTextChangedListener(
            this
        )
    }

    /**
     * 设置Drawable对象
     * @param drawbleTop
     */
    fun setDrowables(
        drawbleLeft: Drawable,
        drawbleTop: Drawable?,
        drawbleRight: Drawable?,
        drawbleBotton: Drawable?
    ) {
        findViewById<AppCompatEditText>(R.id.textInputEditText).setCompoundDrawablesWithIntrinsicBounds(
            drawbleLeft,
            drawbleTop,
            drawbleRight,
            drawbleBotton
        )
    }

    fun setLines(num: Int) {
        findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.setLines(num)
    }

    fun getTextString(): String {
        // Trimmed before converting, so surrounding whitespace is dropped.
        return findViewById<TextInputLayout>(R.id.textInputLayout).editText!!.text.trim()
            .toString()
    }

    /**
     * TextInputLayout turns error display on when non-null error text is set. This is therefore
     * false after any failed check or setShowError, and true once a valid edit disables it.
     */
    val isThroughVerification: Boolean
        get() = !findViewById<TextInputLayout>(R.id.textInputLayout).isErrorEnabled

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.d("", "")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d("", "")
    }

    /**
     * Example with minLength 2 and mMaxLength 10: "abc" (3 characters) turns the error off, an
     * empty field sets the empty message, and 11 characters set the maximum-length message.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        if (s.isEmpty()) {
            findViewById<TextInputLayout>(R.id.textInputLayout).error = "不能为空"
            return
        }
        if (minLength <= s.length && s.length <= mMaxLength) {
            findViewById<TextInputLayout>(R.id.textInputLayout).isErrorEnabled =
                false
        } else {
            findViewById<TextInputLayout>(R.id.textInputLayout).error = "最多" + mMaxLength + "位"
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_edittext, null)
        addView(view, -1, -2)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextView
        )
        // -1 marks an absent attribute, so setMaxLength runs only when max_length is given.
        // Otherwise mMaxLength stays 500 and no watcher is added here.
        val maxLength = typedArray.getInt(R.styleable.EditTextView_max_length, -1)
        minLength = typedArray.getInt(R.styleable.EditTextView_min_length, 0)
        val text = typedArray.getString(R.styleable.EditTextView_text)
        val drawbleLeft =
            typedArray.getDrawable(R.styleable.EditTextView_drawable_left)
        val textError =
            typedArray.getBoolean(R.styleable.EditTextView_text_error, false)
        val lines = typedArray.getInteger(R.styleable.EditTextView_text_lines, -1)
        val hint = typedArray.getString(R.styleable.EditTextView_text_hint)
        if (drawbleLeft != null) {
            setDrowables(drawbleLeft, null, null, null)
        }
        if (-1 != maxLength) {
            setMaxLength(maxLength)
        }
        // text_error adds the watcher without enabling the counter.
        if (textError) {
            showTextError()
        }
        if (-1 != lines) {
            setLines(lines)
        }
        // The text is set after the watcher may have been added, so the initial text is checked at
        // once when max_length or text_error was set.
        setTextString(text)
        setTextHint(hint)
        typedArray.recycle()
    }
}
