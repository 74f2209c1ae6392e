/*
 * Pairs an evaluation type's id and name with its list of UnsatisfiedItem entries.
 */
package com.vellarex.ibd.base.domain.response

data class EvaluationType(
    val typeId: String,
    val typeName: String,
    val unsatisfiedItems: List<UnsatisfiedItem>
)
