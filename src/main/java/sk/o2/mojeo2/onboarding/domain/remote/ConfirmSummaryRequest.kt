/*
 * Serializable request body of three strings and a reference person.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmSummaryRequest(
    val signatureData: String,

    val summaryHotp: String,

    val referencePerson: ReferencePerson,

    val summaryPageContent: String,
) {

    /**
     * Has no properties, so it carries no values of its own.
     */
    @Serializable
    data object ReferencePerson
}
