/*
 * Turns a loaded subscriber, unpaid documents, card presence and the current consent flag into
 * dialog state. It returns null for subscribers that are not post-paid, which the view model
 * treats as a signal to close.
 */
@file:JvmName("ComfortPayActivationViewModelKt")

package sk.o2.mojeo2.registeredcard.comfortpay.activation

import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.text.Texts
import sk.o2.timestamp.bratislavaZone

internal fun ComfortPayActivationStateMapper(
    loadedSubscriber: LoadedSubscriber,
    finDocs: List<EvdeRa>,
    hasRegisteredCard: Boolean,
    cardConsentForm: Boolean?,
): ComfortPayActivationViewModel.State? {
    if (loadedSubscriber !is PostPaidLoadedSubscriber) return null

    // The subscriber carries no last-invoice time; the billing date counts as reached once the
    // current time passes the cycle end.
    val lastInvoiceTimestamp = System.currentTimeMillis()
    val billCycleEndTimestamp = loadedSubscriber.billingCycleEndTimestamp

    val isBillingDate = lastInvoiceTimestamp >= billCycleEndTimestamp
    // This is one month before the cycle end in the Bratislava zone, in epoch milliseconds, and
    // must exactly equal an invoice's billing cycle start.
    val invoiceEpochSeconds = billCycleEndTimestamp
        .toLocalDateTime()
        .minusMonths(1)
        .atZone(bratislavaZone)
        .toInstant()
        .toEpochMilli()

    // Only InvoiceEvdeRa entries count; an empty list gives false.
    val isInvoiceIssued = finDocs
        .any { evdeRa ->
            evdeRa is InvoiceEvdeRa && evdeRa.billingCycleStartTimestamp == invoiceEpochSeconds
        }

    return ComfortPayActivationViewModel.State(
        isInvoiceToBeIssued = !(isBillingDate || isInvoiceIssued),
        cardConsentForm = if (!hasRegisteredCard) {
            ComfortPayActivationViewModel.State.CardConsentForm(
                uiText = Texts.get(2131888616),
                isGiven = cardConsentForm ?: false,
            )
        } else {
            null
        },
    )
}
