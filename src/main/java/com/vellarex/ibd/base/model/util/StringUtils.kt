/*
 * Independent string helpers with no shared state: clipboard copy, an HTML station route, fen/yuan
 * conversion through CurrencyUtils, hex encoding both ways, asterisk masking and MD5 hex digests.
 */
package com.vellarex.ibd.base.model.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Any failure, such as the clipboard service cast, is caught and reported as false.
 */
fun copyString(context: Context, copyStr: String): Boolean {
    try {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, copyStr)
        clipboardManager.setPrimaryClip(clipData)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Stations are joined with arrows, and then every arrow, including any already inside a name, is
 * wrapped in a colored font tag. Example: A and B give A <font color='#4DB0D0'><big>⇀</big></font>
 * B.
 */
fun stationString(stations: ArrayList<String>, color: String = "#4DB0D0"): String {
    if (stations.isEmpty()) return ""
    var resultStr = ""
    stations.forEachIndexed { index, station ->
        resultStr += if (index == 0) station else " ⇀ $station"
    }
    return resultStr.replace(
        "⇀",
        "<font color='$color'><big>⇀</big></font>"
    )
}

fun stringReplaceNull(str: String?, default: String = ""): String =
    if (!str.isNullOrEmpty()) str else default

/**
 * Null or empty input returns empty. Otherwise the text is parsed as a BigDecimal, which throws on
 * non-numeric text, and divided by 100 at scale 2.
 */
fun String?.fenToYuan(): String{
    if (!isNullOrEmpty()){
        return CurrencyUtils.divide(this.toBigDecimal(),"100".toBigDecimal(),2).toString()
    }
    return ""
}

/**
 * Unlike fenToYuan, this has no empty check, so empty text throws.
 */
fun String.yuanToFen(): String{
    return CurrencyUtils.multiply(this.toBigDecimal(),"100".toBigDecimal(),0).toString()
}

/**
 * Reads two characters per byte, high nibble first. For example, 0a1F gives 0x0A and 0x1F, and
 * with an odd length the last character is ignored.
 */
fun hexStringToBytes(hexString: String?): ByteArray? {
    if (hexString == null || hexString == "") {
        return null
    }
    val hex = hexString.uppercase(Locale.ROOT)
    val length = hex.length / 2
    val hexChars = hex.toCharArray()
    val bytes = ByteArray(length)
    for (i in 0 until length) {
        val pos = i * 2
        bytes[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
    }
    return bytes
}
private fun charToByte(c: Char): Byte {
    return "0123456789ABCDEF".indexOf(c).toByte()
}

fun bytesToHexString(src: ByteArray?): String? {
    val stringBuilder = StringBuilder("")
    if (src == null || src.isEmpty()) {
        return null
    }
    for (element in src) {
        // Masking with 0xFF turns -1 into 255, so it prints FF, and single-digit values get a
        // leading zero (5 becomes 05).
        val v: Int = (element.toInt() and 0xFF)
        val hv = Integer.toHexString(v)
        if (hv.length < 2) {
            stringBuilder.append(0)
        }
        stringBuilder.append(hv)
    }
    return stringBuilder.toString().uppercase(Locale.ROOT)
}

fun getRangeString(content: String, frontNum: Int, endNum: Int): String{
    var result = content
    //判断前后要保留的位数是否在内容长度范围内
    if (frontNum >= content.length || frontNum < 0) {
        return result
    }
    if (endNum >= content.length || endNum < 0) {
        return result
    }
    // At least one character must be left to mask, otherwise the text is returned unchanged.
    // Example: 13812345678 with 3 and 4 gives 138****5678.
    if (frontNum + endNum >= content.length) {
        return result
    }
    //用于拼接*号
    var starStr = ""
    var starCount = content.length - frontNum - endNum
    while (starCount > 0) {
        //循环拼接*号
        starStr = "$starStr*"
        starCount--
    }
    val frontStr = content.substring(0, frontNum)//拼接好前面要显示的东西
    val endStr = content.substring(content.length - endNum, content.length)//拼接好后面要显示的东西
    result = frontStr + starStr + endStr
    return result
}

@Throws(NoSuchAlgorithmException::class)
fun convertToMD5(input: String): String {
    // Empty input returns empty text, not the digest of the empty string.
    if (input.isEmpty()) return ""
    val md = MessageDigest.getInstance("MD5")
    val messageDigest = md.digest(input.toByteArray())
    // Signum 1 keeps the digest positive. toString drops leading zero digits, which the loop
    // restores to 32 characters.
    val no = BigInteger(1, messageDigest)
    var hashText = no.toString(16)
    while (hashText.length < 32) {
        hashText = "0$hashText"
    }
    return hashText
}
/**
 * Masks the last 4 characters of a phone number string with asterisks.
 * For example, "13812345678" becomes "1381234****".
 *
 * @return The phone number with the last 4 digits masked, the original string if it's shorter than 4 characters,
 * or an empty string if it is null.
 */
fun String?.maskPhoneNumber(): String {
    if (isNullOrEmpty()) {
        return this ?: ""
    }

    return if (length >= 4) {
        substring(0, length - 4) + "****"
    } else {
        this
    }
}

/**
 * Without this name, Java would see this function and the extension above as two identical static
 * methods, fenToYuan(String), in one class.
 */
@JvmName("fenToYuanOf")
fun fenToYuan(value: String?): String = value.fenToYuan()
