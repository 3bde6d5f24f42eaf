/*
 * Serializable wrapper whose nullable agreements list lets null differ from an empty list.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
public data class OnboardingContractDocumentsResponse(
    val agreements: List<ApiContractAgreement>?,
)
