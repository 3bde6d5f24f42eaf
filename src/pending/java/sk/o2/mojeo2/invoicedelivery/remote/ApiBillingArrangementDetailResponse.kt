package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

/**
 * Being private, this is only usable in this file. An empty billingArrangements list decodes fine.
 */
@Serializable
private data class ApiBillingArrangementDetailResponse(
    val billingArrangements: List<ApiBillingArrangement>
)
