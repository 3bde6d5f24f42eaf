/*
 * Serializable mobile license data with one optional section per capability, each null when
 * missing from input.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
public data class Mobile internal constructor(
    val document: Document? = null,
    val face: Face? = null,
    val faceLite: FaceLite? = null,
    val nfc: Nfc? = null,
    val palm: Palm? = null,
    val features: MobileFeatures? = null,
)
