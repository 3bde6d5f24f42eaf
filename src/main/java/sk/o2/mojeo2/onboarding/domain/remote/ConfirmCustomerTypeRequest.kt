/*
 * Serializable request: fingerprint, customerType as Property, and nullable companySearch and
 * entrepreneur details.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCustomerTypeRequest(
    val fingerprint: String,
    val customerType: Property,
    val companySearch: String?,
    val entrepreneur: EntrepreneurCustomerInfo?,
)
