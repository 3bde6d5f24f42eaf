/*
 * Groups three nullable email strings; SerialName maps the eInvoiceEmail and BPEmail keys onto
 * these properties.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Email(
    @SerialName("eInvoiceEmail")
    val invoiceEmail: String?,
    val zekVerificationStatus: String?,
    @SerialName("BPEmail")
    val bpEmail: String?,
)
