/*
 * Fixed ARGB brand colors that the theme configurations use as their primary.
 */
@file:JvmName("ColorKt")

package com.vellarex.ibd.model.common.data.ui.theme

import androidx.compose.ui.graphics.Color

val testAppPrimaryColor = Color(0xFFE18936)
val baojiAppPrimaryColor = Color(0xFF0BBEFF)
val zhaoQingPrimaryColor = Color(0xFF4C67D2)
val xiAnPrimaryColor = Color(0xFF27B0EC)
