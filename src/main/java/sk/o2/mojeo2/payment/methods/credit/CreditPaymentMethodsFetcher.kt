/*
 * Supplies payment methods for a credit top-up of a fixed amount to one number.
 * fetchDefaultMethods loads the methods from the repository, saves the number as a suggestion and
 * keeps only the methods that pass the Google Pay availability filter. An HTTP 400 from the API
 * becomes TopUpNotPossibleException. fetchPaymentMethods starts a payment through the repository's
 * initiatePayment, and fetchAmount returns the constructor amount.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.mojeo2.creditsuggestions.CreditMsisdnSuggestionRepositoryImpl
import sk.o2.mojeo2.payment.methods.filterAvailable
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.payment.ui.methods.PaymentMethodsFetcher

class CreditPaymentMethodsFetcher(
    private val repository: CreditPaymentRepository,
    private val suggestionRepository: CreditMsisdnSuggestionRepositoryImpl,
    private val googlePayFilter: GooglePayAvailabilityFilter,
    private val amount: Double,
    private val msisdn: Msisdn
) : PaymentMethodsFetcher {

    override suspend fun fetchDefaultMethods(): PaymentMethodsInfo {
        try {
            val paymentMethodsInfo = repository.fetchPaymentMethods(amount, msisdn)
            // The number is saved only after the fetch succeeds, so a rejected number is never
            // stored as a suggestion.
            suggestionRepository.saveSuggestion(msisdn)
            return paymentMethodsInfo.withMethods(paymentMethodsInfo.methods.filterAvailable(googlePayFilter))
        } catch (e: ApiException) {
            // A bad request means this number cannot be topped up
            if (e.code == 400) {
                throw TopUpNotPossibleException(message = "Credit cannot be topped up for $msisdn.")
            }
            // Any other status code is rethrown unchanged.
            throw e
        }
    }

    override suspend fun fetchPaymentMethods(
        paymentMethodId: PaymentMethodId,
        paymentId: Long,
        sourceId: String,
        token: NativePaymentToken?,
        returnUrl: String?
    ) = repository.initiatePayment(
        paymentMethodId = paymentMethodId,
        rechargeId = paymentId,
        rechargeHash = sourceId,
        nativePaymentToken = token,
        consentText = returnUrl
    )

    override suspend fun fetchAmount(): Double = amount
}
