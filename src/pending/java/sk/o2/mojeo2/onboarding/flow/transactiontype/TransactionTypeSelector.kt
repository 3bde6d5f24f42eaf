/*
 * Records the chosen transaction type and moves the onboarding flow forward. selectTransaction
 * reads the checkout session id and, only for ACTIVATION, starts a transaction with the tariff and
 * product class from the current onboarding state. It then stores the session id and type in the
 * onboarding state and navigates to the second step for ACTIVATION or the first step for
 * EXTENSION.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype

import kotlinx.coroutines.flow.firstOrNull
import sk.o2.mojeo2.checkout.CheckoutSessionRepository
import sk.o2.mojeo2.onboarding.OnboardingState.TransactionType
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.TransactionRepository
import sk.o2.mojeo2.onboarding.domain.TransactionRepositoryImpl
import sk.o2.mojeo2.onboarding.navigator.OnboardingNavigator

class TransactionTypeSelector(
    private val checkoutSessionRepository: CheckoutSessionRepository,
    transactionRepository: TransactionRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val navigator: OnboardingNavigator,
) {

    /**
     * The constructor takes the implementation, but the stored field is typed as the
     * TransactionRepository interface.
     */
    private val transactionRepository: TransactionRepository = transactionRepository

    suspend fun selectTransaction(type: TransactionType) {
        val checkoutSessionId = checkoutSessionRepository.getCheckoutSessionId()

        if (type == TransactionType.ACTIVATION) {
            // This takes the first emitted state. An empty flow and a missing tariff both throw
            // "No selected Tariff.", and in that case the state is not updated and no navigation
            // happens.
            val onboardingState = onboardingStateRepository.state.firstOrNull() ?: error("No selected Tariff.")

            // For activation the MSISDN is always null. If this call throws, the state update and
            // navigation below are skipped.
            transactionRepository.startTransaction(
                checkoutSessionId = checkoutSessionId,
                transactionType = type,
                tariffCode = onboardingState.tariff?.code ?: error("No selected Tariff."),
                transactionMsisdn = null,
                productClass = onboardingState.productClass,
            )
        }

        // The state is written before navigation, so the next step already sees the session id and
        // type.
        onboardingStateRepository.setState {
            copy(
                checkoutSessionId = checkoutSessionId,
                transactionType = type,
            )
        }

        when (type) {
            TransactionType.ACTIVATION -> navigator.navigateToSecondStep()
            TransactionType.EXTENSION -> navigator.navigateToFirstStep()
        }
    }
}
