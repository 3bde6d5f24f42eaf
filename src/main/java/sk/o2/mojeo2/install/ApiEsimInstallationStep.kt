/*
 * Serializable installation step in which the token and the verification contact may be null.
 */
package sk.o2.mojeo2.install

import kotlinx.serialization.Serializable

@Serializable
data class ApiEsimInstallationStep(
    val esimValidationToken: String?,
    val nextAction: String,
    val verificationContact: String?
)
