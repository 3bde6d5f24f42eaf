package sk.o2.mojeo2.services.detail

import sk.o2.mojeo2.services.Status
import sk.o2.services.ServiceId

/**
 * Immutable container class representing the service detail UI state.
 */
data class ServiceDetailItem(
    val id: ServiceId,
    val toolbarTitle: String,
    val title: String,
    val description: String,
    val additionalDescription: String?,
    val status: Status,
    val formattedPrice: String?,
    val discounts: Set<*>,
    val body: ServiceDetailItemBody,
    val actionState: ServiceDetailAction?
)
