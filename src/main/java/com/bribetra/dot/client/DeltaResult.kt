package com.bribetra.dot.client

/**
 * The difference between the last two counter values; null while there is no earlier value.
 */
data class DeltaResult(val delta: Long?)
