/*
 * Serializable address with five parts, each an optional Property that is null when absent.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val city: Property?,
    val country: Property?,
    val postalCode: Property?,
    val street: Property?,
    val streetNumber: Property?,
)
