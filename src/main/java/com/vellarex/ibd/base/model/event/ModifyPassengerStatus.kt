/*
 * Names four stages of a passenger change: start, finish, error and success.
 */
package com.vellarex.ibd.base.model.event

enum class ModifyPassengerStatus {
    OnStart,
    OnFinish,
    OnError,
    OnSuccess
}
