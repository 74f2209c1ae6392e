/*
 * Shows a web page in a custom-sized dialog, with a title above and two buttons below that report
 * decline or accept to the caller. The WebView is created once, reloaded only when url changes,
 * and destroyed on release. There is no show flag: the caller composes this to open it and stops
 * composing it to close it.
 */
package com.vellarex.ibd.model.common.data.container

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 网页内容对话框（如购票协议）：标题、网页、"不同意"/"同意"两个按钮。
 * The page links open inside the dialog. Back and outside taps call onDismiss, the same as the
 * cancel button; only the confirm button calls onConfirm.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewDialog(
    url: String,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // usePlatformDefaultWidth false lets the column below size itself, 90% wide and 75% high of
    // the space the dialog gives it, instead of taking the platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.75f)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color(0xFF353535))
            // weight(1f) gives the page whatever height the title and buttons leave, so the
            // buttons stay on screen however long the page is. onRelease destroys the WebView when
            // it leaves the composition.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = 12.dp),
                factory = { context ->
                    WebView(context).apply {
                        // JavaScript and DOM storage are off by default in a WebView, so both are
                        // turned on here for the page.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    }
                },
                update = { webView ->
                    // Recomposition with another url reloads; the same url keeps the scroll place.
                    if (webView.url != url && webView.originalUrl != url) {
                        // Both url and originalUrl are compared, so a page that was redirected
                        // still counts as already loaded.
                        webView.loadUrl(url)
                    }
                },
                onRelease = { webView -> webView.destroy() }
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each button takes weight 1f, so the two split the row evenly after the 12dp gap.
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                    Text("不同意")
                }
                Button(onClick = onConfirm, modifier = Modifier.weight(1f)) {
                    Text("同意")
                }
            }
        }
    }
}
