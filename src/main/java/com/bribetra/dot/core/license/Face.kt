/*
 * Serializable face record whose missing fields decode as null, nesting optional FaceFeatures.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Face(
    val detected: Boolean? = null,
    val features: FaceFeatures? = null,
)
