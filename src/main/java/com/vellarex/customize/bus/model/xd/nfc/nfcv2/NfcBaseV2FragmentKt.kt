/*
 * Mode values for readOrWrite: 1 means reading, which is the default, and 2 means writing.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

const val BASE_NFC_READ = 1
const val BASE_NFC_WRITE = 2
