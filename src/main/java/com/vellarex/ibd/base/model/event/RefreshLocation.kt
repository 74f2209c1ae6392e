package com.vellarex.ibd.base.model.event

/**
 * Tells pages that show nearby data that the user's location changed and should be read again
 * from UserLocationCache.
 */
data class RefreshLocation(val type: Int)
