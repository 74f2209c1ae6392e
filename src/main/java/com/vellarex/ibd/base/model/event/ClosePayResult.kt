package com.vellarex.ibd.base.model.event

/**
 * Re-posted by the pay sheet for native callers: code is the pay result code (0 means paid).
 * Pages under the pay sheet close when it arrives.
 */
data class ClosePayResult(val code: Int)
