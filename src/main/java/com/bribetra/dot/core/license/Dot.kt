/*
 * Serializable pairing of an optional Mobile and an active flag, both null by default.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Dot(
    val mobile: Mobile? = null,
    val active: Boolean? = null
)
