/*
 * Optional feature flags, where null means missing from input rather than false.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
public data class MobileFeatures /** @suppress */ internal constructor(
    val primaryFeatureEnabled: Boolean? = null,
    val secondaryFeatureEnabled: Boolean? = null,
)
