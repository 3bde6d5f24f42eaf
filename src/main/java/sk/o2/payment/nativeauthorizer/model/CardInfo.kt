/*
 * Serializable card description with details, network name and assurance flags that may be null.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class CardInfo(
    val cardDetails: String,
    val assuranceDetails: AssuranceDetailsSpecifications?,
    val cardNetwork: String,
)
