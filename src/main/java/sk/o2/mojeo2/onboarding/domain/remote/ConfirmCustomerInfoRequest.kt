/*
 * Defines the serializable request that confirms a customer's details: a fingerprint and
 * transaction id wrap a CustomerInfo holding a customer type and nullable resident and
 * entrepreneur sections, both of which reach the same Contact shape.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCustomerInfoRequest(
    val fingerprint: String,
    val frTransactionId: String,
    val customerInfo: CustomerInfo
) {
    @Serializable
    data class CustomerInfo(
        val customerType: Property,
        val resident: Resident?,
        val entrepreneur: Entrepreneur?,
    ) {
        /**
         * Only vatRegNumber may be null here.
         */
        @Serializable
        data class Entrepreneur(
            val companyName: Property,
            val ico: Property,
            val dic: Property,
            val vatRegNumber: Property?,
            val contractAddress: Address,
            val contactInfo: ContactInfo
        )

        @Serializable
        data class ContactInfo(
            val contact: Contact
        )

        @Serializable
        data class Resident(
            val primaryContact: Contact
        )

        @Serializable
        data class Contact(
            val contactPhone: Property,
            @SerialName("dosTransactionId") val contractId: String,
            @SerialName("emailVerificationProof") val emailVerificationToken: String,
            @SerialName("email") val contactEmail: Property,
            val attachments: List<String>?,
        )
    }
}
