/*
 * Draws a drawable or mipmap resource chosen by name at runtime. The id lookup is remembered per
 * name and the decoded bitmap per id, so recomposition repeats neither. When both folders hold the
 * name, drawable wins.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * An icon from the app's resources, found by name: an SVG icon is a vector drawable, any other a
 * bitmap in drawable or mipmap. A missing icon leaves its space empty.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun BitmapIcon(
    name: String,
    isSvg: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // getIdentifier returns 0 for an unknown name, so a 0 from drawable moves on to mipmap, and 0
    // from both means the icon is missing.
    val resId = remember(name) {
        val res = context.resources
        res.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
            ?: res.getIdentifier(name, "mipmap", context.packageName)
    }
    if (resId == 0) {
        Spacer(modifier)
        return
    }
    if (isSvg) {
        // painterResource loads vector drawables, which BitmapFactory cannot decode.
        Image(painter = painterResource(resId), contentDescription = name, modifier = modifier)
    } else {
        val bitmap = remember(resId) {
            // decodeResource gives null when the resource is not a decodable bitmap; that case
            // draws the empty Spacer below.
            BitmapFactory.decodeResource(context.resources, resId)?.asImageBitmap()
        }
        if (bitmap == null) {
            Spacer(modifier)
        } else {
            Image(bitmap = bitmap, contentDescription = name, modifier = modifier)
        }
    }
}
