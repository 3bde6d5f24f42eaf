/*
 * Records the user's buy-out choice during onboarding: confirming sends the IBAN to the
 * transaction repository for the stored checkout session and then saves it, while rejecting only
 * saves the refusal; both require a stored PORTIN transaction.
 */
package sk.o2.mojeo2.onboarding.flow.buyout

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.base.value.Iban
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.domain.TransactionRepository

class BuyOutSelector(
    private val transactionRepository: TransactionRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    suspend fun confirmBuyOut(iban: String) {
        // Reads one snapshot of the current state and throws IllegalStateException if the state,
        // its checkout session ID or the PORTIN type is missing, before any API call.
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val checkoutSessionId = state.checkoutSessionId ?: error("No checkout session ID in onboarding state.")
        if (state.transactionType != OnboardingState.TransactionType.PORTIN) {
            error("No PORTIN transaction selected before confirming buy out.")
        }

        transactionRepository.selectBuyOut(
            checkoutSessionId = checkoutSessionId,
            iban = iban,
        )

        // Saved only after the API call returns, so if selectBuyOut throws, the stored buy-out
        // stays unchanged.
        onboardingStateRepository.setState {
            // Only buyOut changes; copy keeps every other state field.
            copy(buyOut = BuyOut.With(Iban(iban)))
        }
    }

    suspend fun rejectBuyOut() {
        val state = onboardingStateRepository.state.first()
        // A null state also fails here, because null never equals PORTIN.
        if (state?.transactionType != OnboardingState.TransactionType.PORTIN) {
            error("No PORTIN transaction selected before rejecting buy out.")
        }
        // Rejecting makes no API call and only stores that there is no buy-out.
        onboardingStateRepository.setState { copy(buyOut = BuyOut.Without) }
    }
}
