/*
 * Starts a checkout session for the chosen transaction type and records both in onboarding state.
 * For ACTIVATION it first reads the stored tariff and sales assistant, then selects the
 * transaction on the server, confirms the cart and logs a checkout-initiation event; every other
 * type skips these calls. The state update runs last, so if any earlier call throws, neither the
 * new session id nor the type is stored.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.onboarding.OnboardingState.TransactionType
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger

@ContributesBinding(OnboardingScope::class)
@Inject
class TransactionTypeSelectorImpl(
    private val checkoutSessionRepository: CheckoutSessionRepository,
    private val transactionRepository: TransactionRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val ecommerceLogger: OnboardingEcommerceLogger,
) : TransactionTypeSelector {
    override suspend fun selectTransaction(transactionType: TransactionType) {
        // A fresh session is started on every call, before the type is checked, including for
        // non-activation types.
        val checkoutSessionId = checkoutSessionRepository.startCheckoutSession()
        if (transactionType == TransactionType.ACTIVATION) {
            val onboardingState = onboardingStateRepository.state.first()
            // Throws IllegalStateException when there is no state or no tariff, since activation
            // needs a tariff seoId.
            val tariffSeoId =
                onboardingState?.tariff?.seoId ?: error("No selected Tariff.")
            val salesAssistant = onboardingState.salesAssistant

            // Activation selects no number, so msisdn is always null here.
            transactionRepository.selectTransaction(
                checkoutSessionId = checkoutSessionId,
                type = transactionType,
                tariff = tariffSeoId,
                msisdn = null,
                salesAssistant = salesAssistant
            )

            // Runs only after selection succeeded; its failures arrive already mapped to checkout
            // exceptions.
            transactionRepository.confirmShoppingCart(checkoutSessionId)
            ecommerceLogger.log(EcommerceEvent.InitiateCheckout)
        }
        // copy keeps every other state field and replaces only the session id and transaction
        // type.
        onboardingStateRepository.setState {
            copy(checkoutSessionId = checkoutSessionId, transactionType = transactionType)
        }
    }
}
