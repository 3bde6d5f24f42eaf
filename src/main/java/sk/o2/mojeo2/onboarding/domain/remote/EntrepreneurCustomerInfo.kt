/*
 * Serializable customer record in which vatRegNumber and attachments are nullable, so they may be
 * missing, while the other fields are required.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
public data class EntrepreneurCustomerInfo(
    val companyName: Property,
    val ico: Property,
    val dic: Property,
    val vatRegNumber: Property?,
    val contractAddress: Address,
    val attachments: List<File>?,
)
