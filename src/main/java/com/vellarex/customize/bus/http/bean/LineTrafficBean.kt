/*
 * Describes one traffic segment from beginSeq to endSeq, with every value, numeric ones included,
 * kept as a String.
 */
package com.vellarex.customize.bus.http.bean

data class LineTrafficBean(
        val beforToThisDistance: String,
        val beginSeq: String,
        val color: String,
        val endSeq: String,
        val length: String,
        val runTime: String,
        val stock: String,
        val thickness: String
)
