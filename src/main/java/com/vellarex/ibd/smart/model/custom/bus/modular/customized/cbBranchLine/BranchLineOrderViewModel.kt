package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

/**
 * Status poll interval in milliseconds: 5000L is five seconds.
 */
private const val POLL_INTERVAL_MS = 5000L
private const val USE_MOCK = false
