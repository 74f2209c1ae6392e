/*
 * Holds two separate calculations: a haversine distance on a sphere, and the reverse GCJ-02 to
 * WGS-84 shift. For the shift, offset combines the transformLat and transformLng series at a
 * point, relative to the point 105°E, 35°N. It then turns the result into degrees on the Krasovsky
 * ellipsoid. gcj02_To_Gps84 subtracts that shift unless outOfChina is true.
 */
package com.vellarex.ibd.base.model.util

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances on the earth and the map's GCJ-02 offset.
 */
object GpsUtils {
    /**
     * In metres, so getDistance returns metres.
     */
    private const val EARTH_RADIUS = 6378137.0

    // Krasovsky 1940 ellipsoid, which the GCJ-02 offset is defined on.
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * Great-circle distance in metres between two points given in degrees (haversine).
     */
    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        // Worked case: two points one degree of latitude apart on one meridian give s = 0.017453
        // rad, about 111,319 m.
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        val s = 2 * asin(
            sqrt(
                sin(a / 2) * sin(a / 2) + cos(radLat1) * cos(radLat2) * sin(b / 2) * sin(b / 2)
            )
        )
        return s * EARTH_RADIUS
    }

    /**
     * GCJ-02 (the map's coordinates) back to WGS-84 (GPS), as {lat, lng}. Points outside China
     * carry no offset and come back unchanged. The inverse is approximate, within a few metres.
     */
    @JvmStatic
    fun gcj02_To_Gps84(lat: Double, lng: Double): DoubleArray {
        // outOfChina tests only a rectangle of longitude and latitude; points outside it are
        // returned unchanged.
        if (outOfChina(lat, lng)) return doubleArrayOf(lat, lng)
        val offset = offset(lat, lng)
        // The shift is taken at the given GCJ-02 point itself rather than the unknown WGS-84 one
        // and subtracted once; this is why the result is approximate.
        return doubleArrayOf(lat - offset[0], lng - offset[1])
    }

    private fun outOfChina(lat: Double, lng: Double): Boolean {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    /**
     * The GCJ-02 shift {dLat, dLng} in degrees at a WGS-84 point.
     */
    private fun offset(lat: Double, lng: Double): DoubleArray {
        // Both series take coordinates relative to 105°E, 35°N.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Divides by the meridian radius of curvature A(1−EE)/(1−EE·sin²φ)^1.5 times π/180, i.e.
        // metres per degree of latitude.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        // Divides by the prime-vertical radius A/√(1−EE·sin²φ) times cos φ and π/180, i.e. metres
        // per degree of longitude at this latitude.
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLat, dLng)
    }

    private fun transformLat(x: Double, y: Double): Double {
        // The series result is treated as a distance in metres, which offset() then turns into
        // degrees.
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
