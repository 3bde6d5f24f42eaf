/*
 * Serializable wrapper around one optional Contract, which is left null when the input omits it.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class License(
    val contract: Contract? = null
)
