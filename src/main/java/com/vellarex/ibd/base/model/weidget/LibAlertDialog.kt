package com.vellarex.ibd.base.model.weidget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A title-and-message dialog with one button, set up by chained calls and shown with
 * show(fragmentManager).
 */
class LibAlertDialog : DialogFragment() {

    data class DialogData(val title: String, val message: String)

    private var dialogData: DialogData? = null
    private var buttonText: String = "确定"
    private var onButton: (() -> Unit)? = null

    fun setDialogData(data: DialogData): LibAlertDialog {
        dialogData = data
        return this
    }

    /**
     * false keeps the dialog open on back and outside taps; only the button closes it.
     */
    fun setIsCancelable(cancelable: Boolean): LibAlertDialog {
        isCancelable = cancelable
        return this
    }

    /**
     * The one button: it closes the dialog, then runs onClick.
     */
    fun setSingleButton(text: String, onClick: () -> Unit): LibAlertDialog {
        buttonText = text
        onButton = onClick
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, "LibAlertDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(dialogData?.title)
            .setMessage(dialogData?.message)
            .setPositiveButton(buttonText) { _, _ ->
                dismissAllowingStateLoss()
                onButton?.invoke()
            }
            .create()
    }
}
