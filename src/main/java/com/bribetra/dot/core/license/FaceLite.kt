/*
 * Serializable holder for one optional enabled flag, which stays null when the input omits it.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class FaceLite (
    val enabled: Boolean? = null
)
