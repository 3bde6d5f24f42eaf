/*
 * Pairs a numeric status code with an optional sub-code, which is null unless given.
 */
package com.bribetra.dot.capture

internal data class StatusCode(
    val code: Int,
    val subCode: Int? = null
)
