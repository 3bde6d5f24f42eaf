/*
 * Holds one optional enabled flag, which stays null when the serialized field is absent.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Nfc (
    val enabled: Boolean? = null,
)
