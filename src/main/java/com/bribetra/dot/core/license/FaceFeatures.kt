/*
 * Serializable face attribute flags, each left null when absent from decoded input.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class FaceFeatures(
    val glasses: Boolean? = null,
    val mask: Boolean? = null,
    val eyesOpen: Boolean? = null,
)
