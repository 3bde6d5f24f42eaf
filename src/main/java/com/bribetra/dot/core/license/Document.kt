/*
 * Serializable wrapper for a single optional enabled flag, which is null when not supplied.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val enabled: Boolean? = null
)
