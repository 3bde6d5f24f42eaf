package sk.o2.services

import sk.o2.nbo.NboId

/**
 * Result of getServiceRetentionOffer: an offer's NboId with optional header, label and
 * description.
 */
data class ServiceRetentionOffer(
    val id: NboId,
    val header: String?,
    val label: String?,
    val description: String?,
)
