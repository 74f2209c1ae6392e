/*
 * An enum with exactly two states, BEGIN then FINISH, whose ordinals are 0 and 1.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

enum class RefreshStatus {
    BEGIN, FINISH
}
