package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
internal data class Palm (
    val enabled: Boolean? = null,
)
