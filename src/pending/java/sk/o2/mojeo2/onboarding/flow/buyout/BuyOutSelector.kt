package sk.o2.mojeo2.onboarding.flow.buyout

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.TransactionRepositoryImpl

class BuyOutSelector(
    private val transactionRepository: TransactionRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    suspend fun confirmBuyOut(transactionId: String) {
        // Throws IllegalStateException unless state, checkout session ID and PORTIN type are all
        // present.
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val checkoutSessionId = state.checkoutSessionId ?: error("No checkout session ID in onboarding state.")
        if (state.transactionType != OnboardingState.TransactionType.PORTIN) {
            error("No PORTIN transaction selected before confirming buy out.")
        }

        transactionRepository.api.confirmBuyOut(
            checkoutSessionId = checkoutSessionId,
            transactionId = transactionId,
        )

        // Saved only after the API call returns, so if confirmBuyOut throws, the stored
        // transaction ID stays unchanged.
        onboardingStateRepository.setState {
            copy(
                currentIbanTransactionId = transactionId,
            )
        }
    }

    suspend fun rejectBuyOut() {
        val state = onboardingStateRepository.state.first()
        // A missing state also fails, since null never equals PORTIN.
        if (state?.transactionType != OnboardingState.TransactionType.PORTIN) {
            error("No PORTIN transaction selected before rejecting buy out.")
        }
        // Rejecting makes no API call and only clears the stored ID.
        onboardingStateRepository.setState { copy(currentIbanTransactionId = null) }
    }
}
