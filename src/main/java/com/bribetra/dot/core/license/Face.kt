package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
internal data class Face(
    val detected: Boolean? = null,
    val features: FaceFeatures? = null,
)
