/*
 * Serializable record of a contract signing: an optional one-time password, an optional signer
 * name and whether the agreements were confirmed.
 */
package sk.o2.mojeo2.onboarding

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
data class ContractSignature(
    val oneTimePassword: OneTimePassword?,
    val signerFullName: String?,
    val areContractAgreementsConfirmed: Boolean,
) {

    @Serializable
    @JvmInline
    value class OneTimePassword(val value: String) {
        init {
            // Empty strings throw IllegalArgumentException; leave the password out by passing null
            // instead.
            require(value.isNotEmpty()) {
                "Invalid signature one time password '$value'"
            }
        }
    }
}
