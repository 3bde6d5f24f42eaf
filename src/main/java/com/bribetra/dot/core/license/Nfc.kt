package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
internal data class Nfc (
    val enabled: Boolean? = null,
)
