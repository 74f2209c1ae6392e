/*
 * Carries no fields; since it is not a data class, instances compare by identity.
 */
package com.vellarex.ibd.base.model.event

class AppDestroyEvent
