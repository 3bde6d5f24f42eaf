/*
 * One lookup suggestion decoded from the response; all three fields are required.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddressData(
    val street: String,
    val town: String,
    val zip: String,
)
