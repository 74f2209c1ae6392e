package com.vellarex.customize.bus.model.xd.nfc.nfcv2

/**
 * Operation modes for the NFC read/write screen. The two values must stay distinct.
 */
const val NFC_READ = 1
const val NFC_WRITE = 2
