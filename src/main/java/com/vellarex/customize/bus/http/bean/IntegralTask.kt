/*
 * Groups Task entries under a taskName; equality compares the lists element by element.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralTask(

    val taskList: List<Task>,
    val taskName: String

) {
    /**
     * Every Task field, point included, is a non-null string.
     */
    data class Task(
        val operationName: String,
        val operationType: String,
        val point: String,
        val receiveStatus: String,
        val receiveStatusText: String,
        val receiveTimes: String

    )
}
