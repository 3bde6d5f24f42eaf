/*
 * Serializable option with a skuId and a name, both non-null strings.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMethodType(
    val skuId: String,
    val name: String,
)
