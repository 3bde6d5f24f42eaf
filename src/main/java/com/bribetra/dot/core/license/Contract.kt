/*
 * Serializable holder for an optional Dot, label and item list, each defaulting to null.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Contract(
    val dot: Dot? = null,
    val label: String? = null,
    val items: List<String>? = null
)
