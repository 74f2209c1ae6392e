package com.vellarex.ibd.base.model.util

/**
 * A point in degrees, free of any map library, for the direction and distance helpers.
 */
data class LatLngCorePoint(val latitude: Double, val longitude: Double)
