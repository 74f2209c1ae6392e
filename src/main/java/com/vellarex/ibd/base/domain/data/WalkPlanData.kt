/*
 * Immutable value pairing a Float distance and a Long duration with an end name.
 */
package com.vellarex.ibd.base.domain.data

data class WalkPlanData (
    val distance : Float,
    val duration : Long,
    val endName : String
    )
