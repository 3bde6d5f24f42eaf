/*
 * Serializable filter holding one ApiFilter each for billing reference, customer reference and
 * service provider.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBillingArrangementFilter(
    val billingRef: ApiFilter,
    val customerRef: ApiFilter,
    val serviceProvider: ApiFilter
)
