/*
 * Pairs an ID photo value with a portrait photo value, both strings.
 */
package com.vellarex.customize.bus.http.bean

data class RequestPhotoMatch(val idPhotoInfo: String, val portraitPhotoInfo: String)
