/*
 * Supplies the PermissionX rationale dialog shown before permissions are requested. It fills
 * lib_dialog with the given title and message and widens the window to 80% of the screen. It then
 * hands PermissionX the cancel and OK views, along with the permission list that the OK button
 * requests.
 */
package com.vellarex.ibd.base.model.picture

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.permissionx.guolindev.dialog.RationaleDialog

class PermissionDialog(
    context: Context,
    val message: String,
    val permissions: List<String>,
    var title:String = "提示"
) : RationaleDialog(context, R.style.BaseCustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain every view id looked up here and in the button getters below.
        setContentView(R.layout.lib_dialog)

        val tvMessage = findViewById<TextView>(R.id.lib_dialog_msg)
        tvMessage.text = message

        val tvTitle = findViewById<TextView>(R.id.lib_dialog_title)
        tvTitle.text = title

        //设置宽度
        val window = window
        window?.let {
            val attributes = it.attributes
            val displayMetrics = context.resources.displayMetrics
            // The width is 80% of the screen width; for example, a 1080-pixel-wide screen gives a
            // 864-pixel dialog.
            val width = (displayMetrics.widthPixels * 0.8).toInt()

            // The height already in the window attributes is kept, so only the width changes.
            val height = attributes.height
            it.setLayout(width, height)
        }
    }

    override fun getNegativeButton(): View {
        val button = findViewById<TextView>(R.id.lib_dialog_cancel)
        button.visibility = View.VISIBLE
        button.text = "取消"
        return button
    }

    override fun getPositiveButton(): View {
        val button = findViewById<TextView>(R.id.lib_dialog_ok)
        // The spacer is shown together with the OK button so the two buttons are separated.
        val space = findViewById<Space>(R.id.lib_dialog_space)
        button.visibility = View.VISIBLE
        space.visibility = View.VISIBLE
        button.text = "确定"
        return button
    }


    /**
     * Returns the list exactly as it was passed to the constructor.
     */
    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }
}
