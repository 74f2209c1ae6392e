/*
 * Pairs a ModifyPassengerStatus stage with a content string, both fixed at construction.
 */
package com.vellarex.ibd.base.model.event

data class ModifyPassengerStatusEvent(val status: ModifyPassengerStatus, val content: String)
