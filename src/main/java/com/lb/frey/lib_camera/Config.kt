/*
 * Constants shared by the camera library: capture-type codes, animation and immersive timings in
 * milliseconds, photo extension, preview aspect ratios and a date pattern.
 */
package com.lb.frey.lib_camera

const val CAMERA_TYPE_IDCARD_ZM: Int = 0
const val CAMERA_TYPE_IDCARD_FM: Int = 1
const val CAMERA_TYPE_HEAD: Int = 2

const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L
const val IMMERSIVE_FLAG_TIMEOUT = 300L

const val PHOTO_EXTENSION = ".jpg"
/**
 * Double division keeps the fraction, so 4.0 / 3.0 is about 1.333, where Int 4 / 3 would give 1.
 */
const val RATIO_4_3_VALUE = 4.0 / 3.0
const val RATIO_16_9_VALUE = 16.0 / 9.0

const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
