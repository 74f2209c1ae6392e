/*
 * Carries no fields, so only its type carries information; instances compare by identity.
 */
package com.vellarex.ibd.base.model.event

class LoginInvalidEvent
