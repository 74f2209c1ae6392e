/*
 * Asks the user to confirm a call and opens the system dialer. The dialog hands the number it
 * shows to onConfirm, while the cancel button, back press and an outside tap all go to onCancel.
 */
package com.vellarex.ibd.model.common.data.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CallConfirmationDialog(
    phoneNumber: String,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            Button(onClick = { onConfirm(phoneNumber) }) {
                Text("确定")
            }
        },
        dismissButton = {
            Button(onClick = onCancel) {
                Text("取消")
            }
        },
        title = {
            Text("提示")
        },
        text = {
            Text("是否拨打 $phoneNumber？")
        }
    )
}

// 拨打电话的工具函数
fun dialPhoneNumber(context: Context, phoneNumber: String) {
    // ACTION_DIAL only fills in the dialer and places no call; for example "123" becomes the URI
    // tel:123.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    context.startActivity(intent)
}
