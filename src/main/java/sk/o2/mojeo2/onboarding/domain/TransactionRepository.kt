package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.OnboardingState.TransactionType
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.msisdn.Msisdn

/**
 * The transaction step of a checkout session: which transaction, whether a buy-out is offered,
 * and confirming the cart.
 */
public interface TransactionRepository {
    suspend fun confirmShoppingCart(checkoutSessionId: CheckoutSessionId)

    suspend fun isBuyOutSupported(
        checkoutSessionId: CheckoutSessionId,
        transactionType: TransactionType,
        tariff: String?,
    ): Boolean

    suspend fun selectTransaction(
        checkoutSessionId: CheckoutSessionId,
        type: TransactionType,
        tariff: String?,
        msisdn: Msisdn?,
        salesAssistant: SalesAssistant?,
    )

    /**
     * Asks the operator to pay off the previous operator's contract penalty, refunded to [iban].
     */
    suspend fun selectBuyOut(checkoutSessionId: CheckoutSessionId, iban: String)
}
