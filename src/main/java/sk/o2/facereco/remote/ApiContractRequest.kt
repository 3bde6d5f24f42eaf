/*
 * Serializable request body pairing a scenario config with person verification data, which goes
 * under the JSON key personVerify.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiContractRequest(
    val config: Config,

    @SerialName("personVerify")
    val personVerificationData: PersonVerificationData,
) {

    @Serializable
    data class Config(
        val scenario: String,
    )

    @Serializable
    data class PersonVerificationData(
        val referenceDocumentCountry: String?,

        val referenceDocumentType: String?,
    )
}
