/*
 * Buy-outs query body whose Kotlin names map to the contextTariff and transaction serialized keys.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BuyOutsRequest(
    @SerialName("contextTariff")
    val tariffSeoId: String?,
    @SerialName("transaction")
    val transactionType: String,
)
