/*
 * Wraps a single Int status; this file defines no meaning for its values.
 */
package com.vellarex.ibd.base.model.event

data class LNTQRCode(val status: Int)
