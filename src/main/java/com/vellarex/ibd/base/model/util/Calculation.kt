/*
 * Compass helpers for latitude/longitude pairs, with all distances delegated to
 * GpsUtils.getDistance. getQuadrant sorts the end point's direction from the start into one of
 * eight sector codes. getDirectionAngle combines that sector with countQuadrant's offset from the
 * meridian to give a bearing in whole degrees, clockwise from north. isSameDirectionAngle compares
 * two such bearings with wrap-around at 360, and isDrift and getSpeed derive rates from one
 * distance and an elapsed time.
 */
package com.vellarex.ibd.base.model.util

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import kotlin.math.acos

/**
 * These are the codes getQuadrant returns. UNKNOWN is reached only when a delta is neither
 * positive, negative nor zero, which means a NaN coordinate.
 */
const val UNKNOWN = 0
const val NORTH = 1
const val NORTH_EAST = 2
const val EAST = 3
const val SOUTH_EAST = 4
const val SOUTH = 5
const val WEST_SOUTH = 6
const val WEST = 7
const val NORTH_WEST = 8

fun getLatLngCorePoint(latLng: LatLng): LatLngCorePoint {
    return LatLngCorePoint(latLng.latitude, latLng.longitude)
}

/**
 * 查看两点之间的距离
 */
fun getDistance(point1: LatLngCorePoint, point2: LatLngCorePoint): Double {
    return GpsUtils.getDistance(point1.latitude, point1.longitude, point2.latitude, point2.longitude)
}

/**
 * 查看两点之间的距离
 */
fun getDistance(
    latitude1: Double,
    longitude1: Double,
    latitude2: Double,
    longitude2: Double
): Double {
    return GpsUtils.getDistance(latitude1, longitude1, latitude2, longitude2)
}

/**
 * 查看两点之间的距离
 */
fun getDistance(point1: LatLng, point2: LatLng): Double {
    return GpsUtils.getDistance(point1.latitude, point1.longitude, point2.latitude, point2.longitude)
}

/**
 * 查看两点之间的距离
 */
fun getDistance(point1: AMapLocation, point2: AMapLocation): Double {
    return GpsUtils.getDistance(point1.latitude, point1.longitude, point2.latitude, point2.longitude)
}

fun getQuadrant(startPoint: LatLngCorePoint, endPoint: LatLngCorePoint): Int {
    val latErr = endPoint.latitude - startPoint.latitude
    val lngErr = endPoint.longitude - startPoint.longitude
    // The exact-axis cases are tested first, so identical points, with both deltas 0, return
    // NORTH.
    return if (lngErr == 0.0 && latErr >= 0) {
        NORTH
    } else if (latErr == 0.0 && lngErr >= 0) {
        EAST
    } else if (lngErr == 0.0 && latErr < 0) {
        SOUTH
    } else if (latErr == 0.0 && lngErr < 0) {
        WEST
    } else if (latErr > 0 && lngErr > 0) {
        NORTH_EAST
    } else if (latErr > 0 && lngErr < 0) {
        NORTH_WEST
    } else if (latErr < 0 && lngErr < 0) {
        WEST_SOUTH
    } else if (latErr < 0 && lngErr > 0) {
        SOUTH_EAST
    } else {
        UNKNOWN
    }
}

fun getDirectionAngle(
    latitude1: Double,
    longitude1: Double,
    latitude2: Double,
    longitude2: Double
): Int {
    return getDirectionAngle(
        LatLngCorePoint(latitude1, longitude1),
        LatLngCorePoint(latitude2, longitude2)
    )
}

fun getDirectionAngle(start: LatLng, end: LatLng): Int {
    return getDirectionAngle(
        getLatLngCorePoint(start),
        getLatLngCorePoint(end)
    )
}

fun getDirectionAngle(startPoint: LatLngCorePoint, endPoint: LatLngCorePoint): Int {
    // Example: a countQuadrant result of 60 gives 60 in NORTH_EAST, 120 in SOUTH_EAST, 240 in
    // WEST_SOUTH and 300 in NORTH_WEST.
    return when (getQuadrant(startPoint, endPoint)) {
        NORTH -> {
            0
        }
        NORTH_EAST -> {
            countQuadrant(startPoint, endPoint)
        }
        EAST -> {
            90
        }
        SOUTH_EAST -> {
            180 - countQuadrant(startPoint, endPoint)
        }
        SOUTH -> {
            180
        }
        WEST_SOUTH -> {
            180 + countQuadrant(startPoint, endPoint)
        }
        WEST -> {
            270
        }
        NORTH_WEST -> {
            360 - countQuadrant(startPoint, endPoint)
        }
        else -> 0
    }
}

fun isSameDirectionAngle(referenceValue: Int, contrastValue: Int, differenceValue: Int = 90): Boolean {
    val maxReference = referenceValue + differenceValue
    val minReference = referenceValue - differenceValue
    // Example with difference 90: reference 30 gives minReference -60, so contrast 300 maps to -60
    // and matches; reference 330 gives maxReference 420, so contrast 40 maps to 400 and matches.
    if (minReference < 0 && contrastValue > (360 - differenceValue)) {
        //这里避免了北偏
        return minReference <= (contrastValue - 360) && (contrastValue - 360) < 1
    }
    if (maxReference > 360 && contrastValue < differenceValue) {
        return 360 <= (contrastValue + 360) && (contrastValue + 360) <= maxReference
    }
    return minReference <= contrastValue && contrastValue <= maxReference
}

private fun countQuadrant(startPoint: LatLngCorePoint, endPoint: LatLngCorePoint): Int {
    // bianC runs along the start's meridian to the end's latitude and bianA is the direct leg, so
    // acos(bianC / bianA) is the angle off north-south; a ratio of 0.5 gives 60 degrees, truncated
    // by toInt.
    val bianC = getDistance(
        startPoint,
        LatLngCorePoint(endPoint.latitude, startPoint.longitude)
    )
    val bianA = getDistance(startPoint, endPoint)
    return Math.toDegrees(acos(bianC / bianA)).toInt()
}

fun isDrift(
    startPoint: LatLngCorePoint, endPoint: LatLngCorePoint, second: Int = 2, secondSpeed:
    /**米每秒*/ Double = 17.5
): Boolean {
    val distance = getDistance(startPoint, endPoint)
    // With the defaults, a jump of 35 distance units in 2 seconds reaches 17.5 per second and
    // counts as drift.
    val nowSecondSpeed = distance / second
    if (nowSecondSpeed >= secondSpeed) {
        //移动状态
        return true
    } else {
        return false
    }

}

fun getSpeed(startPoint: LatLngCorePoint, endPoint: LatLngCorePoint, second: Long): Double {
    val distance = getDistance(startPoint, endPoint);
    // The per-second rate is multiplied by 3600, so 1 unit over 60 seconds gives 60. A second
    // value of 0 gives Infinity, or NaN when the distance is also 0, rather than an exception.
    return (distance * 3600) / second;
}
