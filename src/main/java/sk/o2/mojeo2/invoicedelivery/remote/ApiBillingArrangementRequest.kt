/*
 * Serializable request body whose filter list is combined using logic, which defaults to "AND".
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBillingArrangementRequest(
    val logic: String = "AND",
    val filter: List<ApiBillingArrangementFilter>,
)
