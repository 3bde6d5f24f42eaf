package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

/**
 * An empty billingArrangements list decodes fine.
 */
@Serializable
internal data class ApiBillingArrangementDetailResponse(
    val billingArrangements: List<ApiBillingArrangement>
)
