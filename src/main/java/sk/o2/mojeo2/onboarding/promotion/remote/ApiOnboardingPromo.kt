/*
 * Holds one onboarding promotion decoded with kotlinx.serialization; unlike validTo,
 * allowedTransactionTypes accepts null.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiOnboardingPromo(
    val externalId: String,
    val name: String,
    val validTo: String,
    val validFrom: String,
    val promotedProducts: List<String>,
    val allowedTransactionTypes: List<String>?
)
