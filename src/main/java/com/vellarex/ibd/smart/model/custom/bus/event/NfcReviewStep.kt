/*
 * Carries an integer step with optional untyped data, which defaults to null.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class NfcReviewStep(val step: Int, val data: Any? = null)
