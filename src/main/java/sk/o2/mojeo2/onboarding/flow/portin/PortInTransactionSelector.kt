/*
 * Completes the port-in step of onboarding. It reads the current onboarding state and requires a
 * checkout session, a PORTIN transaction type and a tariff, throwing before any remote call if one
 * is missing. It then selects the transaction, confirms the shopping cart, logs the checkout start
 * and asks whether buy-out is supported. Finally it records the number in the state, and the
 * buy-out answer chooses the next screen.
 */
package sk.o2.mojeo2.onboarding.flow.portin

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.domain.TransactionRepository
import sk.o2.msisdn.Msisdn

@Inject
class PortInTransactionSelector(
    private val transactionRepository: TransactionRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val ecommerceLogger: OnboardingEcommerceLogger
) {

    suspend fun completePortIn(
        msisdn: Msisdn
    ): PortInTransactionSelectorResult {
        val onboardingState = onboardingStateRepository.state.first()
            ?: error("No onboarding state.")

        val checkoutSessionId = onboardingState.checkoutSessionId
            ?: error("No checkout session ID in onboarding state.")

        // takeIf turns any other transaction type into null, so a state prepared for a different
        // transaction fails here instead of sending that type on.
        val transactionType = onboardingState.transactionType
            .takeIf { it == OnboardingState.TransactionType.PORTIN }
            ?: error("No PORTIN transaction selected before porting in.")

        val tariffSeoId = onboardingState.tariff?.seoId
            ?: error("No selected Tariff.")

        // Unlike the fields above, the sales assistant is not checked and is passed on as it is.
        val salesAssistant = onboardingState.salesAssistant

        transactionRepository.selectTransaction(
            checkoutSessionId = checkoutSessionId,
            type = transactionType,
            tariff = tariffSeoId,
            msisdn = msisdn,
            salesAssistant = salesAssistant
        )

        // The cart is confirmed only after the transaction is selected, and checkout start is
        // logged only once confirmation has returned.
        transactionRepository.confirmShoppingCart(checkoutSessionId)
        ecommerceLogger.log(EcommerceEvent.InitiateCheckout)

        val isBuyOutSupported = transactionRepository.isBuyOutSupported(
            checkoutSessionId = checkoutSessionId,
            transactionType = transactionType,
            tariff = tariffSeoId
        )

        // State is saved only after every remote call returns, so a failure above leaves the
        // port-in number unchanged.
        onboardingStateRepository.setState {
            copy(portInMsisdn = msisdn)
        }

        // For example, a supported buy-out leads to GO_TO_BUY_OUT; otherwise the flow goes to SIM
        // selection.
        return when {
            isBuyOutSupported -> PortInTransactionSelectorResult.GO_TO_BUY_OUT
            else -> PortInTransactionSelectorResult.GO_TO_SIM_SELECTION
        }
    }
}

enum class PortInTransactionSelectorResult {
    GO_TO_BUY_OUT,
    GO_TO_SIM_SELECTION,
}
