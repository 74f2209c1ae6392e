/*
 * Data class holding one mutable Boolean, named boolean, in the event package.
 */
package com.vellarex.user.event

data class ExitLogin( var boolean: Boolean)
