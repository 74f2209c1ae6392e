/*
 * Collects dialog settings through its setters, then build turns them into a platform AlertDialog
 * that is shown at once and cannot be dismissed by back press or an outside touch. The confirm
 * callback receives index, a shared selection state set by setSingleChoiceItems and by taps on
 * single-choice rows, so every setter must run before build.
 */
package com.vellarex.ibd.base.model.weidget

import android.app.AlertDialog
import android.content.Context

class AlertDialogBuilder(private val context: Context) {
    private var title = "提示"
    private var message: String? = null
    private var item: Pair<Array<String>, () -> Unit>? = null
    private var singleChoiceItems: Triple<Array<String>, Int, (Int) -> Unit>? = null
    /**
     * The default confirm button ignores the index it receives.
     */
    private var ok = "确认" to { _: Int -> }
    /**
     * This is the row handed to the confirm callback: after setSingleChoiceItems with second = 2
     * it is 2, and tapping row 0 changes it to 0, so OK then reports 0.
     */
    private var index = 0
    private var cancel: Pair<String, () -> Unit>? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setItem(item: Pair<Array<String>, () -> Unit>?) {
        this.item = item
    }

    fun setOk(ok: Pair<String, (Int) -> Unit>) {
        this.ok = ok
    }

    fun setCancel(cancel: Pair<String, () -> Unit>?) {
        this.cancel = cancel
    }

    fun setSingleChoiceItems(singleChoiceItems: Triple<Array<String>, Int, (Int) -> Unit>?) {
        // A null argument is ignored, so any list and index set earlier stay in place.
        singleChoiceItems?.let {
            this.singleChoiceItems = it
            index = it.second
        }
    }

    fun build() {
        val builder = AlertDialog
                .Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok.first, { _, _ ->
                    ok.second(index)
                })
        item?.let {
            builder.setItems(it.first, { _, _ ->
                it.second()
            })
        }

        singleChoiceItems?.let {
            builder.setSingleChoiceItems(it.first, it.second, { _, which ->
                index = which
            })
        }

        cancel?.let {
            builder.setNegativeButton(it.first, { _, _ ->
                it.second()
            })
        }
        builder.create().show()
    }
}
