/*
 * Answers the payment screen's requests for one fin doc by delegating to FinDocsRepository. For a
 * local doc, fetchDefaultMethods refreshes the repository and rejects missing or already paid docs
 * before calling executePayment. fetchAmount reads the cached doc for local actions, while
 * external invoices carry their own amount.
 */
package sk.o2.mojeo2.payment.methods.evdera

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.payment.methods.filterAvailable
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.payment.ui.methods.PaymentMethodsFetcher

class EvdeRaPaymentMethodsFetcher(
    private val paymentAction: EvdeRaPaymentAction,
    private val evdeRaRepository: FinDocsRepository,
    private val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
) : PaymentMethodsFetcher {
    override suspend fun fetchPaymentMethods(
        id: PaymentMethodId,
        requestTime: Long,
        tag: String,
        token: NativePaymentToken?,
        extraData: String?,
    ): PaymentInfo {
        // Passes the chosen method, token and extra data straight to the repository; requestTime
        // and tag are not used.
        return evdeRaRepository.payEvdeRa(paymentAction, id, token, extraData)
    }

    override suspend fun fetchDefaultMethods(): PaymentMethodsInfo {
        if (paymentAction is EvdeRaPaymentAction.LocalEvdeRa) {
            // Compare the fin doc before and after a refresh to detect documents paid in the meantime
            val oldEvdeRa = evdeRaRepository.observeEvdeRa(paymentAction.evdeRaId).first()
            // Must sit between the two reads, because the first read is the pre-refresh snapshot
            // that the checks below compare against.
            evdeRaRepository.refresh()
            val evdeRa =
                evdeRaRepository.observeEvdeRa(paymentAction.evdeRaId).first()
            // A summary doc that disappears after the refresh counts as paid, so it gets its own
            // exception. This check must come before the not-found check, which would otherwise
            // catch the null first.
            if (oldEvdeRa is SummaryEvdeRa && evdeRa == null) {
                throw SummaryEvdeRaAlreadyPaidException()
            }
            if (evdeRa == null) {
                throw EvdeRaNotFoundException("Fin doc with ID: '${paymentAction.evdeRaId}' not found.")
            }
            // Only a SimpleEvdeRa is checked for isPaid here; a summary doc that still exists goes
            // on to payment.
            if (evdeRa is SimpleEvdeRa && evdeRa.isPaid) {
                throw EvdeRaAlreadyPaidException("Fin doc '$evdeRa' already paid.")
            }
        }

        // This runs for both action kinds; the checks above only apply to LocalEvdeRa.
        val info = evdeRaRepository.executePayment(paymentAction)
        // Keeps the rest of the repository's info and replaces only the method list with the
        // entries that pass the Google Pay availability filter.
        return info.withMethods(
            info.methods.filterAvailable(googlePayAvailabilityFilter),
        )
    }

    override suspend fun fetchAmount(): Double {
        return when (paymentAction) {
            is EvdeRaPaymentAction.LocalEvdeRa -> {
                // Takes only the flow's current value; a missing doc yields -1.0 instead of an
                // error.
                evdeRaRepository
                    .observeEvdeRa(paymentAction.evdeRaId)
                    .map { evdeRa ->
                        evdeRa?.amount ?: -1.0
                    }.first()
            }

            is EvdeRaPaymentAction.ExternalInvoiceEvdeRa -> paymentAction.amount
        }
    }
}
