package com.vellarex.user.event

/**
 * Data class holding one Long value named millisUntilFinished.
 */
data class VerificationCodeTime(val millisUntilFinished: Long)
