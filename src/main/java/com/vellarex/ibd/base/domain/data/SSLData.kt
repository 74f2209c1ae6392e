/*
 * Declares one top-level compile-time string constant, usable in annotations and when branches.
 */
package com.vellarex.ibd.base.domain.data

const val SSL_ON_OFF = "ssl_on_off"
