package com.vellarex.ibd.base.model.util

import android.content.Context
import android.graphics.Bitmap
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import java.io.File

// Receiver forms of helpers that callers use both ways; each hands on to the plain function.

fun ByteArray?.bytesToHexString(): String? = bytesToHexString(this)

fun String?.hexStringToBytes(): ByteArray? = hexStringToBytes(this)

fun String?.stringReplaceNull(default: String = ""): String = stringReplaceNull(this, default)

fun Context.addHarvestAddress(address: HarvestAddressData) = addHarvestAddress(this, address)

fun Context.removeHarvestAddress(address: HarvestAddressData) = removeHarvestAddress(this, address)

fun Context.getHarvestAddressAll(): List<HarvestAddressData> = getHarvestAddressAll(this)

fun File.compressScale(): Bitmap = compressScale(this)
