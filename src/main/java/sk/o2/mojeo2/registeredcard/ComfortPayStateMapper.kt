/*
 * Builds the comfort-pay section of the registered-card state from the subscriber, the payment
 * documents, the permission and several flags. The previous section state is passed in so the
 * expansion flag and a role loaded earlier survive a rebuild; StateUpdater kind 0 later fills in
 * the role.
 */
package sk.o2.mojeo2.registeredcard

import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState.Status
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.permissions.Permission

internal fun ComfortPayStateMapper(
    loadedSubscriber: LoadedSubscriber?,
    paymentDocuments: List<EvdeRa>,
    permission: Permission,
    isComfortPayActive: Boolean,
    isPaymentProcessing: Boolean,
    isSmartIdProcessing: Boolean,
    comfortPayState: State.ComfortPayState?
): State.ComfortPayState? {
    // Any subscriber that isn't postpaid, including null, gets no comfort-pay section at all.
    if (loadedSubscriber !is PostPaidLoadedSubscriber) return null

    // True when any document is an invoice in UNPAID or ISSUED status. Other document kinds and
    // statuses are ignored, so an empty list gives false.
    fun hasUnpaidNonComfortPayInvoice(): Boolean =
        paymentDocuments.any { evdeRa ->
            evdeRa is InvoiceEvdeRa &&
                (evdeRa.documentStatus == DocumentStatus.UNPAID || evdeRa.documentStatus == DocumentStatus.ISSUED)
        }
    val status = when {
        !isComfortPayActive -> Status.Inactive
        else -> {
            // The role carries over only from a previous Active status. With no previous state, or
            // an Inactive one, it starts as null.
            val role =
                (comfortPayState?.status as? Status.Active)?.role
            Status.Active(
                role = role,
                hasUnpaidNonComfortPayInvoice = hasUnpaidNonComfortPayInvoice()
            )
        }
    }
    return State.ComfortPayState(
        status = status,
        isProcessing = isPaymentProcessing || isSmartIdProcessing,
        isExpanded = comfortPayState?.isExpanded ?: false,
        permission = permission
    )
}
