/*
 * Holds a fixed people limit plus mutable counts, defaulting to one adult and no children.
 */
package com.vellarex.customize.bus.http.bean

data class NumberAdults (
    val maxNumberOfPeople : Int,
    var numberOfAdults:Int=1,
    var numberOfChildTickets : Int = 0,
    var showChildrenOrNot : Boolean = false,
    val reset : Boolean = false,
)
