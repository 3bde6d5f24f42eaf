/*
 * A usage list entry for a service, flagged while it is processing.
 */
package sk.o2.mojeo2.usage

import sk.o2.services.Service

data class ResetServiceItem(
    val isProcessing: Boolean,
    val service: Service,
) : UsageItem()
